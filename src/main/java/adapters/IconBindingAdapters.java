package adapters;

import android.widget.ImageView;

import app.ui.icons.IconFactory;

/**
 * Binding adapter of the editor's layouts: shows a Font Awesome glyph (by its name, "faw_lock") in an image view,
 * tinted with the given color, or the default gray without one.
 */
public final class IconBindingAdapters {
    private IconBindingAdapters() {
    }

    public static void setIcon(ImageView view, String iconName, Integer color) {
        view.setImageDrawable(IconFactory.setIconOnView(view, iconName, null, color, null, 0));
    }
}
