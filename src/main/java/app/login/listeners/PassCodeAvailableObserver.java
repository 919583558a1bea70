/*
 * Opens the passcode picker when a passcode becomes available, but only while a login is in
 * progress.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import app.ui.FragmentKt;

import com.elvotia.air.login.R;
import com.elvotia.air.login.password.PasswordFragment;

public final class PassCodeAvailableObserver implements Observer {
    public final PasswordFragment fragment;

    public PassCodeAvailableObserver(PasswordFragment passwordFragment) {
        this.fragment = passwordFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Unboxing fails if a null value is posted.
        if ((Boolean) obj) {
            PasswordFragment passwordFragment = this.fragment;
            // Without a login in progress the value is ignored, so the screen stays put.
            if (passwordFragment.loginInProgress) {
                FragmentKt.fromTo(passwordFragment, R.id.action_passwordFragment_to_passCodePickerFragment, null, 6);
            }
        }
    }
}
