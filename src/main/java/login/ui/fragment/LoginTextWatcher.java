/*
 * Re-evaluates the login fragment's button state after every edit to the watched text. The other
 * two callbacks only check that their argument is non-null.
 */
package login.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.elvotia.air.login.loginordemo.LoginOrDemoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoginTextWatcher implements TextWatcher {

    public final LoginOrDemoFragment fragment;

    public LoginTextWatcher(LoginOrDemoFragment loginOrDemoFragment) {
        this.fragment = loginOrDemoFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // This runs after the change is applied, so the fragment sees the edited text when it
        // checks the buttons.
        fragment.updateButtonState();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
