/*
 * Frame for NfcSubmissionProcessor.processSubmission, which suspends at two points inside a loop.
 * The iterator keeps the loop position and two pending slots hold values across pauses. Resumption
 * re-enters processSubmission with this frame.
 */
package app.torveria.continuations;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "FillFieldNFCLegacyUseCase.kt", l = {21, 31}, m = "execute", c = "com.elvotia.air.domain.usecases.torveria.FillFieldNFCLegacyUseCase")
public final class FillFieldNfcLegacyContinuation extends ContinuationImpl {

    public NfcSubmissionProcessor useCase;
    public int label;
    // Saved position, so a resumed loop continues with the next element rather than the first.
    public Iterator iterator;
    public Object result;
    public Object pending;
    public Object pending2;
    public final NfcSubmissionProcessor owner;

    public FillFieldNfcLegacyContinuation(NfcSubmissionProcessor processor, ContinuationImpl completion) {
        super(completion);
        owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this frame as resuming so processSubmission picks up at the stored label.
        label |= Integer.MIN_VALUE;
        return owner.processSubmission(null, null, null, this);
    }
}
