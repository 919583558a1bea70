/*
 * Builds a bubble view from an inflated layout whose first child is a RotationLayout holding a
 * text view, with a white BubbleMaskDrawable as background and a dark text appearance.
 */
package map.bubble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

public final class TextBubble {

	public final Context context;
	public final ViewGroup container;
	public final RotationLayout rotationLayout;
	public TextView textView;

	public TextBubble(Context context) {
		super();
		this.context = context;

		BubbleMaskDrawable bubbleDrawable = new BubbleMaskDrawable(context);
		int color = Color.WHITE;

		LayoutInflater inflater = LayoutInflater.from(context);

		this.container = (ViewGroup) inflater.inflate(com.google.maps.android.R.layout.amu_text_bubble, null);
		this.rotationLayout = (RotationLayout) this.container.getChildAt(0);
		this.textView = (TextView) this.rotationLayout.findViewById(com.google.maps.android.R.id.amu_text);
		bubbleDrawable.bubbleColor = color;
		applyBackground(bubbleDrawable);
		int textStyle = com.google.maps.android.R.style.amu_Bubble_TextAppearance_Dark;
		setTextAppearance(context, textStyle);
	}

	public void applyBackground(Drawable bubbleDrawable) {
		// The container's padding is copied from the drawable's padding, which BubbleMaskDrawable
		// takes from its mask, so content is inset by the mask's padding.
		this.container.setBackgroundDrawable(bubbleDrawable);
		Rect rect = new Rect();
		bubbleDrawable.getPadding(rect);
		this.container.setPadding(rect.left, rect.top, rect.right, rect.bottom);
	}

	private void setTextAppearance(Context context, int textStyle) {
		TextView view = this.textView;
		// Leaves the style unapplied if the text view was not found.
		if (view == null) return;
		view.setTextAppearance(context, textStyle);
	}

}
