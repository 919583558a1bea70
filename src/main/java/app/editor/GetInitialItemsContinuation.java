/*
 * Holds resume state for the getInitialItems suspend call. When resumed it re-enters
 * loadSubmissionItems on the EditorConfigViewModel, passing itself as the continuation.
 */
package app.editor;

@gb.e(c = "com.elvotia.air.editor.viewmodels.EditorConfigurationViewModel", f = "EditorConfigurationViewModel.kt", l = 176, m = "getInitialItems")
public final class GetInitialItemsContinuation extends gb.c_2 {
    public java.lang.Object result;
    public int label;
    public final EditorConfigViewModel this$0;

    public GetInitialItemsContinuation(EditorConfigViewModel editorConfigViewModel, gb.c_2 continuation) {
        super(continuation);
        this.this$0 = editorConfigViewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSubmissionItems(this);
    }
}
