package app.session

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts screens and asks permissions for the fields of one fragment, and hands each result back
 * to the listener that asked for it. Results go through the activity's result registry, so a
 * field can start a screen at any time, not only while its fragment is created.
 */
class ActivityIntentHelper(val fragment: Fragment) {

    /** The fragment, when it is still attached. */
    fun activity(): Fragment? = fragment.takeIf { it.isAdded }

    fun getActivity(): FragmentActivity? = fragment.activity

    /** Starts [intent]; the result reaches [listener] with [requestCode]. Launch options are not used. */
    fun startForResult(intent: Intent, requestCode: Int, options: Bundle?, listener: ActivityResultListener) {
        val activity = fragment.activity ?: return
        val key = "field_result_${requestCode}_${nextKey.incrementAndGet()}"
        var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            // A picked Uri and clip data (gallery, document picker) go on with the extras, under "data" and "clipData".
            val extras = result.data?.takeIf { it.data != null || it.clipData != null }?.let { picked ->
                (picked.extras ?: Bundle()).apply { picked.data?.let { putParcelable("data", it) }; picked.clipData?.let { putParcelable("clipData", it) } }
            } ?: result.data?.extras
            listener.onActivityResult(requestCode, result.resultCode, extras)
        }
        try {
            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles the intent
            launcher.unregister()
        }
    }

    /**
     * Calls [callback] with true when every permission is granted, at once when they already
     * are, else after the user answered.
     */
    fun requestPermissions(permissions: Array<String>, callback: (Boolean) -> Unit) {
        val activity = fragment.activity ?: return
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        val key = "field_permissions_${nextKey.incrementAndGet()}"
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            launcher?.unregister()
            callback(granted.isNotEmpty() && granted.values.all { it })
        }
        launcher.launch(permissions)
    }

    /** Runs [block] with the activity, when the fragment still has one. */
    fun useActivityContext(block: (FragmentActivity) -> Unit) {
        fragment.activity?.let(block)
    }

    /** Opens [uri] with the app that handles it. */
    fun openUri(uri: Uri) {
        startIntent(Intent(Intent.ACTION_VIEW, uri))
    }

    /** Starts [intent]; without an app to handle it, nothing happens. */
    fun startIntent(intent: Intent) {
        val activity = fragment.activity ?: return
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles the intent
        }
    }

    fun showMessage(messageRes: Int) {
        fragment.context?.let { Toast.makeText(it, messageRes, Toast.LENGTH_LONG).show() }
    }

    companion object {
        private val nextKey = AtomicInteger()

        @JvmStatic
        fun startIntent(helper: ActivityIntentHelper?, intent: Intent) {
            helper?.startIntent(intent)
        }

        @JvmStatic
        fun startActivity(helper: ActivityIntentHelper?, intent: Intent) {
            helper?.startIntent(intent)
        }
    }
}
