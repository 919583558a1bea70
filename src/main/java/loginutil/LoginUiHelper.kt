package loginutil

import android.app.Dialog
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elvotia.air.login.R
import java.util.Calendar

/** Pieces the sign-in screens share. */
object LoginUiHelper {
    /** The copyright line under the sign-in form: the current year and the app's name. */
    @JvmStatic
    fun setupCopyright(fragment: Fragment, view: TextView) {
        view.text = fragment.getString(R.string.login_copyright, Calendar.getInstance().get(Calendar.YEAR), fragment.getString(R.string.app_name))
    }

    /** Hides the keyboard the dialog's field opened, then closes the dialog. */
    @JvmStatic
    fun dismissDialog(imm: InputMethodManager, dialog: DialogInterface) {
        (dialog as? Dialog)?.currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
        dialog.dismiss()
    }
}
