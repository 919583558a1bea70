/*
 * Holds the saved state of a suspended executeForAll call, including the iterator over the
 * submissions and the current submission id. Each resumption re-enters the use case through
 * invokeSuspend.
 */
package domain.sync;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.usecases.update.SendSubmissionUseCase", f = "SendSubmissionUseCase.kt", l = {45, 51}, m = "executeForAll")
public final class SendAllSubmissionsContinuation extends ContinuationImpl {
    public Iterator iterator;
    public CheckSessionUserContinuation sendUseCaseRef;
    public String submissionId;
    public final CheckSessionUserContinuation useCase;
    public Object result;
    public int label;

    public SendAllSubmissionsContinuation(CheckSessionUserContinuation sendSubmissionUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = sendSubmissionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label after storing the result, then calls executeForAll with this
        // continuation first and null for the other two arguments.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.executeForAll(this, null, null);
    }
}
