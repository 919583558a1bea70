/*
 * Click handler for a confirm dialog that can end the editor with finishEditor(true), then clears
 * the fragment's deleteDialogShown flag and dismisses the dialog.
 */
package editor;

import android.content.DialogInterface;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final EditorFragment fragment;
    public final boolean reloadOnConfirm;

    public ConfirmDialogClickListener(boolean z, EditorFragment editorFragment) {
        this.reloadOnConfirm = z;
        this.fragment = editorFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.reloadOnConfirm) {
            this.fragment.finishEditor(true);
        }
        // Cleared on every click, after finishEditor when that runs.
        this.fragment.deleteDialogShown = false;
        dialog.dismiss();
    }
}
