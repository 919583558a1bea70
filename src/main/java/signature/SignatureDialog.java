/*
 * Dialog for SignatureSelectionFragment. After the normal back handling, it also calls Q1(true) on
 * the fragment.
 */
package signature;

import android.app.Dialog;

public final class SignatureDialog extends Dialog {
    public final SignatureSelectionFragment fragment;

    public SignatureDialog(SignatureSelectionFragment signatureSelectionFragment, Q0.h_2 activity, int themeResId) {
        super(activity, themeResId);
        this.fragment = signatureSelectionFragment;
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        super.onBackPressed();
        this.fragment.Q1(true);
    }
}
