/*
 * Resume state for the init suspend call on EditorSubmissionLoader. It keeps a loader, submission
 * and lifecycle owner across suspension and re-enters loadSubmission when resumed.
 */
package app.editor;

import androidx.lifecycle.LifecycleOwner;

import com.elvotia.air.core.entities.Submission;

@gb.e(c = "com.elvotia.air.editor.viewmodels.EditorEvaluationMediator", f = "EditorEvaluationMediator.kt", l = {79, 88}, m = "init")
public final class InitEvaluationContinuation extends gb.c_2 {
    public EditorSubmissionLoader L$0;
    public Submission L$1;
    public LifecycleOwner L$2;
    public Object result;
    public int label;
    public final EditorSubmissionLoader this$0;

    public InitEvaluationContinuation(EditorSubmissionLoader editorSubmissionLoader, gb.c_2 continuation) {
        super(continuation);
        this.this$0 = editorSubmissionLoader;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for the five value arguments and passes this object, with result
        // recorded and label's sign bit set, as the continuation.
        return this.this$0.loadSubmission(null, null, null, null, null, this);
    }
}
