/*
 * Keeps the add-URL button in step with navigation. When the login-or-demo destination becomes
 * current, it shows the button with a click action; on every other destination it hides the
 * button.
 */
package login.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ui.FragmentKt;

import com.elvotia.air.login.R;
import com.elvotia.air.login.loginordemo.LoginOrDemoFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import loginui.ManualServerDialog;

public final class AddUrlButtonNavListener implements NavController.OnDestinationChangedListener {

    public final LoginOrDemoFragment fragment;

    public AddUrlButtonNavListener(LoginOrDemoFragment loginOrDemoFragment) {
        this.fragment = loginOrDemoFragment;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(navController, "<unused var>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The match is on destination id, so any other screen, including those reached from here,
        // takes the hide branch below.
        if (destination.getId() == R.id.loginOrDemoFragment) {
            int i = R.id.activity_login_add_url_button;
            LoginOrDemoFragment loginOrDemoFragment = this.fragment;
            // The add-URL button opens the manual server dialog.
            FragmentKt.showView(loginOrDemoFragment, i, view -> {
                // Each click builds a fresh submit action bound to the same fragment before
                // opening the dialog.
                ManualServerDialog.show(loginOrDemoFragment, new LoginOrDemoFragment.LoginSubmitAction(loginOrDemoFragment));
                return Unit.INSTANCE;
            });
            // Returning here means the hide call below runs only for other destinations.
            return;
        }
        FragmentKt.hideView(R.id.activity_login_add_url_button, this.fragment);
    }
}
