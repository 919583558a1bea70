package loginui

import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.elvotia.air.api.common.isValidUrl
import com.elvotia.air.login.R

/** The e-mail screen's "add a server" dialog. */
object ManualServerDialog {
    /** Asks for a server name and address; OK hands both to [onSubmit], with the keyboard service and the dialog. */
    @JvmStatic
    fun show(fragment: Fragment, onSubmit: (String, String, InputMethodManager, DialogInterface) -> Unit) {
        val context = fragment.requireContext()
        val name = EditText(context).apply { setHint(R.string.login_manual_server_name) }
        val url = EditText(context).apply {
            setHint(R.string.login_manual_server_url)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(name)
            addView(url)
        }
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.login_manual_server_title)
            .setView(form)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .show()
        // A malformed address is refused here, the dialog staying open with its message (no call can be built on it).
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            if (isValidUrl(url.text.toString())) onSubmit(name.text.toString(), url.text.toString(), imm, dialog)
            else url.error = context.getString(R.string.login_manual_server_invalid_url)
        }
    }
}
