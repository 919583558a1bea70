/*
 * Resume state for SubmissionMapper.getUserMap; it carries only the label and the awaited result,
 * because no other values are kept across its suspension.
 */
package evaluator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.SubmissionValuesFactory", f = "SubmissionValuesFactory.kt", l = 143, m = "createUser")
public final class CreateUserContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubmissionMapper factory;


    public CreateUserContinuation(SubmissionMapper factory, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getUserMap this is a resume; its return is the finished value or
        // COROUTINE_SUSPENDED.
        this.label |= 0x80000000;
        return factory.getUserMap(0L, this);
    }
}
