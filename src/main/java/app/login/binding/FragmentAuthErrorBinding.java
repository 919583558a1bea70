/*
 * Groups a screen's root layout with its password field and two buttons, so callers reach each
 * view through a field instead of looking it up; the constructor stores whatever it is given, with
 * no null checks.
 */
package app.login.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout fragment_auth_error (password asked again after a 401). */
public final class FragmentAuthErrorBinding implements ViewBinding {
    /**
     * Kept private, so the root is reached only through getRoot, as the ViewBinding contract asks.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton disconnectButton;
    public final TextInputEditText passwordEditText;
    public final MaterialButton validateButton;

    public FragmentAuthErrorBinding(ConstraintLayout rootView, MaterialButton disconnectButton,
            TextInputEditText passwordEditText, MaterialButton validateButton) {
        this.rootView = rootView;
        this.disconnectButton = disconnectButton;
        this.passwordEditText = passwordEditText;
        this.validateButton = validateButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
