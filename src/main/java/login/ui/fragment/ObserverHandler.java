/*
 * Observer shared by two screens; kind selects the behaviour, and the host is cast to match. Kind
 * 0 expects the login-or-demo fragment and a Bundle, and starts SSO navigation to the web view
 * when the bundle has entries. Any other kind expects the vertical picker fragment and a list.
 * When the list is non-empty, it fills that fragment's recycler view with an adapter over the
 * list.
 */
package login.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.databinding.SwitchableBinding;
import app.login.sso.SsoNavigation;

import com.elvotia.air.login.R;
import com.elvotia.air.login.loginordemo.LoginOrDemoFragment;
import com.elvotia.air.login.verticalpicker.VerticalPickerFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import verticals.VerticalAdapter;

public final class ObserverHandler implements Observer {

    public final int kind;
    public final Fragment host;

    public ObserverHandler(int i, Fragment fragment) {
        this.kind = i;
        this.host = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i;
        Fragment fragment = host;
        switch (kind) {
            case 0:
                Bundle data = (Bundle) obj;
                if (!data.isEmpty()) {
                    i = R.id.action_loginOrDemoFragment_to_ssoWebviewFragment;
                    // The cast fails if this kind was given any other host; an empty bundle is
                    // skipped, so no navigation happens.
                    SsoNavigation.navigate((LoginOrDemoFragment) fragment, data, i, bb.w_2.i);
                }
                return;
            default:
                List partners = (List) obj;
                // A null list throws here rather than counting as empty.
                Intrinsics.checkNotNull(partners);
                if (!partners.isEmpty()) {
                    VerticalPickerFragment verticalPickerFragment = (VerticalPickerFragment) fragment;
                    SwitchableBinding switchableBinding = verticalPickerFragment.binding;
                    if (switchableBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    VerticalAdapter adapter = new VerticalAdapter(partners, verticalPickerFragment);
                    RecyclerView recyclerView = (RecyclerView) switchableBinding.recyclerView;
                    recyclerView.setAdapter(adapter);
                    verticalPickerFragment.x1();
                    // Orientation 1 is vertical with no reverse layout, and the divider below uses
                    // the same vertical orientation between rows.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                    recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), 1));
                    recyclerView.setHasFixedSize(true);
                }
                return;
        }
    }
}
