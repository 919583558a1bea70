package app.session

import android.os.Bundle

/** Receives the result of a screen a field or an editor started for it. */
interface ActivityResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, extras: Bundle?)
}
