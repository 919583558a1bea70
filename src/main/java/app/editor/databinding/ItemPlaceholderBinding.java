/*
 * Wraps a placeholder layout made of an image and a text inside a ConstraintLayout root. bind
 * looks up both children by id and either builds the binding or throws, naming the first id it
 * could not find.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotia.air.editor.R;

public final class ItemPlaceholderBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final TextView textView;

    public final ConstraintLayout container;

    /**
     * rootView and container can be the same object; bind passes the root for both.
     */
    public ItemPlaceholderBinding(ConstraintLayout rootView, ImageView imageView,
                                  TextView textView, ConstraintLayout container) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ItemPlaceholderBinding bind(View rootView) {
        // The lookups run in order and id is reassigned before each one, so id always names the
        // view currently being sought.
        int id = R.id.item_placeholder_dedicated_image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.item_placeholder_dedicated_text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // The root itself is cast, so bind throws ClassCastException for any other root
                // type.
                ConstraintLayout container = (ConstraintLayout) rootView;
                return new ItemPlaceholderBinding(container, imageView, textView, container);
            }
        }

        // id holds the first view that could not be found
        String resourceName = rootView.getResources().getResourceName(id);
        // Example: if the image is found but the text is not, id holds the text view's id and the
        // message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
