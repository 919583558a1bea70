/*
 * Sizes a TextView to a square of its larger measured side and shifts drawing so the content sits
 * centred in the added space.
 */
package map.bubble;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

/**
 * TextView that measures itself as a square and centres its content inside it.
 */
@SuppressLint("AppCompatCustomView")
public final class SquareTextView extends TextView {

	public int offsetY;
	public int offsetX;

	public SquareTextView(Context context) {
		super(context);
	}

	@Override
	public void draw(Canvas canvas) {
		// Moves by half the extra size on each axis: measured 40 wide by 30 high gives offsetY 10,
		// so drawing moves down 5.
		canvas.translate(this.offsetX / 2, this.offsetY / 2);
		super.draw(canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		int size = Math.max(width, height); // making view to be square

		if (width > height) {
			this.offsetY = width - height;
			this.offsetX = 0;

		} else {
			this.offsetY = 0;
			this.offsetX = height - width;
		}
		setMeasuredDimension(size, size);
	}

}
