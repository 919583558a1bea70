/*
 * Adapts a callback to a dialog button listener: onClick casts the dialog to AlertDialog, runs the
 * callback, then dismisses the dialog.
 */
package app.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class DialogButtonListener(
    private val onConfirm: (dialog: AlertDialog) -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val castDialog = dialog as AlertDialog
        onConfirm(castDialog)
        castDialog.dismiss()
    }
}
