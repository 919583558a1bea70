/*
 * Frame for AutomatismRunner.createSubmission, which suspends once and keeps only the NFC
 * automatism listener across that pause. Resuming stores the value in result and re-enters
 * createSubmission with this frame.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.torveria.AutomatismListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "TriggerAutomatismUseCase.kt", l = {413}, m = "createSubmission", c = "com.elvotia.air.domain.usecases.torveria.TriggerAutomatismUseCase")
public final class CreateSubmissionContinuation extends ContinuationImpl {

    public AutomatismListener.NfcAutomatismListener listener;
    public int label;
    public Object result;
    public final AutomatismRunner owner;

    public CreateSubmissionContinuation(AutomatismRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, a frame whose label is 1 becomes 1 | 0x80000000, a negative number, which
        // the re-entered method recognises as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createSubmission(null, null, null, this);
    }
}
