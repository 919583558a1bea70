package ui

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.showAlertDialog
import app.ui.showKeyboard as showEditTextKeyboard

// Fragment helpers as the screens call them.

/** Navigates the screen's navigation controller to [destinationId]. */
fun Fragment.navigate(destinationId: Int, navOptions: NavOptions? = null) =
    findNavController().navigate(destinationId, null, navOptions)

/**
 * Replaces back presses while the screen's view (or, set before it, the screen) exists: [onBack] runs, and when [navigateUp] is set
 * the navigation controller goes up first.
 */
fun Fragment.setBackPressedHandler(navigateUp: Boolean, onBack: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(
        // Before the view exists (from onAttach) the handler lives as long as the screen.
        if (view != null) viewLifecycleOwner else this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!navigateUp || !findNavController().navigateUp()) {
                    onBack()
                }
            }
        },
    )
}

fun Fragment.showKeyboard(editText: EditText) = editText.showEditTextKeyboard()

fun MenuInflater.inflateMenuResource(context: Context, menuRes: Int, menu: Menu) = inflate(menuRes, menu)

/** Asks the user to confirm: OK runs [onConfirm], Cancel closes the dialog. */
fun android.app.Activity.showConfirmDialog(
    @androidx.annotation.StringRes title: Int,
    @androidx.annotation.StringRes message: Int,
    onConfirm: () -> Unit,
    cancelable: Boolean = false,
) = showAlertDialog(message, title, onPositiveClick = { onConfirm() }, cancelable = cancelable)

/** The loading screen once the sync has ended ([ended]): its content fades out over the platform's medium duration. */
fun Fragment.animateBackground(ended: Boolean) {
    view?.animate()?.alpha(if (ended) 0f else 1f)
        ?.setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
}
