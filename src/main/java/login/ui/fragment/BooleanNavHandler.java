/*
 * Receives a Boolean and, only when it is true, navigates away from the login-or-demo screen. Kind
 * 0 uses the loading-screen action and any other kind uses the password-screen action; false does
 * nothing.
 */
package login.ui.fragment;

import app.ui.FragmentKt;

import com.elvotia.air.login.R;
import com.elvotia.air.login.loginordemo.LoginOrDemoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanNavHandler implements Function1<Object, Unit> {

    public final int kind;
    public final LoginOrDemoFragment fragment;

    public BooleanNavHandler(LoginOrDemoFragment loginOrDemoFragment, int i) {
        this.kind = i;
        this.fragment = loginOrDemoFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        LoginOrDemoFragment loginOrDemoFragment = fragment;
        int itemId = kind;
        // Unboxing throws if obj is null or is not a Boolean.
        boolean flag = ((Boolean) obj).booleanValue();
        switch (itemId) {
            case 0:
                if (flag) {
                    int i = R.id.action_loginOrDemoFragment_to_loadingScreenFragment;
                    FragmentKt.fromTo(loginOrDemoFragment, i, null, 6);
                }
                return Unit.INSTANCE;
            default:
                // The action id is read before the check but is used only when flag is true.
                int i2 = R.id.action_loginOrDemoFragment_to_passwordFragment;
                if (flag) {
                    FragmentKt.fromTo(loginOrDemoFragment, i2, null, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
