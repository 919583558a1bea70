/*
 * Holds state shared by the signature picker: a disposables container, the view model, the hosting
 * n0_2 fragment, a context, and the selection fragment currently shown. The constructor registers
 * a DestroyObserver through fragment.e0.a. dismissDialog and updateDialogBounds both work on the
 * current dialog and do nothing to it when none is set.
 */
package signature;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.soldebex.pdf.controls.n0_2;
import com.soldebex.pdf.dialog.base.BaseBottomDialogFragment;

public final class SignatureManager {

    public final Ea.a_2 disposables = new Ea.a_2();

    public final SignatureViewModel viewModel;

    public final n0_2 fragment;

    public final Context context;

    /**
     * Set outside this class; it is null whenever no selection sheet is shown, and each use here
     * and in ShowButtonsTask checks it first.
     */
    public SignatureSelectionFragment dialog;

    public SignatureManager(n0_2 fragment, SignatureViewModel viewModel, Context context) {
        this.context = context;
        this.viewModel = viewModel;
        this.fragment = fragment;
        fragment.e0.a(new DestroyObserver(this));
    }

    public final void dismissDialog() {
        BaseBottomDialogFragment bottomDialog = this.dialog;
        if (bottomDialog != null) {
            bottomDialog.Q1(true);
        }
        // Cleared even when it was already null, so a later ShowButtonsTask finds no dialog and
        // skips its updates.
        this.dialog = null;
    }

    public final void updateDialogBounds(ViewGroup container) {
        SignatureSelectionFragment signatureSelectionFragment = this.dialog;
        if (signatureSelectionFragment != null) {
            if (container != null) {
                int[] location = new int[2];
                container.getLocationInWindow(location);
                // Builds the rectangle from the container's window position and size; a container
                // at (10, 20) that is 100 by 50 gives Rect(10, 20, 110, 70).
                signatureSelectionFragment.I0 = new Rect(location[0], location[1], container.getWidth() + location[0],
                                container.getHeight() + location[1]);
            }
            else {
                // A null container clears the stored bounds instead of leaving stale ones.
                signatureSelectionFragment.I0 = null;
            }
        }
    }
}
