/*
 * Turns touches on an EditText's drawable area into a click callback, choosing the hit zone by the
 * layout direction of the stored field. Touches in the zone are consumed, and the callback runs on
 * release with the stored EditText rather than the touched view.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawableClickListener implements View.OnTouchListener {
    public final EditText editText;
    public final Function1<View, Unit> onDrawableClick;

    public DrawableClickListener(EditText editText, Function1<View, Unit> screenActions) {
        this.editText = editText;
        this.onDrawableClick = screenActions;
    }

    // Touches inside the drawable area count as a click on the drawable
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View textView = this.editText;
        int layoutDirection = textView.getResources().getConfiguration().getLayoutDirection();
        Function1<View, Unit> screenActions = this.onDrawableClick;
        // Layout direction 1 is right-to-left; every other value uses the left-to-right zone
        // below.
        if (layoutDirection != 1) {
            if (!(view instanceof EditText)) {
                return false;
            }
            EditText touchedText = (EditText) view;
            // Left-to-right zone: x from the width minus twice the total start padding up to the
            // right edge. With width 600 and padding 40, x must be at least 520.
            if (motionEvent.getX() < touchedText.getWidth() - touchedText.getTotalPaddingStart() * 2) {
                return false;
            }
            // Action 1 is ACTION_UP, so down and move events in the zone are consumed without
            // firing the callback.
            if (motionEvent.getAction() == 1) {
                screenActions.invoke(textView);
            }
            return true;
        }
        if (!(view instanceof EditText)) {
            return false;
        }
        EditText touchedText = (EditText) view;
        // Right-to-left zone: x between the total start padding and twice that padding, for
        // example 40 to 80.
        if (motionEvent.getX() < touchedText.getTotalPaddingStart() || motionEvent.getX() > touchedText.getTotalPaddingStart() * 2) {
            return false;
        }
        if (motionEvent.getAction() == 1) {
            screenActions.invoke(textView);
        }
        return true;
    }
}
