/*
 * Applies a login-related change in one of two ways, chosen by kind. Kind 0 restores the login
 * button after an error. Any other kind passes the value on to owner, which must then be an
 * Observer.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;



import com.elvotia.air.login.R;
import com.elvotia.air.login.databinding.FragmentPasswordBinding;
import com.elvotia.air.login.password.PasswordFragment;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class LoginErrorObserver implements Observer {
    public final int kind;
    public final Object owner;

    public LoginErrorObserver(int i, Object owner) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The error is cast but not read; only the fact that one arrived matters.
                Throwable throwable = (Throwable) obj;
                FragmentPasswordBinding fragmentPasswordBinding = ((PasswordFragment) this.owner).binding;
                if (fragmentPasswordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton materialButton = fragmentPasswordBinding.loginButton;
                // Re-enabling the button and restoring its label lets the user try to log in
                // again.
                materialButton.setEnabled(true);
                materialButton.setText(materialButton.getContext().getString(R.string.fragment_password_login));
                return;
            default:
                ((Observer) this.owner).onChanged(obj);
                return;
        }
    }
}
