package app.map.layers;

import android.widget.CompoundButton;

import androidx.lifecycle.i0_2;

import com.elvotia.air.core.entities.MapLayerItem;

import editor.submissions.map.SelectMapLayerJob;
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
        // Resolves the dialog's view model through its lazy holder.
        SubmissionMapViewModel viewModel = (SubmissionMapViewModel) ((kotlin.Lazy) this.host.viewModelLazy).getValue();
        // Throws if the view model is null.
        viewModel.getClass();
        MapLayerItem layerItem = this.layerItem;
        // Starts a SelectMapLayerJob with the new checked state and this dialog's layer item.
        Jc.f_2.b(i0_2.a(viewModel), null, new SelectMapLayerJob(viewModel, isChecked, layerItem, null), 3);
    }
}
