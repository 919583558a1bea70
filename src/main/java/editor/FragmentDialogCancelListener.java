/*
 * Cancel handler with the same effect as DialogDismissListener: when the dialog is cancelled it
 * resets the fragment's deleteDialogShown flag and leaves the dialog itself alone.
 */
package editor;

import android.content.DialogInterface;

public final class FragmentDialogCancelListener implements DialogInterface.OnCancelListener {
    public final EditorFragment fragment;

    public FragmentDialogCancelListener(EditorFragment editorFragment) {
        this.fragment = editorFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.fragment.deleteDialogShown = false;
    }
}
