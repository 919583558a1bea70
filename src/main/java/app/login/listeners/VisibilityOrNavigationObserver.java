/*
 * Handles a changing value in one of two ways, chosen by kind. Kind 0 sends a PasswordFragment to
 * the vertical picker when it receives a non-empty list. Any other kind takes a loading flag and
 * shows or hides a SessionUserPickerFragment's user list. owner must match the chosen kind, or the
 * casts throw.
 */
package app.login.listeners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.databinding.ContainerPairBinding;

import app.ui.FragmentKt;
import app.ui.ColoredLabelFormatter;

import com.elvotia.air.login.R;
import com.elvotia.air.login.password.PasswordFragment;
import com.elvotia.air.login.sessionuserpicker.SessionUserPickerFragment;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityOrNavigationObserver implements Observer {
    public final int kind;
    public final Fragment owner;

    public VisibilityOrNavigationObserver(int i, Fragment owner) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Collection collection = (List) obj;
                // A null list throws here instead of being treated as empty.
                Intrinsics.checkNotNull(collection);
                if (!collection.isEmpty()) {
                    // An empty list leaves navigation unchanged.
                    FragmentKt.fromTo((PasswordFragment) this.owner, R.id.action_passwordFragment_to_verticalPickerFragment, null, 6);
                }
                return;
            }
            default: {
                // A null flag fails when it is unboxed below.
                Boolean loading = (Boolean) obj;
                ContainerPairBinding containerPairBinding = ((SessionUserPickerFragment) this.owner).binding;
                if (containerPairBinding == null) {
                    // Reached if the flag changes before the fragment's binding is set.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView users = (RecyclerView) containerPairBinding.secondView;
                Intrinsics.checkNotNullExpressionValue(users, "fragmentSessionuserpickerUsers");
                // The list is hidden while loading is true and shown again once it turns false.
                ColoredLabelFormatter.setVisible(users, !loading);
                return;
            }
        }
    }
}
