/*
 * Handles two behaviours chosen by kind. Kind 0 receives a list and moves to the vertical picker
 * screen only when the list is non-empty. Any other kind receives a Throwable without inspecting
 * it. It then takes the next and demo buttons out of their progress state and restores their
 * normal labels.
 */
package login.ui.fragment;

import app.ui.FragmentKt;

import com.elvotia.air.login.R;
import com.elvotia.air.login.loginordemo.LoginOrDemoFragment;
import com.google.android.material.button.MaterialButton;

import databinding.FragmentLoginOrDemoBinding;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.fragments.ButtonProgress;

public final class LoginStateHandler implements Function1<Object, Unit> {

    public final int kind;
    public final LoginOrDemoFragment fragment;

    public LoginStateHandler(LoginOrDemoFragment loginOrDemoFragment, int i) {
        this.kind = i;
        this.fragment = loginOrDemoFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        LoginOrDemoFragment loginOrDemoFragment;
        switch (kind) {
            case 0: {
                Collection collection = (List) obj;
                // A null list throws here rather than being treated as empty.
                Intrinsics.checkNotNull(collection);
                if (!collection.isEmpty()) {
                    loginOrDemoFragment = fragment;
                    int i = R.id.action_loginOrDemoFragment_to_verticalPickerFragment;
                    FragmentKt.fromTo(loginOrDemoFragment, i, null, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The error value is never read; only the arrival of a callback of this kind
                // matters.
                Throwable t = (Throwable) obj;
                loginOrDemoFragment = fragment;
                FragmentLoginOrDemoBinding binding = loginOrDemoFragment.binding;
                // If the binding was never set, this throws instead of silently skipping the
                // button reset.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton materialButton = binding.fragmentLoginNextButton;
                Intrinsics.checkNotNullExpressionValue(materialButton, "fragmentLoginNextButton");
                // Each button gets back its own label resource, so the two string ids must stay
                // paired with the right button.
                ButtonProgress.hideProgress(materialButton, R.string.fragment_login_next_button);
                // The binding is read and checked again for the second button, with the same
                // failure if it is unset.
                FragmentLoginOrDemoBinding binding2 = loginOrDemoFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton materialButton2 = binding2.fragmentLoginDemoButton;
                Intrinsics.checkNotNullExpressionValue(materialButton2, "fragmentLoginDemoButton");
                ButtonProgress.hideProgress(materialButton2, R.string.fragment_login_demo);
                return Unit.INSTANCE;
            }
        }
    }
}
