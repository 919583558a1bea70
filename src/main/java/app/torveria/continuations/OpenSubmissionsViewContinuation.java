/*
 * Frame for AutomatismRunner.openSubmissionsView with one suspension point, saving the global NFC
 * automatism listener until it resumes. Resumption stores the value and calls openSubmissionsView
 * again with this frame.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.torveria.AutomatismListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "TriggerAutomatismUseCase.kt", l = {435}, m = "openSubmissionsView", c = "com.elvotia.air.domain.usecases.torveria.TriggerAutomatismUseCase")
public final class OpenSubmissionsViewContinuation extends ContinuationImpl {

    // Listener needed after the pause, held here because the resumed call gets only null
    // arguments.
    public AutomatismListener.GlobalNfcAutomatismListener listener;
    public int label;
    public Object result;
    public final AutomatismRunner owner;

    public OpenSubmissionsViewContinuation(AutomatismRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resume of the saved frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.openSubmissionsView(null, null, this);
    }
}
