package signature;

import androidx.lifecycle.n_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.z_2;

public final class DestroyObserver implements x_2 {

    public final SignatureManager owner;

    public DestroyObserver(SignatureManager owner) {
        this.owner = owner;
    }

    @Override
    public final void e(z_2 source, n_2.a_2 event) {
        // Reacts only to ON_DESTROY of the lifecycle it is registered on in SignatureManager;
        // every other event is ignored.
        if (event == n_2.a_2.ON_DESTROY) {
            this.owner.disposables.e();
        }
    }
}
