package app.login.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.editor.search.ActionDispatcher;

import app.ui.FragmentKt;

import com.elvotia.air.login.R$id;
import com.elvotia.air.login.password.PasswordFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the login up button only on the password destination and hides it on every other
 * destination.
 */
public final class UpButtonDestinationListener implements NavController.OnDestinationChangedListener {
    public final PasswordFragment fragment;

    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        // The controller is not read, so only the destination id decides visibility.
        Intrinsics.checkNotNullParameter(navController, "<unused var>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        if (destination.getId() == R$id.passwordFragment) {
            FragmentKt.showViewWithClick(this.fragment, R$id.activity_login_up_button, new ActionDispatcher(this.fragment, 12));
        } else {
            FragmentKt.hideView(R$id.activity_login_up_button, this.fragment);
        }
    }

    public UpButtonDestinationListener(PasswordFragment passwordFragment) {
        this.fragment = passwordFragment;
    }
}
