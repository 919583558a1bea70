/*
 * Dialog button handler whose behaviour depends on kind. Kind 0 runs a stored no-argument action.
 * Every other kind treats target as an EditorFragment, starts a SubmissionUpdater coroutine in its
 * view-model scope and clears its dialogShown flag. Both paths dismiss the dialog last.
 */
package app.ui;

import android.content.DialogInterface;

import app.koin.modules.BuildersKt;
import app.util.CommonUtils;
import editor.EditorFragment;
import editor.SubmissionUpdater;
import functions.Function0;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    /**
     * Its runtime type must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ConfirmClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                dialogInterface.dismiss();
                return;
            default:
                EditorFragment fragment = (EditorFragment) target;
                BuildersKt.launch(CommonUtils.getViewModelScope(fragment), null, new SubmissionUpdater(fragment, null), 3);
                fragment.dialogShown = false;
                dialogInterface.dismiss();
                return;
        }
    }
}
