/*
 * Forwards a click to the edit toolbar by passing the clicked view's id to its j method.
 */
package app.viewer.listeners;

import android.view.View;

import com.soldebex.pdf.controls.EditToolbar;

public final class EditToolbarClickListener implements View.OnClickListener {
    public final EditToolbar toolbar;

    public EditToolbarClickListener(EditToolbar editToolbar) {
        this.toolbar = editToolbar;
    }

    @Override
    public final void onClick(View view) {
        this.toolbar.j(view.getId());
    }
}
