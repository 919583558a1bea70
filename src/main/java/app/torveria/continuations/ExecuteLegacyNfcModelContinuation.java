/*
 * Frame for AutomatismRunner.executeLegacyNFCModel across its two suspension points. It saves the
 * legacy model, the listener, the EvaluationHost, the submission id and the tag-optional flag, so
 * the second half of the method sees the same inputs as the first. invokeSuspend re-enters with
 * this frame.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.NFCLegacyModel;
import com.elvotia.air.core.entities.torveria.AutomatismListener;

import app.concurrent.EvaluationHost;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "TriggerAutomatismUseCase.kt", l = {242, 280}, m = "executeLegacyNFCModel", c = "com.elvotia.air.domain.usecases.torveria.TriggerAutomatismUseCase")
public final class ExecuteLegacyNfcModelContinuation extends ContinuationImpl {

    public Object pending;
    public AutomatismListener.NfcAutomatismListener listener;
    public EvaluationHost host;
    public String submissionId;
    // Flag saved across the pause; the resumed method reads it from here.
    public boolean isTagOptional;
    public NFCLegacyModel nfcLegacyModel;
    public int label;
    public Object result;
    public final AutomatismRunner owner;

    public ExecuteLegacyNfcModelContinuation(AutomatismRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The literal arguments only fill the signature; the saved fields above hold the real
        // inputs.
        return owner.executeLegacyNFCModel(null, null, null, null, false, this);
    }
}
