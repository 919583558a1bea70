package app.ui.icons;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

/**
 * The app's own icon font, looked up by "fac_" names after FontAwesome. Its font file and glyph table are not part
 * of the sources, so it holds no glyphs: a name FontAwesome does not know resolves to no icon.
 */
public final class CustomIconFont {
    private CustomIconFont() {}

    public enum Icon implements IIcon {
        ;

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
            throw new IllegalStateException("The app's icon font has no glyphs");
        }

        @Override
        public ITypeface getTypeface() {
            throw new IllegalStateException("The app's icon font has no glyphs");
        }
    }
}
