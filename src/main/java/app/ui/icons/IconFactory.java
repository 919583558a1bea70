/*
 * Turns icon references into IconicsDrawable instances with a color and a size. An icon reference
 * is either a FontAwesome.Icon or a name string. iconFromName normalizes a name and looks it up
 * first in FontAwesome, then in CustomIconFont, while iconTag gives a brace-wrapped tag only for
 * FontAwesome names. createIcon and setIconOnView take a trailing bit mask whose set bits discard
 * the matching arguments in favor of defaults before any other work.
 */
package app.ui.icons;

import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.IconicsSize;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

import android.content.Context;
import android.view.View;

import com.elvotia.air.v2.base.R;

import java.util.Locale;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class IconFactory {

    /**
     * Creates an icon drawable for the given icon. Bits 4, 8 and 16 of the mask reset the tint color,
     * the color and the size resource to their defaults.
     */
    public static IconicsDrawable createIcon(Context context, IIcon icon, Integer tintColor, Integer color, int spacing, int mask) {
        if ((mask & 4) != 0) {
            tintColor = null;
        }
        if ((mask & 8) != 0) {
            color = null;
        }
        if ((mask & 16) != 0) {
            spacing = R.dimen.activity_bar_menu_icon;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(icon, "icon");
        IconicsDrawable drawable = new IconicsDrawable(context);
        drawable.icon(icon);
        drawable.size(IconicsSize.res(spacing));
        // Both color calls can run, and colorRes comes last, so when tintColor and color are both
        // given the color resource wins. With neither, no color is set on the drawable.
        if (tintColor != null) {
            drawable.color(IconicsColor.colorInt(tintColor.intValue()));
        }
        if (color != null) {
            drawable.color(IconicsColor.colorRes(color.intValue()));
        }
        return drawable;
    }

    /**
     * Reads only the view's resources and context and returns a drawable; this method makes no
     * change to the view. Mask bits 4, 8 and 16 clear size, color and spacing. It returns null for
     * a null icon, an unsupported type or an unresolved name.
     */
    public static IconicsDrawable setIconOnView(View view, Object icon, Integer size, Integer color, Integer spacing, int mask) {
        IIcon fontGlyph;
        if ((mask & 4) != 0) {
            size = null;
        }
        if ((mask & 8) != 0) {
            color = null;
        }
        if ((mask & 16) != 0) {
            spacing = null;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        if (icon == null) {
            return null;
        }
        // Only FontAwesome.Icon instances pass through directly; any other object, including other
        // IIcon types, is logged at debug level and yields null.
        boolean isFontGlyph = icon instanceof FontAwesome.Icon;
        if ( isFontGlyph ) {
            fontGlyph = (IIcon)icon;
        } else if (icon instanceof String) {
            fontGlyph = IconFactory.iconFromName((String)icon);
        } else {
            Timber.d("Wrong icon type : " +
                    icon.getClass().getName());
            fontGlyph = null;
        }
        if (fontGlyph == null) return null;
        // Without an explicit color int, the gray resource is resolved through the view's
        // resources with no theme.
        IconicsColor colorState = IconicsColor.colorInt(color != null ? color.intValue() : ResourcesCompat.getColor(view.getResources(), R.color.gray, null));

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        IconicsDrawable drawable = new IconicsDrawable(context);
        drawable.icon(fontGlyph);
        drawable.color(colorState);

        // A size resource in spacing takes precedence over size; otherwise size is in dp and
        // defaults to 18. Example: size 24 with spacing null gives 24 dp, while any non-null
        // spacing ignores size.
        if (spacing != null) {
                drawable.size(IconicsSize.res(spacing.intValue()));
        } else {
                drawable.size(IconicsSize.dp(size != null ? size.intValue() : 18));
        }
        return drawable;
    }

    public static final IIcon iconFromName(String name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        // Example: "FA-Arrow-Left" lowercases to "fa-arrow-left", becomes "faw_arrow-left", then
        // "faw_arrow_left". Each replace covers every occurrence, not only a prefix.
        String iconName = StringsKt.replace(StringsKt.replace(name.toLowerCase(Locale.ROOT), "fa-", "faw_", false), "-", "_", false);
        FontAwesome.Icon[] values = FontAwesome.Icon.values();
        int length = values.length;
        Enum found = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            FontAwesome.Icon icon = values[i];
            // Matching is by exact enum constant name, and the first match ends the scan.
            if (Intrinsics.areEqual(icon.name(), iconName)) {
                found = icon;
                break;
            }
            i++;
        }
        if (found == null) {
            // Not a FontAwesome icon: look it up in the app's own icon font
            String customIconName = StringsKt.replace(iconName, "faw_", "fac_", false);
            // Only the faw_ marker is swapped, so "fa-arrow-left" is looked up as
            // "fac_arrow_left"; a name without fa- is looked up unchanged.
            CustomIconFont.Icon[] customValues = CustomIconFont.Icon.values();
            int customLength = customValues.length;
            int customIndex = 0;
            while (true) {
                if (customIndex >= customLength) {
                    break;
                }
                CustomIconFont.Icon customIcon = customValues[customIndex];
                if (Intrinsics.areEqual(customIcon.name(), customIconName)) {
                    found = customIcon;
                    break;
                }
                customIndex++;
            }
        }
        // Null when neither enum has a constant with exactly that name. The cast requires both
        // enum types to be assignable to IIcon.
        return (IIcon) found;
    }

    /**
     * Uses the same normalization as iconFromName but searches only FontAwesome. For example,
     * "fa-home" gives "{faw_home}". It returns null when no constant matches, including names that
     * exist only in CustomIconFont.
     */
    public static final String iconTag(String name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        String iconName = StringsKt.replace(StringsKt.replace(name.toLowerCase(Locale.ROOT), "fa-", "faw_", false), "-", "_", false);
        FontAwesome.Icon[] values = FontAwesome.Icon.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                return null;
            }
            FontAwesome.Icon icon = values[i];
            i++;
            if (Intrinsics.areEqual(icon.name(), iconName)) {
                return "{" + iconName + "}";
            }
        }
    }
}
