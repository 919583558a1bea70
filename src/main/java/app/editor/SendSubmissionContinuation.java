/*
 * Resume state for the sendSubmission suspend call on EditorUpdaterViewModel. When resumed it
 * re-enters checkSubmissionRelations with null value arguments and itself as the continuation.
 */
package app.editor;

@gb.e(c = "com.elvotia.air.editor.viewmodels.EditorUpdaterViewModel", f = "EditorUpdaterViewModel.kt", l = 91, m = "sendSubmission")
public final class SendSubmissionContinuation extends gb.c_2 {
    public EditorUpdaterViewModel L$0;
    public Object result;
    public int label;
    public final EditorUpdaterViewModel this$0;

    public SendSubmissionContinuation(EditorUpdaterViewModel editorUpdaterViewModel, gb.c_2 continuation) {
        super(continuation);
        this.this$0 = editorUpdaterViewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkSubmissionRelations(null, null, this);
    }
}
