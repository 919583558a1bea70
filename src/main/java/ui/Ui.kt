package ui

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.FragmentKt
import app.ui.showKeyboard as showEditTextKeyboard

// Kotlin forms of the app's UI helpers (app.ui.FragmentKt, app.ui.EditTextUtilsKt),
// as the screens call them.

/** Sets the host activity's title from [titleRes], formatted with [formatArgs]. */
fun Fragment.setTitle(@StringRes titleRes: Int, vararg formatArgs: Any?) =
    FragmentKt.setTitle(this, titleRes, *formatArgs)

/** Sets up the screen's toolbar (R.id.view_toolbar_widget) with the back arrow and default options. */
fun Fragment.setToolbar() = FragmentKt.setToolbar(this, null, null, 0, null, 1 or 2 or 8 or 64)

fun Fragment.hideView(viewId: Int) = FragmentKt.hideView(viewId, this)

fun Fragment.showViewWithClick(viewId: Int, onClick: (View) -> Unit) =
    FragmentKt.showView(this, viewId) { view -> onClick(view) }

/** Navigates the screen's navigation controller to [destinationId]. */
fun Fragment.navigate(destinationId: Int, navOptions: NavOptions? = null) =
    findNavController().navigate(destinationId, null, navOptions)

/**
 * Replaces back presses while the screen's view exists: [onBack] runs, and when [navigateUp] is set
 * the navigation controller goes up first.
 */
fun Fragment.setBackPressedHandler(navigateUp: Boolean, onBack: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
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
