package app.ui

import android.os.Handler
import android.os.Looper

/** Runs [block] on the main thread after [delayMillis] (on its next pass when 0). */
fun runDelayed(delayMillis: Long = 0L, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delayMillis)
}
