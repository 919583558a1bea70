/*
 * Forwards every touch on a view to a ScaleGestureDetector, so pinch gestures on that view drive
 * the detector's listener.
 */
package app.editor.textrecognition;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity;

import kotlin.reflect.KProperty;

public final class ScaleTouchListener implements View.OnTouchListener {

  public final ScaleGestureDetector scaleDetector;

  public ScaleTouchListener(ScaleGestureDetector scaleDetector) {
    this.scaleDetector = scaleDetector;
  }

  @Override // android.view.View.OnTouchListener
  public final boolean onTouch(View v, MotionEvent event) {
    this.scaleDetector.onTouchEvent(event);
    // Consuming every event keeps the rest of each gesture coming to this view.
    return true;
  }
}
