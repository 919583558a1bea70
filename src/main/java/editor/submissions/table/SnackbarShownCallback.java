/*
 * Once a snackbar this callback is attached to appears on screen, it calls the fragment's
 * showNextWarning, so each shown snackbar triggers the next one.
 */
package editor.submissions.table;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarShownCallback extends Snackbar.Callback {
    public final TableFragment fragment;

    public SnackbarShownCallback(TableFragment tableFragment) {
        super();
        this.fragment = tableFragment;
    }

    @Override
    public final void onShown(Snackbar snackbar) {
        fragment.showNextWarning();
    }
}
