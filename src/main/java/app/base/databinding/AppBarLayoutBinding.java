/*
 * Gives screens typed access to the app bar's toolbar. bind is the only way to build an instance:
 * it checks the toolbar exists before casting the root.
 */
package app.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotia.air.v2.base.R;
import com.google.android.material.appbar.AppBarLayout;

/** View binding of the screens' app bar (an AppBarLayout holding the view_toolbar_widget toolbar). */
public final class AppBarLayoutBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final Toolbar viewToolbarWidget;

    private AppBarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar viewToolbarWidget) {
        this.rootView = rootView;
        this.viewToolbarWidget = viewToolbarWidget;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.view_toolbar_widget;
        // This returns null when the root holds no view with this ID, which the next check turns
        // into an error.
        Toolbar viewToolbarWidget = ViewBindings.findChildViewById(rootView, id);
        if (viewToolbarWidget == null) {
            // getResourceName makes the message name the missing ID rather than its number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // A root that is not an AppBarLayout fails here with a ClassCastException.
        return new AppBarLayoutBinding((AppBarLayout) rootView, viewToolbarWidget);
    }
}
