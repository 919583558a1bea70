/*
 * Extension helpers over Context and Activity for common UI tasks: copying to the clipboard with a
 * toast, checking permissions and dark mode, getting resources for another locale, showing themed
 * alert dialogs and styled snackbars. @file:JvmName sets the Java class name to ContextUtilsKt, so
 * Java code calls these as static methods that take the receiver as their first argument. The
 * dialog helper hands its positive button to DialogButtonListener, and both snackbar wrappers end
 * up in showSnackbar.
 */
@file:JvmName("ContextUtilsKt")

package app.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.elvotia.air.v2.base.R
import com.google.android.material.snackbar.Snackbar
import de.mateware.snacky.Snacky
import java.util.Locale
import timber.log.Timber

fun Context.copyToClipboard(label: CharSequence, text: CharSequence, res: Int) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
    // The toast appears only up to API 32 (S_V2); on API 33 and later only the clip is set.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        showToast(res)
    }
}

/**
 * Before API 23 permissions are granted at install, so the result is true; with no permissions
 * passed, all() also returns true.
 */
fun FragmentActivity.hasPermissions(vararg permissions: String) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    permissions.all { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
} else {
    true
}

/**
 * Infix and binds tighter than ==, so the mask is applied first and only the night bits of uiMode
 * are compared with UI_MODE_NIGHT_YES.
 */
fun Context.isDarkMode() = resources.configuration.uiMode and
        Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Context.showToast(@StringRes ref: Int) {
    Toast.makeText(this, ref, Toast.LENGTH_SHORT).show()
}

/**
 * Works on a copy of the configuration, so this context keeps its own locale; the string is used
 * as the Locale language, and the resources come from a new configuration context.
 */
fun Context.localizedResources(locale: String): Resources {
    val config = Configuration(resources.configuration)
    config.setLocale(Locale(locale))
    return createConfigurationContext(config).resources
}

fun Context.showAlertDialog(
    @StringRes content: Int = 0,
    @StringRes title: Int? = null,
    titleString: String? = null,
    @DrawableRes icon: Int? = null,
    @StringRes positiveContent: Int = android.R.string.ok,
    @StringRes negativeContent: Int = android.R.string.cancel,
    onPositiveClick: (dialog: AlertDialog) -> Unit = { _ -> },
    onNegativeClick: () -> Unit = {},
    cancelable: Boolean = false,
    message: String? = null,
) {
    // Without either title no dialog is shown; the call only logs and returns.
    if (title == null && titleString == null) {
        Timber.d("Cannot create dialog : missing title")
        return
    }

    // The dialog uses the app dialog theme, and cancelable defaults to false, so back press and
    // outside taps do not close it.
    AlertDialog.Builder(this, R.style.AppTheme_Dialog)
        .apply {
            // A message text, when given, replaces the message resource.
            if (message != null) setMessage(message) else if (content != 0) setMessage(content)
            if (titleString != null) {
                setTitle(titleString)
            }
            // When both titles are given, the resource title is set last and wins.
            if (title != null) {
                setTitle(title)
            }
            if (icon != null) {
                setIcon(icon)
            }
        }
        .setPositiveButton(positiveContent, DialogButtonListener(onPositiveClick))
        .setNegativeButton(negativeContent) { _, _ -> onNegativeClick() }
        .setCancelable(cancelable)
        .create()
        .show()
}

fun Activity.showSnackbar(
    message: String,
    type: MessageType = MessageType.INFO,
    duration: Int? = null,
    actionText: String? = null,
    action: () -> Unit = {}
): Snackbar {
    // Text size is fixed at 15sp; a null duration becomes Snackbar.LENGTH_LONG.
    val builder = Snacky.builder()
        .setText(message)
        .setActivity(this)
        .setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        .setDuration(duration ?: Snackbar.LENGTH_LONG)
    // Each message type picks the matching Snacky style, and that builder call creates the
    // Snackbar.
    val snackbar = when (type) {
        MessageType.SUCCESS -> builder.success()
        MessageType.INFO -> builder.info()
        MessageType.WARNING -> builder.warning()
        MessageType.ERROR -> builder.error()
    }

    if (actionText != null) {
        // The action button first dismisses the snackbar and then runs the callback; with a null
        // actionText no button is added and action is never called.
        snackbar.setAction(actionText) {
            snackbar.dismiss()
            action()
        }
    }

    snackbar.show()
    // The snackbar is returned already shown, so callers can still dismiss or change it.
    return snackbar
}

/**
 * [showSnackbar] as Java code calls it: mask bits 4, 8 and 16 take the default duration, action
 * text and action.
 */
fun Activity.showSnackbarWithDefaults(
    message: String,
    type: MessageType = MessageType.INFO,
    duration: Int? = null,
    actionText: String? = null,
    action: (() -> Unit)? = null,
    mask: Int = 0,
): Snackbar = showSnackbar(
    message,
    type,
    if (mask and 4 != 0) null else duration,
    if (mask and 8 != 0) null else actionText,
    if (mask and 16 != 0 || action == null) ({}) else action,
)

/**
 * Activity-first form that sets only message and type, leaving every other showSnackbar parameter
 * at its default.
 */
fun showSnackbarWithDefaults(activity: Activity, message: String, type: MessageType = MessageType.INFO): Snackbar =
    activity.showSnackbar(message, type)
