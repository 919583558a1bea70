package app.editor.textrecognition;

import app.runner.CaptureException;
import app.runner.FilterCallback;

import camera.flash.quirks.SuccessListener;

import app.mlkit.common.BackgroundExecutor;
import app.mlkit.common.MlKitRegistry;

import app.mlkit.core.MlKitComponent;
import app.mlkit.core.TextRecognizerClient;
import app.mlkit.core.TextRecognizerTask;

import app.mlkit.image.RecognitionInput;

import app.mlkit.logging.Closer;
import app.mlkit.logging.EventKey;
import app.mlkit.logging.ImageFormat;
import app.mlkit.logging.ImageInfo;
import app.mlkit.logging.ImageInfoBuilder;
import app.mlkit.logging.ImageSource;
import app.mlkit.logging.LogEvent;
import app.mlkit.logging.LogEventBuilder;
import app.mlkit.logging.LogTask;
import app.mlkit.logging.LoggerBuilder;
import app.mlkit.logging.MlKitLogger;

import app.mlkit.model.TextModel;

import app.mlkit.session.VersionRegistry;

import app.media.util.ExifReader;

import app.proto.LibraryHandle;
import app.proto.LibraryHandles;

import app.util.tasks.PendingTask;
import app.util.tasks.TaskExecutors;

import app.dispatch.MultiCallback;

import app.common.Pair2;
import app.common.Result;
import app.common.ResultKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvotia.air.editor.R$string;
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity;

import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

/**
 * Handles a finished photo capture. It loads the saved image, rotates it for display, shows it,
 * then runs text recognition on it.
 */
public final class CaptureCallback implements FilterCallback.Callback {

  public final TextRecognitionActivity activity;

  public CaptureCallback(TextRecognitionActivity activity) {
    this.activity = activity;
  }

  @Override // app.runner.FilterCallback.Callback
  public final void onCaptured(FilterCallback.Output outputFilesResults) {
    Intrinsics.checkNotNullParameter(outputFilesResults, "output");
    TextRecognitionActivity activity = this.activity;
    KProperty[] kPropertyArr = TextRecognitionActivity.delegatedProperties;
    // Cameras are unbound before anything else. A null uri then ends here with nothing shown and
    // no error.
    activity.unbindCameras();
    Uri fileUri = outputFilesResults.uri;
    if (fileUri == null) {
      return;
    }
    final TextRecognitionActivity topActivity = this.activity;
    topActivity.getPreviewView().setOnTouchListener(null);
    // 8 is View.GONE and 0 is View.VISIBLE. The preview and box are hidden, and the progress and
    // captured image are shown.
    topActivity.getPreviewView().setVisibility(8);
    Object value = topActivity.boundingBoxView.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
    ((ImageView) value).setVisibility(8);
    Object value2 = topActivity.progressView.getValue();
    Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
    ((ConstraintLayout) value2).setVisibility(0);
    topActivity.getImageView().setVisibility(0);
    ImageView imageView = topActivity.getImageView();
    Object result;
    try {
      // Open and read failures, including those rethrown from the nested blocks, become a failure
      // result below. Only Exception is caught, so an Error propagates.
      InputStream stream = imageView.getContext().getContentResolver().openInputStream(fileUri);
      if (stream == null) {
        result = ResultKt.createFailure(new Exception("Failed to load bitmap"));
      } else {
        try {
          // decodeStream returns null for data it cannot decode, and that case is reported as a
          // failure rather than thrown.
          Bitmap bitmap = BitmapFactory.decodeStream(stream);
          if (bitmap == null) {
            result = ResultKt.createFailure(new Exception("Failed to decode bitmap"));
          } else {
            // A second stream is opened to read the EXIF orientation
            InputStream exifStream = imageView.getContext().getContentResolver().openInputStream(fileUri);
            if (exifStream == null) {
              result = ResultKt.createFailure(new Exception("Failed to load bitmap"));
            } else {
              Pair2 loaded;
              try {
                // A missing tag reads as 1, the EXIF value for normal orientation. 3, 6 and 8 are
                // the rotated cases.
                int orientation = new ExifReader(exifStream).readIntAttribute(1, "Orientation");
                int displayRotation = topActivity.getDisplayRotation();
                // Turns the bitmap according to the EXIF orientation and the display rotation
                if (orientation == 3) {
                  // A display rotation not listed in a branch, such as 2 here, leaves the bitmap
                  // as decoded.
                  if (displayRotation == 0) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 180.0f);
                  } else if (displayRotation == 1) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 90.0f);
                  } else if (displayRotation == 3) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, -90.0f);
                  }
                } else if (orientation == 6) {
                  if (displayRotation == 0) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 90.0f);
                  } else if (displayRotation == 2) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, -90.0f);
                  } else if (displayRotation == 3) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 180.0f);
                  }
                } else if (orientation == 8) {
                  if (displayRotation == 0) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 270.0f);
                  } else if (displayRotation == 1) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 180.0f);
                  } else if (displayRotation == 2) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 90.0f);
                  }
                } else {
                  // Every other tag value, including the mirrored ones, takes this branch the same
                  // way as 1.
                  if (displayRotation == 1) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 270.0f);
                  } else if (displayRotation == 2) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 180.0f);
                  } else if (displayRotation == 3) {
                    bitmap = TextRecognitionActivity.rotateBitmap(bitmap, 90.0f);
                  }
                }
                imageView.setImageBitmap(bitmap);
                // The display rotation, not the EXIF value, travels with the bitmap into
                // recognition.
                Integer boxedRotation = displayRotation;
                loaded = new Pair2(bitmap, boxedRotation);
              } catch (Throwable exifError) {
                // The stream is closed with the error attached, then the error is rethrown to the
                // outer handler.
                Closer.closeFinally(exifStream, exifError);
                throw exifError;
              }
              Closer.closeFinally(exifStream, null);
              result = loaded;
            }
          }
        } catch (Throwable readError) {
          Closer.closeFinally(stream, readError);
          throw readError;
        }
        Closer.closeFinally(stream, null);
      }
    } catch (Exception e) {
      result = ResultKt.createFailure(e);
    }

    Throwable error = Result.exceptionOrNull(result);
    TextRecognitionActivity activity2 = this.activity;
    TextRecognitionActivity topActivity2 = activity2;
    if (error == null) {
      // A null error means result holds the loaded pair, so this cast holds.
      Pair2 imageDataWithRotation = (Pair2) (Object) result;
      Bitmap bitmap = (Bitmap) imageDataWithRotation.first;
      int rotation = ((Number) imageDataWithRotation.second).intValue();
      long startTime = SystemClock.elapsedRealtime();
      RecognitionInput input = new RecognitionInput(rotation, bitmap);
      int height = bitmap.getHeight();
      int width = bitmap.getWidth();
      int allocationByteCount = bitmap.getAllocationByteCount();
      MlKitLogger logger;
      synchronized (Closer.class) {
        byte setFlags = (byte) ((byte) 1 | 2);
        if (setFlags != 3) {
          StringBuilder builder = new StringBuilder();
          if ((setFlags & 1) == 0) {
            builder.append(" enableFirelog");
          }
          if ((setFlags & 2) == 0) {
            builder.append(" firelogEventType");
          }
          String message = "Missing required properties:".concat(builder.toString());
          throw new IllegalStateException(message);
        }
        logger = Closer.getLogger(new LoggerBuilder());
      }
      long constructionTime = SystemClock.elapsedRealtime() - startTime;
      EventKey eventKey = EventKey.INPUT_IMAGE_CONSTRUCTION;
      long now = SystemClock.elapsedRealtime();
      HashMap lastLoggedTimes = logger.lastLoggedTimes;
      // Logs the image construction at most once every 30 seconds
      if (lastLoggedTimes.get(eventKey) == null || now - (Long) lastLoggedTimes.get(eventKey) > TimeUnit.SECONDS.toMillis(30L)) {
        // The timestamp is stored before the event is built. The gap must exceed 30000 ms: if the
        // last log was at 10000, a call at 40000 is skipped and one at 40001 logs.
        lastLoggedTimes.put(eventKey, now);
        ImageInfoBuilder infoBuilder = new ImageInfoBuilder();
        infoBuilder.source = ImageSource.BITMAP;
        infoBuilder.format = ImageFormat.BITMAP;
        // Masking clears the sign bit so each value is non-negative; a rotation of -1 would be
        // sent as 2147483647.
        infoBuilder.byteCount = allocationByteCount & 0x7fffffff;
        infoBuilder.height = height & 0x7fffffff;
        infoBuilder.width = width & 0x7fffffff;
        infoBuilder.durationMs = 0x7fffffffffffffffL & constructionTime;
        infoBuilder.rotation = rotation & 0x7fffffff;
        ImageInfo imageInfo = new ImageInfo(infoBuilder);
        LogEventBuilder eventBuilder = new LogEventBuilder();
        eventBuilder.imageInfo = imageInfo;
        LogEvent event = new LogEvent(eventBuilder);
        PendingTask versionTask = logger.versionTask;
        // The version is used only if its task has already succeeded; otherwise it comes from a
        // registry lookup by library name. This never waits.
        String version = versionTask.isSuccessful() ? (String) versionTask.getResult() : VersionRegistry.shared.lookup(logger.libraryName);
        // Building and sending the log runs on a background executor, off this callback.
        BackgroundExecutor.INSTANCE.execute(new LogTask(logger, event, version));
      }
      TextModel options = TextModel.DEFAULT;
      MlKitComponent component = MlKitRegistry.getInstance().get(MlKitComponent.class);
      TextRecognizerTask task = (TextRecognizerTask) component.instances.get(options);
      Executor executor = (Executor) component.executors.provider.get();
      LibraryHandle handle = LibraryHandles.create(options.getModelName());
      PendingTask recognition = new TextRecognizerClient(task, executor, handle, options).process(input);
      // The success callback is bound to the activity's onSuccess method, which receives the
      // recognized text.
      OnSuccessReference onSuccess = new OnSuccessReference(1, topActivity2, TextRecognitionActivity.class, "onSuccess",
          "onSuccess(Lcom/google/mlkit/vision/text/Text;)V", 0);
      recognition.addOnSuccessListener(new SuccessListener(13, onSuccess));
      MultiCallback failureListener = new MultiCallback(10, topActivity2);
      // Failure callbacks are delivered on the main thread executor.
      recognition.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
    } else {
      topActivity2.showError(error, R$string.activity_text_recognition_image_error, true);
    }
  }

  @Override // app.runner.FilterCallback.Callback
  public final void onCaptureError(CaptureException exception) {
    Intrinsics.checkNotNullParameter(exception, "e");
    KProperty[] kPropertyArr = TextRecognitionActivity.delegatedProperties;
    TextRecognitionActivity activity = this.activity;
    activity.unbindCameras();
    activity.showError(exception, R$string.activity_text_recognition_capture_error, true);
  }
}
