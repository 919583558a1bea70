/*
 * Provides an abstract ViewGroup base that sizes and paints a divider line. The constructor reads
 * one dimension resource into both a whole-pixel height and an anti-aliased stroke paint, and
 * changing drawDivider triggers a redraw.
 */
package divider;

import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.R$dimen;

import kotlin.jvm.internal.Intrinsics;

public abstract class DividerView extends ViewGroup {
    public boolean drawDivider;
    public final int dividerHeight;
    public final Paint dividerPaint = new Paint();

    public DividerView(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.g(context, "context");
        int i = R$dimen.md_divider_height;
        Context context2 = getContext();
        Intrinsics.b(context2, "context");
        // getDimensionPixelSize rounds the resource value, so 1.5px becomes 2, and any non-zero
        // value under one pixel becomes 1.
        this.dividerHeight = context2.getResources().getDimensionPixelSize(i);
        // ViewGroup sets willNotDraw by default, which skips onDraw; clearing it lets subclasses
        // paint the divider.
        setWillNotDraw(false);
        this.dividerPaint.setStyle(Paint.Style.STROKE);
        Paint paint = this.dividerPaint;
        // Uses the unrounded float of the same resource, so the stroke can differ from
        // dividerHeight, for example 1.5 against 2.
        paint.setStrokeWidth(context.getResources().getDimension(R$dimen.md_divider_height));
        paint.setAntiAlias(true);
    }

    private final int getDividerColor() {
        Intrinsics.m("dialog");
        throw null;
    }

    public final Paint preparePaint() {
        Paint paint = this.dividerPaint;
        paint.setColor(getDividerColor());
        return paint;
    }

    public final MaterialDialog getDialog() {
        Intrinsics.m("dialog");
        throw null;
    }

    public final int getDividerHeight() {
        return this.dividerHeight;
    }

    public final boolean getDrawDivider() {
        return this.drawDivider;
    }

    public final void setDialog(MaterialDialog materialDialog) {
        Intrinsics.g(materialDialog, "<set-?>");
    }

    public final void setDrawDivider(boolean drawDivider) {
        this.drawDivider = drawDivider;
        // Requests a redraw so the new flag shows on the next draw pass.
        invalidate();
    }
}
