/*
 * Holds the saved state of a suspended invoke call of the send use case, including the recipient
 * and submission ids kept between suspensions.
 */
package domain.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.usecases.update.SendSubmissionUseCase", f = "SendSubmissionUseCase.kt", l = {27, 35}, m = "invoke")
public final class SendSubmissionContinuation extends ContinuationImpl {
    public String recipientId;
    public CheckSessionUserContinuation sendUseCaseRef;
    public String submissionId;
    public final CheckSessionUserContinuation useCase;
    public Object result;
    public int label;

    public SendSubmissionContinuation(CheckSessionUserContinuation sendSubmissionUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = sendSubmissionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label after storing the result, then calls invoke with null for its
        // first three arguments and this continuation last.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.invoke(null, null, null, this);
    }
}
