package app.editor.location;

import app.editor.location2.LocationFieldData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

/**
 * On click, asks the owner's action listener for the current location and hands it, with the
 * captured item id and name, to the owner's location listener.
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
        owner.getActionListener().onCurrentLocationRequested(arg -> {
            // The captured item id and name are the first two listener arguments.
            LocationFieldData data = arg;
            Intrinsics.checkNotNullParameter(data, "it");

            owner.getCellListener().updateLocation(itemId, itemName, data);

            return Unit.INSTANCE;
        });
    }
}
