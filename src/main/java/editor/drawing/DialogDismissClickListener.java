/*
 * Dialog click listener that hides the soft keyboard for whatever view has focus in the dialog and
 * then dismisses the dialog. Both branches chosen by mode run the same steps, so the mode value
 * does not change the outcome.
 */
package editor.drawing;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final InputMethodManager inputMethodManager;
    public final int mode;

    public DialogDismissClickListener(
            final Object value, final InputMethodManager inputMethodManager,
            final int b) {
        this.mode = b;
        this.target = value;
        this.inputMethodManager = inputMethodManager;
    }

    // Mode 0 is used by the image drawing screen, any other mode by the password screen;
    // both hide the keyboard and dismiss the dialog.
    @Override
    public void onClick(DialogInterface dialogInterface, final int n) {
        if (this.mode == 0) {
            // The dialog must be a non-null AlertDialog; null fails checkNotNull and any other
            // DialogInterface fails the cast.
            Intrinsics.checkNotNull(dialogInterface);
            AlertDialog dialog = (AlertDialog) dialogInterface;
            View currentFocus = dialog.getCurrentFocus();
            // Hiding runs before dismiss, while the dialog's focused view still has its window;
            // with nothing focused, a null token is passed.
            this.inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
            dialog.dismiss();
        }
        else {
            Intrinsics.checkNotNull(dialogInterface);
            AlertDialog dialog = (AlertDialog) dialogInterface;
            View currentFocus = dialog.getCurrentFocus();
            this.inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
            dialog.dismiss();
        }
    }
}
