/*
 * Inflates the empty-state layout and keeps its root together with the three child views found in
 * it by id. The private constructor only stores what inflate finds, so inflate is the one way to
 * get an instance, and getRoot hands back the inflated view for the caller to place.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotia.air.v2.base.R;
import com.mikepenz.iconics.view.IconicsImageView;

/** View binding of view_empty_state: an icon, a title and a message. */
public final class ViewEmptyStateBinding implements ViewBinding {
    private final View rootView;
    public final IconicsImageView emptyStateIcon;
    public final TextView emptyStateTitle;
    public final TextView emptyStateMessage;

    private ViewEmptyStateBinding(View rootView, IconicsImageView icon, TextView title, TextView message) {
        this.rootView = rootView;
        this.emptyStateIcon = icon;
        this.emptyStateTitle = title;
        this.emptyStateMessage = message;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and no attaching, so the XML root's layout_* attributes get
        // no LayoutParams; the caller must add getRoot() to a container itself.
        View view = inflater.inflate(R.layout.view_empty_state, null, false);
        return new ViewEmptyStateBinding(view,
                ViewBindings.findChildViewById(view, R.id.empty_state_icon),
                ViewBindings.findChildViewById(view, R.id.empty_state_title),
                ViewBindings.findChildViewById(view, R.id.empty_state_message));
    }
}
