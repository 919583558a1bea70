/*
 * Handles the outcome of a still-image capture for text recognition. On a saved file it unbinds
 * the camera, swaps the preview and bounding box for a progress view and image view, decodes the
 * file into a bitmap, turns it by the EXIF orientation combined with the display rotation, and
 * shows it. Loading yields either a Pair of bitmap and quarter-turn count or a Result.Failure,
 * checked once at the end. On success ML Kit's Latin text recognizer runs on the same file URI,
 * with its success and failure reported through listeners. Capture, load and recognition errors
 * each reach the activity's showError with their own message string.
 */
package app.editor.textrecognition;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.google.mlkit.vision.common.InputImage;

import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.io.CloseableKt;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.TaskExecutors;

import androidx.exifinterface.media.ExifInterface;

import android.util.Pair;

import kotlin.Result;

import kotlin.ResultKt;

import java.io.IOException;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.elvotia.air.editor.R;
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity;

import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class CaptureCallback implements ImageCapture.OnImageSavedCallback {

  /**
   * Activity whose camera, views and error display this callback drives.
   */
  public final TextRecognitionActivity activity;

  public CaptureCallback(TextRecognitionActivity activity) {
    this.activity = activity;
  }

  @Override // app.runner.FilterCallback.Callback
  public final void onImageSaved(ImageCapture.OutputFileResults outputFilesResults) {
    Intrinsics.checkNotNullParameter(outputFilesResults, "output");
    TextRecognitionActivity activity = this.activity;
    // Runs on every saved result, including the null-URI case that returns just below.
    activity.unbindCameras();
    Uri fileUri = outputFilesResults.getSavedUri();
    // A null URI ends the callback quietly, with no error shown.
    if (fileUri == null) {
      return;
    }
    final TextRecognitionActivity topActivity = this.activity;
    // Removing the touch listener stops pinch zoom on the preview once the camera is unbound.
    topActivity.getPreviewView().setOnTouchListener(null);
    // The preview and box are hidden, and the progress and
    // captured image are shown.
    topActivity.getPreviewView().setVisibility(View.GONE);
    topActivity.getBoundingBoxView().setVisibility(View.GONE);
    topActivity.getProgressView().setVisibility(View.VISIBLE);
    topActivity.getImageView().setVisibility(View.VISIBLE);
    ImageView imageView = topActivity.getImageView();
    // Holds either the Pair(bitmap, quarter turns) or a Result.Failure; any Exception thrown while
    // loading also becomes a failure through the outer catch.
    Object result;
    try {
      InputStream stream = imageView.getContext().getContentResolver().openInputStream(fileUri);
      if (stream == null) {
        result = ResultKt.createFailure(new Exception("Failed to load bitmap"));
      } else {
        try {
          // Decoding reads the first stream through, which is why the EXIF tag is read from a
          // fresh stream below.
          Bitmap bitmap = BitmapFactory.decodeStream(stream);
          if (bitmap == null) {
            result = ResultKt.createFailure(new Exception("Failed to decode bitmap"));
          } else {
            // A second stream is opened to read the EXIF orientation
            InputStream exifStream = imageView.getContext().getContentResolver().openInputStream(fileUri);
            if (exifStream == null) {
              result = ResultKt.createFailure(new Exception("Failed to load bitmap"));
            } else {
              Pair loaded;
              try {
                // A missing tag reads as normal orientation. ROTATE_180, ROTATE_90 and ROTATE_270 are
                // the rotated cases.
                int orientation = new ExifInterface(exifStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // Converts degrees to quarter turns, e.g. 270 becomes 3.
                int displayRotation = topActivity.displayRotationDegrees() / 90;
                // Turns the bitmap according to the EXIF orientation and the display rotation
                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                  if (displayRotation == 0) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 180.0f);
                  } else if (displayRotation == 1) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 90.0f);
                  } else if (displayRotation == 3) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, -90.0f);
                  }
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                  if (displayRotation == 0) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 90.0f);
                  } else if (displayRotation == 2) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, -90.0f);
                  } else if (displayRotation == 3) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 180.0f);
                  }
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                  if (displayRotation == 0) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 270.0f);
                  } else if (displayRotation == 1) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 180.0f);
                  } else if (displayRotation == 2) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 90.0f);
                  }
                } else {
                  // Every other tag value, including the mirrored ones, takes this branch the same
                  // way as ORIENTATION_NORMAL.
                  if (displayRotation == 1) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 270.0f);
                  } else if (displayRotation == 2) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 180.0f);
                  } else if (displayRotation == 3) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 90.0f);
                  }
                }
                imageView.setImageBitmap(bitmap);
                // The pair carries the display quarter-turn count, not the angle the bitmap was
                // turned by.
                Integer boxedRotation = displayRotation;
                loaded = new Pair(bitmap, boxedRotation);
              } catch (Throwable exifError) {
                // closeFinally closes the stream, attaching any close error to the original one,
                // which is then rethrown as with try-with-resources.
                CloseableKt.closeFinally(exifStream, exifError);
                throw exifError;
              }
              // On success the stream is closed with no cause.
              CloseableKt.closeFinally(exifStream, null);
              result = loaded;
            }
          }
        } catch (Throwable readError) {
          CloseableKt.closeFinally(stream, readError);
          throw readError;
        }
        CloseableKt.closeFinally(stream, null);
      }
    } catch (Exception e) {
      result = ResultKt.createFailure(e);
    }

    // A null error means result holds the Pair.
    Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    if (error == null) {
      Pair imageDataWithRotation = (Pair) result;
      Bitmap bitmap = (Bitmap) imageDataWithRotation.first;
      int rotation = ((Number) imageDataWithRotation.second).intValue();
      long startTime = SystemClock.elapsedRealtime();
      InputImage input;
      try {
        // Recognition reads the image again from the file URI; the rotated bitmap is only
        // displayed.
        input = InputImage.fromFilePath(topActivity, fileUri);
      } catch (IOException e) {
        topActivity.showError(e, R.string.activity_text_recognition_image_error, true);
        return;
      }
      int height = bitmap.getHeight();
      int width = bitmap.getWidth();
      int allocationByteCount = bitmap.getAllocationByteCount();
      TextRecognizerOptions options = TextRecognizerOptions.DEFAULT_OPTIONS;
      Task<Text> recognition = TextRecognition.getClient(options).process(input);
      TextBlocksHandler onSuccess = new TextBlocksHandler(1, topActivity, TextRecognitionActivity.class, "onSuccess",
          "onSuccess(Lcom/google/mlkit/vision/text/Text;)V", 0);
      // Registered without an executor, so the Tasks API delivers success on the main thread.
      recognition.addOnSuccessListener(onSuccess::invoke);
      OnFailureListener failureListener = e -> topActivity.showError(e, R.string.activity_text_recognition_recognition_error, false);
      // Recognition errors pass false to showError, unlike the image and capture errors, which
      // pass true.
      recognition.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
    } else {
      topActivity.showError(error, R.string.activity_text_recognition_image_error, true);
    }
  }

  @Override // app.runner.FilterCallback.Callback
  public final void onError(ImageCaptureException exception) {
    // Capture failures also unbind the camera before the error is shown.
    Intrinsics.checkNotNullParameter(exception, "e");
    TextRecognitionActivity activity = this.activity;
    activity.unbindCameras();
    activity.showError(exception, R.string.activity_text_recognition_capture_error, true);
  }
}
