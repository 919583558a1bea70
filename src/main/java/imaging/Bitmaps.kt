package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

/** A copy of this bitmap with its colours inverted (alpha kept), as the dark-mode signature is saved. */
fun Bitmap.invertBitmap(): Bitmap {
    val inverted = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val matrix = ColorMatrix(floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f))
    Canvas(inverted).drawBitmap(this, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
    return inverted
}
