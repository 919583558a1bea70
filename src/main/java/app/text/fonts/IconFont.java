/*
 * Exposes a name, a Typeface and lookup of FontGlyph objects by name.
 */
package app.text.fonts;

import android.graphics.Typeface;

public interface IconFont {
    FontGlyph getGlyph(String name);

    String getName();

    Typeface getTypeface();
}
