/*
 * Paints a bubble background from two drawables: the mask is drawn, then filled with one colour,
 * then the shadow is drawn over it. Both layers always share the same bounds, and padding is taken
 * from the mask alone.
 */
package map.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawable Bubbles.
 */
public final class BubbleMaskDrawable extends Drawable {

	public final Drawable maskDrawable;
	public final Drawable shadowDrawable;

	/**
	 * Opaque white by default; TextBubble sets it before the drawable is attached.
	 */
	public int bubbleColor = 0xFFFFFFFF;

	public BubbleMaskDrawable(Context context) {
		super();
		Drawable mask = m0.a_2.a_3.b(context, com.google.maps.android.R.drawable.amu_bubble_mask);
		Drawable shadow = m0.a_2.a_3.b(context, com.google.maps.android.R.drawable.amu_bubble_shadow);

		this.maskDrawable = mask;
		this.shadowDrawable = shadow;
	}

	@Override
	public void draw(Canvas canvas) {
		this.maskDrawable.draw(canvas);
		// SRC_IN keeps the colour only where the canvas already has alpha, so the fill takes the
		// mask's shape and transparency.
		canvas.drawColor(this.bubbleColor, PorterDuff.Mode.SRC_IN);
		this.shadowDrawable.draw(canvas);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public boolean getPadding(Rect padding) {
		return this.maskDrawable.getPadding(padding);
	}

	@Override
	public void setAlpha(int alpha) {
		// Alpha and colour filters are not supported; both setters throw.
		throw new UnsupportedOperationException();
	}

	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		this.maskDrawable.setBounds(left, top, right, bottom);
		this.shadowDrawable.setBounds(left, top, right, bottom);
	}

	@Override
	public void setBounds(Rect bounds) {
		this.maskDrawable.setBounds(bounds);
		this.shadowDrawable.setBounds(bounds);
	}

	@Override
	public void setColorFilter(ColorFilter filter) {
		throw new UnsupportedOperationException();
	}

}
