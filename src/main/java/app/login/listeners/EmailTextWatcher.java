/*
 * Keeps the password dialog's positive button enabled only while the email field holds a valid
 * address. Every edit is checked against Patterns.EMAIL_ADDRESS, and the result switches the
 * button on or off.
 */
package app.login.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.elvotia.air.login.password.PasswordFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EmailTextWatcher implements TextWatcher {
    public final AlertDialog dialog;
    public final EditText emailInput;
    public final PasswordFragment fragment;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // The text is read from the field itself rather than from s; both give the same content
        // after a change.
        String obj = this.emailInput.getText().toString();
        this.fragment.getClass();
        // An empty or partial entry such as "name@" does not match, so the button is disabled.
        boolean matches = Patterns.EMAIL_ADDRESS.matcher(obj).matches();
        // getButton returns a button only after the dialog is shown, so the watcher must not fire
        // before then.
        this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(matches);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No work is needed before or during a change; only the final text is checked.
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    public EmailTextWatcher(PasswordFragment passwordFragment, AlertDialog alertDialog, EditText emailInput) {
        this.fragment = passwordFragment;
        this.dialog = alertDialog;
        this.emailInput = emailInput;
    }
}
