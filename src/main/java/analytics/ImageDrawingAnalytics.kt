package analytics

import android.content.Context
import timber.log.Timber

/** Events of the drawing screen, written to the log. */
class ImageDrawingAnalytics {
    fun logConfirmClick(context: Context) {
        Timber.i("analytics: image_drawing_confirm_click (%s)", context.javaClass.simpleName)
    }
}
