/*
 * Reports long presses detected by a GestureDetector to a TableTouchListener by setting its
 * longPressed flag, which the listener reads when the finger lifts.
 */
package editor.submissions.table;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class TableGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TableTouchListener touchListener;

    public TableGestureListener(TableTouchListener tableTouchListener) {
        super();
        this.touchListener = tableTouchListener;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        touchListener.longPressed = true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // Returning true consumes the tap for the detector; TableTouchListener ignores the
        // detector's result.
        return true;
    }
}
