/*
 * Deletes the saved signatures picked in the list once the confirmation dialog is clicked. The
 * index list shared with the caller has duplicates removed and is sorted in place. Each position,
 * from highest to lowest, then has its file and any companion file deleted, and the adapter is
 * notified. After that the header and toolbar are restored.
 */
package app.signature2;

import android.content.DialogInterface;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import adapter.SavedSignatureAdapter;
import redaction.SignatureFileUtils;

public final class SignatureDeleteListener implements DialogInterface.OnClickListener {
    public final DrawingViewModel.EditModeCallback host;
    public final ArrayList<Integer> selectedIndices;

    public SignatureDeleteListener(DrawingViewModel.EditModeCallback host, ArrayList<Integer> selectedIndices) {
        this.host = host;
        this.selectedIndices = selectedIndices;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A set drops repeated positions, so [3, 1, 3] becomes [1, 3] after sorting and no index
        // is removed twice.
        HashSet<Integer> hashSet = new HashSet<>(selectedIndices);
        selectedIndices.clear();
        selectedIndices.addAll(hashSet);
        Collections.sort(selectedIndices);
        // remove from the highest index down so lower indices stay valid
        for (int i = selectedIndices.size() - 1; i >= 0; i--) {
            int s = selectedIndices.get(i);
            SavedSignatureAdapter editor = host.owner.signatureAdapter;
            File orig = (File) editor.files.get(s);
            File wo = SignatureFileUtils.findCompanionFile(editor.contextRef.get(), orig);
            if (wo != null && wo.exists()) {
                wo.delete();
            }
            // The adapter's list entry is dropped only when the file itself was deleted.
            if (orig.delete()) {
                editor.files.remove(s);
            }
            host.owner.signatureAdapter.onItemDeleted(s);
        }
        View header = host.owner.headerView;
        host.owner.signatureAdapter.onDeletionFinished();
        header.setVisibility(View.VISIBLE);
        host.owner.resetToolbar();
    }
}
