/*
 * Frame for the legacy NFC submission path of AutomatismRunner, which suspends at two points. The
 * legacy model, the listener and the NFC submission are held here between them. Resumption goes
 * through the static runNfcSubmission, with the owner passed explicitly as its first argument.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.NFCLegacyModel;
import com.elvotia.air.core.entities.NFCModelSubmission;
import com.elvotia.air.core.entities.torveria.AutomatismListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "TriggerAutomatismUseCase.kt", l = {313, 330}, m = "createSubmissionNFCLegacy", c = "com.elvotia.air.domain.usecases.torveria.TriggerAutomatismUseCase")
public final class CreateSubmissionNfcLegacyContinuation extends ContinuationImpl {

    public NFCLegacyModel nfcLegacyModel;
    public AutomatismListener.NfcAutomatismListener listener;
    // Submission produced before the second suspension point and still needed after it.
    public NFCModelSubmission submission;
    public int label;
    public Object result;
    public final AutomatismRunner owner;

    public CreateSubmissionNfcLegacyContinuation(AutomatismRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The owner is passed in because runNfcSubmission is static. The false and null literals
        // carry no input here; the saved fields above do.
        return AutomatismRunner.runNfcSubmission(this.owner, null, null, false, null, null, this);
    }
}
