package ui

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.ui.FragmentKt

// Kotlin forms of the app's UI helpers of app.ui.FragmentKt, as the screens call them.

/** Sets the host activity's title from [titleRes], formatted with [formatArgs]. */
fun Fragment.setTitle(@StringRes titleRes: Int, vararg formatArgs: Any?) =
    FragmentKt.setTitle(this, titleRes, *formatArgs)

/** Sets up the screen's toolbar (R.id.view_toolbar_widget) with the back arrow and default options. */
fun Fragment.setToolbar(@StringRes titleRes: Int? = null, screenTitle: String? = null) =
    FragmentKt.setToolbar(this, titleRes, screenTitle, 0, null, 8 or 64)

fun Fragment.hideView(viewId: Int) = FragmentKt.hideView(viewId, this)

fun Fragment.showViewWithClick(viewId: Int, onClick: (View) -> Unit) =
    FragmentKt.showView(this, viewId) { view -> onClick(view) }

