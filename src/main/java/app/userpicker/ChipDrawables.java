/*
 * Produces a square initials avatar whose colours depend on selection state.
 */
package app.userpicker;

import android.content.Context;
import android.util.TypedValue;

import app.concurrent.LabelFormatter;

import androidx.core.content.ContextCompat;

import app.ui.letter.LetterAvatarDrawable;

import com.elvotia.air.editor.R;

/**
 * Builds the letter drawables shown next to user names.
 */
public final class ChipDrawables {

    public static final LetterAvatarDrawable createChipDrawable(LetterAvatarDrawable.LetterDrawableFactory letterDrawableFactory, Context context, String name, boolean checked, boolean editable) {
        // Only a checked chip in an editable context inverts the palette: a white background with
        // text in the selected-field colour. Every other combination draws white text on the
        // selected-field colour.
        int backgroundColor = (checked && editable) ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.editor_field_background_selected);
        int textColor = (checked && editable) ? ContextCompat.getColor(context, R.color.editor_field_background_selected) : ContextCompat.getColor(context, R.color.white);
        // 24dp
        int size = (int) TypedValue.applyDimension(1, 24.0f, context.getResources().getDisplayMetrics());
        LetterAvatarDrawable.LetterDrawableBuilder builder = letterDrawableFactory.getBuilder();
        builder.width = size;
        builder.height = size;
        builder.bold = true;
        builder.textColor = textColor;
        return builder.createDrawable(backgroundColor, LabelFormatter.initials(name));
    }
}
