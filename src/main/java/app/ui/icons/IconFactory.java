package app.ui.icons;

import D8.c_2;
import D8.e;
import D8.f_2;
import D8.g_2;
import D8.h_2;
import D8.j_2;

import E1.StringFormat;

import Gc.n_2;

import android.content.Context;
import android.view.View;

import com.elvotia.air.v2.base.R;

import java.util.Locale;

import color.ResourcesCompat;

import ob.Intrinsics;

import timber.log.Timber;

public final class IconFactory {

    /**
     * Creates an icon drawable for the given icon. Bits 4, 8 and 16 of the mask reset the tint color,
     * the color and the size resource to their defaults.
     */
    public static f_2 createIcon(Context context, G8.a_2 icon, Integer tintColor, Integer color, int spacing, int mask) {
        // The mask is applied before the null checks, so a flagged argument is dropped even when
        // the caller passed a value.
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
        f_2 drawable = new f_2(context);
        drawable.e(icon);
        int sizeDefault = g_2.a; // value not used
        drawable.i(new j_2(spacing));
        // Tint and color are independent: either, both or neither may be added, and color is added
        // after tint.
        if (tintColor != null) {
            drawable.b(new c_2(tintColor.intValue()));
        }
        if (color != null) {
            drawable.b(new e(color.intValue()));
        }
        return drawable;
    }

    /**
     * Mask bits 4, 8 and 16 drop size, color and spacing. Returns null for a null icon, an
     * unsupported type or an unknown name.
     */
    public static f_2 setIconOnView(View view, Object icon, Integer size, Integer color, Integer spacing, int mask) {
        G8.a_2 fontGlyph;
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
        // A null icon returns before any drawable is built, so nothing is logged.
        if (icon == null) {
            return null;
        }
        boolean isFontGlyph = icon instanceof g4.a_2.a_3;
        if ( isFontGlyph ) {
            fontGlyph = (G8.a_2)icon;
        } else if (icon instanceof String) {
            fontGlyph = IconFactory.iconFromName((String)icon);
        } else {
            Timber.d("Wrong icon type : " +
                    icon.getClass().getName());
            fontGlyph = null;
        }
        if (fontGlyph == null) return null;
        // Without a color, the gray resource is used, so the glyph always gets a color.
        c_2 colorState = new c_2(color != null ? color.intValue() : ResourcesCompat.getColor(view.getResources(), R.color.gray, null));

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        f_2 drawable = new f_2(context);
        drawable.e(fontGlyph);
        drawable.b(colorState);

        // Spacing wins over size: when spacing is set, size is ignored, and size falls back to 18
        // only when both are null.
        if (spacing != null) {
            int sizeDefault = g_2.a; // value not used
            drawable.i(new j_2(spacing.intValue()));
        } else {
            int sizeDefault = g_2.a; // value not used
            drawable.i(new h_2(size != null ? size.intValue() : 18));
        }
        return drawable;
    }

    public static final G8.a_2 iconFromName(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String replace = n_2.W(n_2.W(str.toLowerCase(Locale.ROOT), "fa-", "faw_"), "-", "_");
        g4.a_2.a_3[] values = g4.a_2.a_3.values();
        int length = values.length;
        Enum found = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            g4.a_2.a_3 icon = values[i];
            if (Intrinsics.areEqual(icon.name(), replace)) {
                found = icon;
                break;
            }
            i++;
        }
        // Only reached when no constant in the first enum matches; the first enum always takes
        // precedence over the custom font.
        if (found == null) {
            // Not a FontAwesome icon: look it up in the app's own icon font
            String replace2 = n_2.W(replace, "faw_", "fac_");
            CustomIconFont.Icon[] customValues = CustomIconFont.Icon.values();
            int customLength = customValues.length;
            int customIndex = 0;
            while (true) {
                if (customIndex >= customLength) {
                    break;
                }
                CustomIconFont.Icon customIcon = customValues[customIndex];
                if (Intrinsics.areEqual(customIcon.name(), replace2)) {
                    found = customIcon;
                    break;
                }
                customIndex++;
            }
        }
        // Null when neither enum has a constant with exactly that name. The cast requires both
        // enum types to be assignable to G8.a_2.
        return (G8.a_2) found;
    }

    /**
     * Searches only the first enum, so names that iconFromName finds in the custom font return
     * null here.
     */
    public static final String iconTag(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String replace = n_2.W(n_2.W(str.toLowerCase(Locale.ROOT), "fa-", "faw_"), "-", "_");
        g4.a_2.a_3[] values = g4.a_2.a_3.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                return null;
            }
            g4.a_2.a_3 icon = values[i];
            i++;
            if (Intrinsics.areEqual(icon.name(), replace)) {
                return StringFormat.format("{", replace, "}");
            }
        }
    }
}
