/*
 * Drives the login-or-demo screen from two sources, chosen by kind. Kind 0 receives the selected
 * region, which may be null, and stores it on the fragment. It then shows the manual server row
 * with the region's name, or hides that row when no region is set. Any other kind receives a
 * Boolean and disables the input field and both buttons while it is true, enabling them when it is
 * false.
 */
package login.ui.fragment;

import android.view.View;

import com.elvotia.air.core.entities.Region;
import com.elvotia.air.login.R;
import com.elvotia.air.login.loginordemo.LoginOrDemoFragment;
import com.google.android.material.button.MaterialButton;

import databinding.FragmentLoginOrDemoBinding;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RegionAndEnableHandler implements Function1<Object, Unit> {

    public final int kind;
    public final LoginOrDemoFragment fragment;

    public RegionAndEnableHandler(LoginOrDemoFragment loginOrDemoFragment, int i) {
        this.kind = i;
        this.fragment = loginOrDemoFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        LoginOrDemoFragment loginOrDemoFragment = fragment;
        switch (kind) {
            case 0: {
                Region region = (Region) obj;
                // Stored first, so the login click listener later reads this same region; a null
                // value clears the choice.
                loginOrDemoFragment.region = region;
                // INVISIBLE rather than GONE keeps the row's space in the layout, so hiding it
                // does not shift the views around it.
                int i = View.INVISIBLE;
                if (region != null) {
                    i = View.VISIBLE;
                    FragmentLoginOrDemoBinding binding = loginOrDemoFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The text is only set when a region exists; when the row is hidden, the old
                    // text remains but cannot be seen.
                    binding.manualServerText.setText(loginOrDemoFragment.getString(R.string.fragment_login_manual_server, region.getName()));
                }
                FragmentLoginOrDemoBinding binding2 = loginOrDemoFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.manualServerView.setVisibility(i);
                FragmentLoginOrDemoBinding binding3 = loginOrDemoFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.manualServerText.setVisibility(i);
                return Unit.INSTANCE;
            }
            default: {
                boolean actionInProgress = ((Boolean) obj).booleanValue();
                FragmentLoginOrDemoBinding binding = loginOrDemoFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton materialButton = binding.fragmentLoginNextButton;
                MaterialButton materialButton2 = binding.fragmentLoginDemoButton;
                // All three views get the inverse of the flag: true, meaning an action is in
                // progress, disables them, and false enables them.
                Iterator it = CollectionsKt.listOf(new View[]{binding.loginInput, materialButton, materialButton2}).iterator();
                while (it.hasNext()) {
                    ((View) it.next()).setEnabled(!actionInProgress);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
