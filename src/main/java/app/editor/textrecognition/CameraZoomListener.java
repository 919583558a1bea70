/*
 * Turns pinch gestures into camera zoom: on each scale event it reads the camera's current zoom
 * ratio from the activity's camera and sets a new ratio equal to that value times the gesture's
 * scale factor.
 */
package app.editor.textrecognition;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;

import androidx.camera.core.ZoomState;

import android.view.ScaleGestureDetector;

import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

  public final TextRecognitionActivity activity;

  public CameraZoomListener(TextRecognitionActivity activity) {
    this.activity = activity;
  }

  @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener
  public final boolean onScale(ScaleGestureDetector detector) {
    float newRatio;
    Intrinsics.checkNotNullParameter(detector, "detector");
    TextRecognitionActivity activity = this.activity;
    Camera cameraHolder = activity.camera;
    // The camera field must be set before any pinch arrives; until then this throws the
    // uninitialized-property exception.
    if (cameraHolder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("camera");
      throw null;
    }
    ZoomState state = cameraHolder.getCameraInfo().getZoomState().getValue();
    // Falls back to 1.0 when the zoom state has no value yet.
    float currentRatio = 1.0f;
    if (state != null) {
      currentRatio = state.getZoomRatio();
    }
    Camera cameraHolder2 = this.activity.camera;
    if (cameraHolder2 != null) {
      CameraControl cameraControl = cameraHolder2.getCameraControl();
      // For example, a current ratio of 2.0 and a scale factor of 1.1 give a new ratio of 2.2.
      newRatio = currentRatio * detector.getScaleFactor();
      cameraControl.setZoomRatio(newRatio);
      // Returning true marks the event handled, so the detector's next scale factor is measured
      // from this point rather than accumulated.
      return true;
    }
    Intrinsics.throwUninitializedPropertyAccessException("camera");
    throw null;
  }
}
