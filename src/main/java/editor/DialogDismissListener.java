/*
 * Cancel handler that resets the fragment's deleteDialogShown flag when a dialog is cancelled
 * rather than clicked, the same reset that the click listeners perform.
 */
package editor;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnCancelListener {
    public final EditorFragment fragment;

    public DialogDismissListener(EditorFragment editorFragment) {
        this.fragment = editorFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.fragment.deleteDialogShown = false;
    }
}
