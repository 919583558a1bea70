/*
 * Puts a table-cell icon on an image button, tinted with the editor drawable color and sized by
 * the table cell icon dimension, and returns the drawable that IconFactory produces.
 */
package app.cells;

import android.widget.ImageButton;

import androidx.core.content.res.ResourcesCompat;

import com.elvotia.air.editor.R;

import com.mikepenz.iconics.IconicsDrawable;

import app.ui.icons.IconFactory;

public final class CellIcons {
    public static final IconicsDrawable buildIconButton(ImageButton button, String iconName) {
        // With a null theme, the color is resolved without theme attributes.
        int color = ResourcesCompat.getColor(button.getResources(), R.color.editor_drawable_color, null);
        return IconFactory.setIconOnView(button, iconName, null, color, R.dimen.table_cell_icon_size, 4);
    }
}
