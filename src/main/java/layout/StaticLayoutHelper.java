/*
 * Sets the include-padding flag on a given StaticLayout.Builder.
 */
package layout;

import android.text.StaticLayout;

public final class StaticLayoutHelper {
    public static void applyIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}
