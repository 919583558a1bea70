/*
 * Keeps the owner's toolbar view in line with each tool view-model snapshot. For every button item
 * the view reports, the item is hidden when its type is listed as hidden and shown otherwise,
 * addressed by id.
 */
package app.toolbar;

import androidx.lifecycle.Observer;

import java.util.Iterator;

import toolmodel.ToolItem;

public final class ToolItemsChangedObserver implements Observer {
    public final HasEndDateContinuation owner;

    public ToolItemsChangedObserver(HasEndDateContinuation owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ToolViewModel.Snapshot state = (ToolViewModel.Snapshot) obj;
        Iterator iter = owner.toolbarView.getButtonItems().iterator();
        while (iter.hasNext()) {
            ToolItem btn = (ToolItem) iter.next();
            boolean visible = !state.hiddenTypes.contains(btn.type);
            owner.toolbarView.setItemVisible(btn.id, visible);
        }
    }
}
