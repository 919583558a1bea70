/*
 * Reacts to a changing list in one of two ways, chosen by kind. Kind 0 moves a PasswordFragment to
 * the custom app picker. Any other kind fills a SessionUserPickerFragment's user list. In both
 * cases an empty list does nothing and a null list throws.
 */
package app.login.listeners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.databinding.ContainerPairBinding;

import app.ui.FragmentKt;

import com.elvotia.air.login.R;
import com.elvotia.air.login.password.PasswordFragment;
import com.elvotia.air.login.sessionuserpicker.SessionUserPickerFragment;

import home.accounts.SessionUserAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListChangeObserver implements Observer {
    /**
     * Picks the branch in onChanged, and so also decides which fragment type owner must be.
     */
    public final int kind;
    /**
     * Must be a PasswordFragment when kind is 0 and a SessionUserPickerFragment otherwise; the
     * casts below throw otherwise.
     */
    public final Fragment owner;

    public ListChangeObserver(int i, Fragment owner) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        List list = (List) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    // Navigation happens only when at least one entry exists, so an empty list
                    // leaves the user on the password screen.
                    FragmentKt.fromTo((PasswordFragment) this.owner, R.id.action_passwordFragment_to_customAppPickerFragment, null, 6);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    SessionUserPickerFragment sessionUserPickerFragment = (SessionUserPickerFragment) this.owner;
                    ContainerPairBinding containerPairBinding = sessionUserPickerFragment.binding;
                    if (containerPairBinding != null) {
                        ((RecyclerView) containerPairBinding.secondView).setAdapter(new SessionUserAdapter(list, sessionUserPickerFragment));
                        return;
                    } else {
                        // Reached when the list arrives before the fragment's binding is set.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
