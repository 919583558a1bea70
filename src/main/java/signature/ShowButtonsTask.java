/*
 * Completion step of the preset-loading chain set up in SignatureListObserver. When it runs, it
 * finds the manager's current selection fragment. If one exists, it passes the paths that
 * PathCollector gathered to updatePresetButtons and then makes the create button visible. The
 * third constructor argument is not stored.
 */
package signature;

import com.soldebex.pdf.tools.R;

import java.util.ArrayList;

public final class ShowButtonsTask implements Ga.a_2 {
    public final ArrayList paths;
    public final SignatureListObserver outer;

    public ShowButtonsTask(SignatureListObserver signatureListObserver, ArrayList arrayList, int signatureListSize) {
        this.outer = signatureListObserver;
        this.paths = arrayList;
    }

    @Override // Ga.a_2
    public final void run() throws Exception {
        // The dialog is read when the task runs, not when it is built, because dismissDialog can
        // set it to null while loading is still in progress.
        SignatureSelectionFragment signatureSelectionFragment = this.outer.host.dialog;
        if (signatureSelectionFragment != null) {
            signatureSelectionFragment.updatePresetButtons(this.paths);
            SignatureSelectionFragment fragment = this.outer.host.dialog;
            // Only the create button is revealed once loading completes
            int buttonId = R.id.create_button;
            // Visibility changes only when the value in e0.d ranks at or above CREATED; this is
            // the same gate updatePresetButtons uses.
            if (fragment.e0.d.compareTo(androidx.lifecycle.Lifecycle.b_2.CREATED) >= 0) {
                // Each branch maps a view id to its bound field; setVisibility(0) is View.VISIBLE.
                if (buttonId == R.id.first_sig) {
                    fragment.firstButton.setVisibility(0);
                } else if (buttonId == R.id.second_sig) {
                    fragment.secondButton.setVisibility(0);
                } else if (buttonId == R.id.back_button) {
                    fragment.backButton.setVisibility(0);
                } else if (buttonId == R.id.manage_button) {
                    fragment.manageButton.setVisibility(0);
                } else if (buttonId == R.id.create_button) {
                    fragment.createButton.setVisibility(0);
                } else if (buttonId == R.id.additional_signature) {
                    fragment.additionalSignatureText.setVisibility(0);
                }
            }
        }
    }
}
