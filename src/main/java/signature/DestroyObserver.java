/*
 * Lifecycle listener that the SignatureManager registers for itself; on ON_DESTROY it calls e() on
 * the manager's disposables container, and it ignores every other event.
 */
package signature;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DestroyObserver implements LifecycleEventObserver {

    public final SignatureManager owner;

    public DestroyObserver(SignatureManager owner) {
        this.owner = owner;
    }

    @Override
    public final void e(LifecycleOwner source, Lifecycle.a_2 event) {
        if (event == Lifecycle.a_2.ON_DESTROY) {
            this.owner.disposables.e();
        }
    }
}
