/*
 * Starts login when the button is clicked. The typed email goes into the session store and the
 * button switches to its progress state, then one of two paths runs. With a region chosen, a
 * server built from that region is selected on the view model. Without one, a username login
 * coroutine is launched on the IO dispatcher in the view model's scope.
 */
package login.ui.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.login.LoginViewModel;
import app.login.LoginWithUsernameCoroutine;

import com.elvotia.air.core.definitions.remote.DAAServer;
import com.elvotia.air.core.entities.Region;
import com.elvotia.air.login.loginordemo.LoginOrDemoFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Intrinsics;

import serialization.SessionStore;

import ui.fragments.ButtonProgress;

public final class LoginButtonClickListener implements View.OnClickListener {

    public final LoginOrDemoFragment fragment;
    public final MaterialButton button;

    public LoginButtonClickListener(LoginOrDemoFragment loginOrDemoFragment, MaterialButton materialButton) {
        this.fragment = loginOrDemoFragment;
        this.button = materialButton;
    }

    @Override
    public final void onClick(View view) {
        LoginOrDemoFragment loginOrDemoFragment = fragment;
        ((SessionStore) AndroidKoinScopeExtKt.getKoinScope(loginOrDemoFragment).get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null)).setUsername(loginOrDemoFragment.email);
        ButtonProgress.showProgress(button);
        Region region = loginOrDemoFragment.region;
        if (region != null) {
            LoginViewModel loginViewModel = loginOrDemoFragment.getLoginViewModel();
            String email = loginOrDemoFragment.email;
            loginViewModel.getClass();
            Intrinsics.checkNotNullParameter(email, "username");
            loginViewModel.userName = email;
            // The region URL fills both URL slots of the server, and the region name becomes its
            // only label, keyed under "en".
            loginViewModel.setSelectedServer(new DAAServer(region.getUrl(), region.getUrl(), MapsKt.mapOf(new Pair("en", region.getName()))));
            // Reads back the server just set through the getter, so onSelectServer receives that
            // same object.
            loginViewModel.onSelectServer(loginViewModel.getSelectedServer());
            // Returning keeps the coroutine path below from also running when a region is set.
            return;
        }
        LoginViewModel loginViewModel = loginOrDemoFragment.getLoginViewModel();
        String email = loginOrDemoFragment.email;
        loginViewModel.getClass();
        Intrinsics.checkNotNullParameter(email, "username");
        loginViewModel.userName = email;
        CoroutineScope scope = ViewModelKt.getViewModelScope(loginViewModel);
        // Runs off the main thread; because it uses the view model scope, the job is cancelled
        // when that view model is cleared.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginWithUsernameCoroutine(loginViewModel, email));
    }
}
