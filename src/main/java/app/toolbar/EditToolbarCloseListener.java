/*
 * Closes the owner's edit toolbar whenever the attached view is clicked, ignoring the clicked view
 * itself.
 */
package app.toolbar;

import android.view.View;

public final class EditToolbarCloseListener implements View.OnClickListener {
    public final HasEndDateContinuation owner;

    public EditToolbarCloseListener(HasEndDateContinuation owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        this.owner.closeEditToolbar();
    }
}
