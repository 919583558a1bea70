package ui.fragments

import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable

/** A button's in-progress state: disabled, with a turning circular indicator in place of its label. */
object ButtonProgress {
    @JvmStatic
    fun showProgress(button: MaterialButton) {
        button.isEnabled = false
        button.text = null
        button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        button.icon = IndeterminateDrawable.createCircularDrawable(button.context, CircularProgressIndicatorSpec(button.context, null))
    }

    /** Ends the progress state: the indicator goes, [label] comes back and the button is enabled again. */
    @JvmStatic
    fun hideProgress(button: MaterialButton, @StringRes label: Int) {
        button.icon = null
        button.setText(label)
        button.isEnabled = true
    }
}
