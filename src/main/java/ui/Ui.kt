package ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.WindowDecorActionBar
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.ui.FragmentKt
import com.elvotia.air.v2.base.R

// Kotlin forms of the app's UI helpers of app.ui.FragmentKt, as the screens call them.

/** Sets the host activity's title from [titleRes], formatted with [formatArgs]. */
fun Fragment.setTitle(@StringRes titleRes: Int, vararg formatArgs: Any?) =
    FragmentKt.setTitle(this, titleRes, *formatArgs)

/** Sets up the screen's toolbar (R.id.view_toolbar_widget) with the back arrow and default options. */
fun Fragment.setToolbar(@StringRes titleRes: Int? = null, screenTitle: String? = null) {
    // A host whose window has its own action bar (the editor's theme) keeps it: the fragment's toolbar
    // steps aside (setSupportActionBar would throw on it), so the screen shows one bar.
    if ((activity as? AppCompatActivity)?.supportActionBar is WindowDecorActionBar) {
        view?.findViewById<View>(R.id.view_toolbar_widget)?.apply { visibility = View.GONE; id = View.NO_ID }
    }
    // The action bar's own title is off on this path: a layout's title view shows it.
    view?.findViewById<TextView>(R.id.view_toolbar_title)?.text = screenTitle ?: titleRes?.let(::getString)
    FragmentKt.setToolbar(this, titleRes, screenTitle, 0, null, 8 or 64)
}

fun Fragment.hideView(viewId: Int) = FragmentKt.hideView(viewId, this)

fun Fragment.showViewWithClick(viewId: Int, onClick: (View) -> Unit) =
    FragmentKt.showView(this, viewId) { view -> onClick(view) }

