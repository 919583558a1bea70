/*
 * Frame for AutomatismRunner.runTorveria, which suspends at four points while working in the
 * context of one submission. It carries the complete submission, its NFC data, the runner
 * reference and five untyped pending values between pauses.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.CompleteSubmission;
import com.elvotia.air.core.entities.NFCDataModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "TriggerAutomatismUseCase.kt", l = {76, 86, 98, 129}, m = "executeInSubmissionContext", c = "com.elvotia.air.domain.usecases.torveria.TriggerAutomatismUseCase")
public final class ExecuteInSubmissionContextContinuation extends ContinuationImpl {

    public CompleteSubmission submission;
    public Object pending;
    public Object pending2;
    public int label;
    public AutomatismRunner useCase;
    public Object pending3;
    public Object pending4;
    // NFC data kept with the submission so both are at hand again after each suspension.
    public NFCDataModel nfcData;
    public Object pending5;
    public Object result;
    public final AutomatismRunner owner;

    public ExecuteInSubmissionContextContinuation(AutomatismRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the bit set, a stored label of 3 reads as -2147483645 until the method strips the
        // bit and resumes at state 3.
        this.label |= Integer.MIN_VALUE;
        // runTorveria receives its state only through this frame.
        return owner.runTorveria(null, null, null, null, null, null, this);
    }
}
