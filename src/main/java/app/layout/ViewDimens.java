/*
 * Converts a dimension resource id into whole pixels, using the resources of the divider view's
 * context.
 */
package app.layout;

import android.content.Context;

import divider.DividerView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewDimens {
    public static int getPixelSize(DividerView dividerView, int i) {
        Context context = dividerView.getContext();
        Intrinsics.checkNotNull(context, "context");
        return context.getResources().getDimensionPixelSize(i);
    }
}
