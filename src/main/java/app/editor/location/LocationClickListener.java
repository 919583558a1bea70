package app.editor.location;

import app.dispatch3.ScriptEvaluation;

import android.view.View;

/**
 * On click, hands a ScriptEvaluation built from the captured item id and name to the owner's
 * action listener.
 */
public final class LocationClickListener implements View.OnClickListener {
    public final LocationViewHolder owner;
    public final String itemId;
    public final String itemName;

    public LocationClickListener(LocationViewHolder owner, String itemId, String itemName) {
        this.owner = owner;
        this.itemId = itemId;
        this.itemName = itemName;
    }

    @Override
    public final void onClick(View view) {
        LocationViewHolder owner = this.owner;
        owner.actionListener.onAction(new ScriptEvaluation(owner, this.itemId, this.itemName, 1));
    }
}
