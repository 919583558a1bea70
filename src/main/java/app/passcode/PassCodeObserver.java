/*
 * Observer callback for PassCodePickerFragment whose behaviour is picked by kind. Kind 0 receives
 * a list of Element values and shows or hides the fragment's loading view. Any other kind receives
 * a HostActivity and asks the fragment's host to show its cancel dialog when that host is a
 * LoginActivity.
 */
package app.passcode;

import app.databinding.PassCodeBinding;
import app.ui.HostActivity;
import app.work.Element;

import com.elvotia.air.login.LoginActivity;
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PassCodeObserver implements Function1 {
    public final int kind;
    public final PassCodePickerFragment fragment;

    public PassCodeObserver(PassCodePickerFragment passCodePickerFragment, int i) {
        this.kind = i;
        this.fragment = passCodePickerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List<Element> list = (List)obj;
                Intrinsics.checkNotNull(list);
                // The loading view is shown while the first entry is running
                boolean v = false;
                if(!list.isEmpty()) {
                    if(list.get(0).state == Element.State.RUNNING) {
                        v = true;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE. An empty list, or a first entry in any
                // other state, hides the view.
                int visibility = v ? 0 : 8;
                PassCodeBinding binding = this.fragment.binding;
                // If binding has not been set yet, the call throws instead of returning.
                if(binding != null) {
                    binding.loadingView.setVisibility(visibility);
                    return Unit.INSTANCE;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(((HostActivity)obj), "it");
                HostActivity activity = this.fragment.requireHostActivity();
                // Any host that is not a LoginActivity makes this a no-op. The argument is only
                // null-checked, and the host comes from requireHostActivity.
                LoginActivity loginActivity = activity instanceof LoginActivity ? (LoginActivity)activity : null;
                if(loginActivity != null) {
                    loginActivity.showCancelDialog();
                }

                return Unit.INSTANCE;
        }
    }
}
