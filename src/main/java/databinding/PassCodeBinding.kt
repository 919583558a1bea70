/*
 * Holds the views of a passcode keypad as constructor properties: ten digit buttons, a delete
 * button, four dot images, a filled-dot image and a biometrics button, inside two constraint
 * layouts. The caller supplies every view, and the first one, clPasscode, is the root.
 */
package databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of layout fragment_passcode_picker (keypad, dots and the biometrics button). */
class PassCodeBinding(
    val clPasscode: ConstraintLayout,
    val llSelectors: ConstraintLayout,
    val fpbb0: MaterialButton,
    val fpbb1: MaterialButton,
    val fpbb2: MaterialButton,
    val fpbb3: MaterialButton,
    val fpbb4: MaterialButton,
    val fpbb5: MaterialButton,
    val fpbb6: MaterialButton,
    val fpbb7: MaterialButton,
    val fpbb8: MaterialButton,
    val fpbb9: MaterialButton,
    val fpbbDelete: MaterialButton,
    val fpd1: ImageView,
    val fpd2: ImageView,
    val fpd3: ImageView,
    val fpd4: ImageView,
    val fpdFilled: ImageView,
    val fbbUseTouchID: MaterialButton,
) : ViewBinding {
    override fun getRoot(): View = clPasscode
}
