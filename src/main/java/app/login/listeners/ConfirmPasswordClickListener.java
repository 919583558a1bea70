/*
 * Handles the confirm button of the password dialog. It reads the typed email and starts
 * SendPasswordRequestJob on the main dispatcher in the fragment's lifecycle scope, so the request
 * is cancelled with that lifecycle. It then hides the soft keyboard and dismisses the dialog.
 */
package app.login.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;

import com.elvotia.air.login.password.PasswordFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ConfirmPasswordClickListener implements DialogInterface.OnClickListener {
    public final PasswordFragment fragment;
    public final InputMethodManager inputMethodManager;
    public final EditText emailInput;

    public ConfirmPasswordClickListener(PasswordFragment passwordFragment, EditText emailInput, InputMethodManager inputMethodManager) {
        this.fragment = passwordFragment;
        this.emailInput = emailInput;
        this.inputMethodManager = inputMethodManager;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The email is read before the dialog is dismissed, while the input still holds the user's
        // text.
        String email = this.emailInput.getText().toString();
        PasswordFragment passwordFragment = this.fragment;
        passwordFragment.getClass();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(passwordFragment);
        // The null argument is the job's continuation; launch provides the coroutine context.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SendPasswordRequestJob(passwordFragment, email, null));
        Intrinsics.checkNotNull(dialog);
        InputMethodManager inputMethodManager = this.inputMethodManager;
        // The cast assumes the listener is attached to an AlertDialog; any other dialog type
        // throws ClassCastException.
        AlertDialog alertDialog = (AlertDialog) dialog;
        View currentFocus = alertDialog.getCurrentFocus();
        // With no focused view the token is null and the keyboard is left as it is.
        inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
        alertDialog.dismiss();
    }
}
