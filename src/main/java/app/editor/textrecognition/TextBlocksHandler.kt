/*
 * Turns an ML Kit text recognition result into clickable highlights over the image in a
 * TextRecognitionActivity. Blocks are filtered on blank text, line height and, for number fields,
 * numeric content. The kept blocks' line count is stored on the activity, and one TextView per
 * line is placed on its overlay at the image's scale. Finally the progress bar is hidden and a
 * pluralised count is shown.
 */
package app.editor.textrecognition

import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.mlkit.vision.text.Text
import com.elvotia.air.editor.R
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity
import java.util.Collections
import java.util.regex.Pattern
import kotlin.jvm.internal.FunctionReference
import timber.log.Timber

/**
 * Acts as a bound function reference: invoke casts boundReceiver to TextRecognitionActivity, so
 * the receiver passed in must be one.
 */
class TextBlocksHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReference(
  arity, receiver, owner, name, signature, flags), Function1<Text, Any?> {

  override fun invoke(p1: Text) {
    val activity = boundReceiver as TextRecognitionActivity
    val blocks = p1.textBlocks
    val checkedBlocks = Collections.unmodifiableList(blocks).filter {
      when {
        it.text.isBlank() -> false
        else -> {
          val lines = synchronized(it) {
            it.lines
          }
          val sizesOK = when {
            // A non-blank block with no lines passes the size check.
            lines.isEmpty() -> true
            else -> {
              // Drop the block if a line has no bounding box or is 20 pixels high or less
              lines.none {
                it.boundingBox?.run {
                  // "!= false" is true when boundingBox is null or the height is 20 or less.
                  bottom - top <= 20
                } != false
              }
            }
          }
          sizesOK && when (activity.isNumberField) {
            // The whole text must be digits with at most one dot-separated fraction: "12.5" is
            // kept, "12." and "-3" are not.
            true -> Pattern.compile("\\d+(\\.\\d+)?").matcher(it.text).matches()
            false -> true
          }
        }
      }
    }
    // nbBlocks sums the line counts over the kept blocks only.
    var nbBlocks = 0
    checkedBlocks.forEach {
      nbBlocks += it.lines.size
    }
    // This line count, not the number of blocks, is the quantity for the plural message at the
    // end.
    activity.nbBlockFound = nbBlocks
    checkedBlocks.forEach {
      it.lines.forEach {
        it.boundingBox?.run {
          Timber.d("Line.text: ${it.text}")
          val textView = TextView(activity)
          textView.apply {

            text = it.text
            gravity = Gravity.CENTER
            isFocusable = true
            isFocusableInTouchMode = false
            isClickable = true
            isEnabled = true

            setTextColor(Color.WHITE)
            setBackgroundColor(activity.highlightColor)
            activity.overlayView.addView(this)
          }
          val imageView = activity.imageView
          val f = FloatArray(9)
          imageView.imageMatrix.getValues(f)
          // Dividing by the inverse of the x scale multiplies image coordinates by it. With
          // MSCALE_X 0.5, a box 200 wide at left 40 becomes 100 wide with margin 20; heights and
          // tops use the same factor.
          val scaleX = 1 / f[Matrix.MSCALE_X]
          // The cast relies on addView above having given the view FrameLayout params from the
          // overlay.
          val layoutParams = textView.layoutParams as FrameLayout.LayoutParams
          layoutParams.width = ((right - left).toFloat() / scaleX).toInt()
          layoutParams.height = ((bottom - top).toFloat() / scaleX).toInt()
          layoutParams.leftMargin = (left.toFloat() / scaleX).toInt()
          layoutParams.topMargin = (top.toFloat() / scaleX).toInt()
          textView.layoutParams = layoutParams
          textView.setOnClickListener {
            activity.onClickTextBlock(textView)
          }
          // Auto-sizing needs API 26; on older devices the text keeps its default size.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
          }
        }
      }
    }

    activity.actionButton.setOnClickListener {
      activity.switchView()
    }
    activity.progressBar.setVisibility(View.GONE)
    activity.textView.setText(
        activity.resources.getQuantityString(R.plurals.activity_text_recognition_blocks_found,
            activity.nbBlockFound, activity.nbBlockFound))
  }
}
