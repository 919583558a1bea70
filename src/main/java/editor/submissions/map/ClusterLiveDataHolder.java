package editor.submissions.map;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.background.BackgroundManager;
import app.submission.derived.DerivedInfoBuilder;
import app.ui.callbacks.MappingFunction;

public final class ClusterLiveDataHolder {

    public final DerivedInfoBuilder clusterSource;

    public final LiveData<Boolean> clusters;

    public ClusterLiveDataHolder(DerivedInfoBuilder clusterSource, BackgroundManager backgroundManager) {
        this.clusterSource = clusterSource;
        // Built once, at construction, from backgroundManager.observeUniqueWork() through
        // MappingFunction(2); clusterSource plays no part in it.
        this.clusters = Transformations.map((LiveData<Object>) backgroundManager.observeUniqueWork(), new MappingFunction(2));
    }
}
