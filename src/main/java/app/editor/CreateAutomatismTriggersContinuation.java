/*
 * Resumable state for the createAutomatismTriggers suspend call on EditorSubmissionLoader: it
 * keeps a loader, listener and string across suspension and re-enters triggerSubmissionTorveria
 * when resumed.
 */
package app.editor;

import com.elvotia.air.core.entities.torveria.AutomatismListener;

@gb.e(c = "com.elvotia.air.editor.viewmodels.EditorEvaluationMediator", f = "EditorEvaluationMediator.kt", l = {143, 152}, m = "createAutomatismTriggers")
public final class CreateAutomatismTriggersContinuation extends gb.c_2 {
    public EditorSubmissionLoader L$0;
    public AutomatismListener L$1;
    public String L$2;
    public Object result;
    public int label;
    public final EditorSubmissionLoader this$0;

    public CreateAutomatismTriggersContinuation(EditorSubmissionLoader editorSubmissionLoader, gb.c_2 continuation) {
        super(continuation);
        this.this$0 = editorSubmissionLoader;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit of label and keeps the lower bits that
        // record where to resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.triggerSubmissionTorveria(null, null, this);
    }
}
