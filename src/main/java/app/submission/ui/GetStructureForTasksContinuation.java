package app.submission.ui;

/**
 * Continuation whose resume re-enters loadTaskStructureIds on the saved loader.
 */
@gb.e(c = "com.elvotia.air.editor.submissions.GetStructureForTasksUseCase", f = "GetStructureForTasksUseCase.kt", l = 10, m = "invoke")
public final class GetStructureForTasksContinuation extends gb.c_2 {
    public Object result;
    public int label;
    public final TaskStructureIdLoader this$0;

    public GetStructureForTasksContinuation(TaskStructureIdLoader loader, gb.c_2 continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the loader continues with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadTaskStructureIds(this);
    }
}
