@file:JvmName("LoginNavigation")

package loginflow

import android.app.Activity
import androidx.fragment.app.Fragment
import app.navigation.NavigationIntentsKt

/**
 * Ends the sign-in: a caller that asked for the result ([Activity.getCallingActivity]) gets it,
 * otherwise (the app was launched on the sign-in) the home screen opens. Either way the sign-in
 * screens close.
 */
fun Fragment.finishLogin(success: Boolean) {
    val activity = requireActivity()
    if (activity.callingActivity != null) {
        activity.setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    } else if (success) {
        activity.startActivity(NavigationIntentsKt.createViewIntent("example-app://app/home"))
    }
    activity.finish()
}
