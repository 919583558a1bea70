/*
 * Reacts to each new tool view-model snapshot by showing or hiding every tool item held in the
 * owner's presenter map, setting visibility by item id in the owner's toolbar view.
 */
package app.toolbar;

import androidx.lifecycle.Observer;

import java.util.Iterator;

import toolmodel.ToolItem;

public final class ButtonVisibilityObserver implements Observer {
    public final ToolbarUpdateObserver owner;

    public ButtonVisibilityObserver(ToolbarUpdateObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ToolViewModel.Snapshot state = (ToolViewModel.Snapshot) obj;
        Iterator iter = this.owner.presenter.toolItems.values().iterator();
        while (iter.hasNext()) {
            ToolItem btn = (ToolItem) iter.next();
            // An item is hidden exactly when its button type is in the snapshot's hidden set, and
            // every other item is made visible again.
            boolean visible = !state.hiddenTypes.contains(btn.type);
            this.owner.toolbarPanel.toolbarView.setItemVisible(btn.id, visible);
        }
    }
}
