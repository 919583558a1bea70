/*
 * Soft-keyboard helpers, plus a setup routine that gives an EditText a clear icon.
 * setupClearableField builds one close-icon drawable and passes it, with the closeIcon flag, to
 * both a focus listener and a text listener. When closeIcon is true, a touch listener on the
 * drawable empties the text.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.core.content.ContextCompat
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsSize
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.elvotia.air.v2.base.R

@Suppress("unused", "MemberVisibilityCanBePrivate")
fun EditText.hideKeyboard() {
    // Focus is dropped before the keyboard is hidden through this view's window token.
    clearFocus()
    val imm: InputMethodManager = context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

@Suppress("unused", "MemberVisibilityCanBePrivate")
fun EditText.showKeyboard() {
    // Get the focus on current view
    requestFocus()
    val imm: InputMethodManager = context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.setupClearableField(closeIcon: Boolean, onOutsideClicked: View.OnFocusChangeListener?) {
    // Init Drawables
    val iconColor = ContextCompat.getColor(context, R.color.secondaryTextColor)
    val drawableCloseIcon = IconicsDrawable(context)
        .icon(FontAwesome.Icon.faw_times_circle)
        .color(IconicsColor.colorInt(iconColor))
        .size(IconicsSize.dp(18))

    // Add focus listener
    onFocusChangeListener = ClearIconFocusListener(this, closeIcon, drawableCloseIcon, onOutsideClicked)

    // React to text change
    doAfterTextChanged(
        ClearIconTextListener(this, closeIcon, drawableCloseIcon)
    )

    // Add click on drawable
    if (closeIcon) {
        // This replaces any earlier touch listener. Clearing the editable in place also fires the
        // after-text-changed listener above.
        setOnTouchListener(DrawableClickListener(this) {
            text?.clear()
        })
    }
}
