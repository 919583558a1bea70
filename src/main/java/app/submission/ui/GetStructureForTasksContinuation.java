/*
 * Continuation for TaskStructureIdLoader.loadTaskStructureIds. On resume, it stores the incoming
 * value in result, sets the sign bit of label and re-enters loadTaskStructureIds with this object.
 */
package app.submission.ui;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.editor.submissions.GetStructureForTasksUseCase", f = "GetStructureForTasksUseCase.kt", l = 10, m = "invoke")
public final class GetStructureForTasksContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TaskStructureIdLoader this$0;

    public GetStructureForTasksContinuation(TaskStructureIdLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the other continuations here, no null placeholders are passed, because the method
        // takes no other parameter.
        return this.this$0.loadTaskStructureIds(this);
    }
}
