/*
 * Shows the activity's up button only while the password screen is the current destination, and
 * hides it everywhere else.
 */
package app.login.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.Unit;

import app.ui.FragmentKt;

import com.elvotia.air.login.R;
import com.elvotia.air.login.password.PasswordFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UpButtonDestinationListener implements NavController.OnDestinationChangedListener {
    /**
     * Password fragment whose host shows the up button and whose view model is reset when the
     * button is used.
     */
    public final PasswordFragment fragment;

    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(navController, "<unused var>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Each destination change either installs the click handler again or hides the button.
        if (destination.getId() == R.id.passwordFragment) {
            // The lambda runs on each click of the up button.
            FragmentKt.showView(this.fragment, R.id.activity_login_up_button, view -> {
                // The loading flag is cleared and the view model reset before navigating back.
                this.fragment.getViewModel().isLoading().setValue(false);
                this.fragment.getViewModel().resetScreen();
                // Navigation comes last, after the loading flag and screen state have been reset.
                FragmentKt.fromTo(this.fragment, R.id.action_passwordFragment_to_loginOrDemoFragment, null, 6);
                // The click handler produces no value.
                return Unit.INSTANCE;
            });
        } else {
            FragmentKt.hideView(R.id.activity_login_up_button, this.fragment);
        }
    }

    public UpButtonDestinationListener(PasswordFragment passwordFragment) {
        this.fragment = passwordFragment;
    }
}
