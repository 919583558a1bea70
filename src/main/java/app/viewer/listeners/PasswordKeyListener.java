/*
 * Checks the typed text as the document password when Enter goes down in the D_2 dialog's field,
 * using PDFDoc.InitStdSecurityHandler on dialog.e1. On success the text is stored in dialog.G0,
 * dialog.L1 runs and the soft keyboard is hidden. On failure the field is cleared and a toast is
 * shown. Keys other than Enter are left unconsumed.
 */
package app.viewer.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.controls.D_2;
import com.soldebex.pdf.tools.R;

public final class PasswordKeyListener implements View.OnKeyListener {
    public final D_2 dialog;
    public PasswordKeyListener(D_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        Activity currentActivity = dialog.C0();
        // Without an activity even Enter is passed on unhandled.
        if (currentActivity == null) {
            return false;
        }

        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Enter events other than key-down are consumed too, so the check runs once per press
            // and no Enter reaches the field.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            try {
                // A null e1 is handled like a wrong password: the field is cleared and the toast
                // shown.
                if ((dialog.e1 != null) && PDFDoc.InitStdSecurityHandler(dialog.e1.i, dialog.t0.getText().toString())) {
                    dialog.G0 = dialog.t0.getText().toString();
                    dialog.L1();

                    // hide the soft keyboard
                    InputMethodManager imm = (InputMethodManager) currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(dialog.t0.getWindowToken(), 0);
                    }

                    return true;
                } else {
                    dialog.t0.setText("");
                    redaction.ToastHelper.show(currentActivity, R.string.password_not_valid_message, Toast.LENGTH_SHORT);
                }
            } catch (Exception ex) {
                // On an exception the dialog gets o2(1), the error is logged under checkPdfDoc,
                // and the key still counts as handled.
                dialog.o2(1);
                redaction.ErrorReporter.getInstance().logTaggedException("checkPdfDoc", ex);
            }
            return true;
        }
        return false;
    }
}
