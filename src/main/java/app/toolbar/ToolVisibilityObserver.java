/*
 * Updates the toolbar buttons when a visibility event arrives. It goes through every tool the
 * presenter has indexed by id and shows each tool's button unless the tool's type is in the
 * event's hidden types.
 */
package app.toolbar;

import androidx.lifecycle.Observer;

import java.util.Iterator;

import toolset.ToolItem;

public final class ToolVisibilityObserver implements Observer {
    public final ToolbarPresenter presenter;

    public ToolVisibilityObserver(ToolbarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object newValue) {
        ToolViewModel.VisibilityEvent event = (ToolViewModel.VisibilityEvent) newValue;
        Iterator iterator = this.presenter.tools.values().iterator();

        while (iterator.hasNext()) {
            ToolItem tool = (ToolItem) iterator.next();
            // A button stays visible only when its type is absent from hiddenTypes, so an empty
            // set shows every indexed button.
            boolean visibility = !event.hiddenTypes.contains(tool.type);
            this.presenter.toolbarPanel.layouts.setButtonVisible(tool.id, visibility);
        }

    }
}
