/*
 * Receives a list and, if it is non-empty, navigates from the login-or-demo screen. Kind 0 goes to
 * the custom app picker with no arguments; any other kind goes to the server picker and passes the
 * list along.
 */
package login.ui.fragment;

import androidx.core.os.BundleKt;

import app.ui.FragmentKt;

import com.elvotia.air.login.R;
import com.elvotia.air.login.loginordemo.LoginOrDemoFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServerListHandler implements Function1<Object, Unit> {

    public final int kind;
    public final LoginOrDemoFragment fragment;

    public ServerListHandler(LoginOrDemoFragment loginOrDemoFragment, int i) {
        this.kind = i;
        this.fragment = loginOrDemoFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        LoginOrDemoFragment loginOrDemoFragment = fragment;
        int itemId = kind;
        List list = (List) obj;
        switch (itemId) {
            case 0:
                // A null list throws here; an empty one leaves the screen unchanged.
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    FragmentKt.fromTo(loginOrDemoFragment, R.id.action_loginOrDemoFragment_to_customAppPickerFragment, null, 6);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    int i = R.id.action_loginOrDemoFragment_to_serverPickerFragment;
                    // The list travels in the argument bundle under "ARG_LOGIN_SERVERS", so the
                    // picker must read that exact key.
                    FragmentKt.fromTo(loginOrDemoFragment, i, BundleKt.bundleOf(new Pair("ARG_LOGIN_SERVERS", list)), 4);
                }
                return Unit.INSTANCE;
        }
    }
}
