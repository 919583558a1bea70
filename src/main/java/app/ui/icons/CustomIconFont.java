package app.ui.icons;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

/**
 * The app's own icon font, looked up by "fac_" names after FontAwesome. Its font file and glyph table are not part
 * of the sources: a name the code uses stands on a placeholder, the FontAwesome glyph of the same picture; any other
 * name FontAwesome does not know resolves to no icon.
 */
public final class CustomIconFont {
    private CustomIconFont() {}

    public enum Icon implements IIcon {
        // The location row's map button ("faw_map_o").
        fac_map_o(FontAwesome.Icon.faw_map1);

        private final IIcon placeholder;

        Icon(IIcon placeholder) {
            this.placeholder = placeholder;
        }

        @Override
        public String getFormattedName() {
            return "{" + name() + "}";
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public char getCharacter() {
            return placeholder.getCharacter();
        }

        @Override
        public ITypeface getTypeface() {
            return placeholder.getTypeface();
        }
    }
}
