/*
 * Forwards a layer checkbox toggle to the host dialog's SubmissionMapViewModel, passing the new
 * checked state and the MapLayerItem captured when the listener was built.
 */
package app.map.layers;

import android.widget.CompoundButton;

import com.elvotia.air.core.entities.MapLayerItem;

import editor.submissions.map.SubmissionMapViewModel;

public final class LayerCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MapLayerDetailsDialog host;
    public final MapLayerItem layerItem;

    public LayerCheckChangeListener(MapLayerDetailsDialog mapLayerDetailsDialog, MapLayerItem mapLayerItem) {
        this.host = mapLayerDetailsDialog;
        this.layerItem = mapLayerItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The view model is fetched from the host on every change rather than cached.
        SubmissionMapViewModel viewModel = this.host.getViewModel();
        MapLayerItem layerItem = this.layerItem;
        viewModel.selectMapLayer(isChecked, layerItem);
    }
}
