package editor.submissions.map;

import androidx.lifecycle.F_2;
import androidx.lifecycle.f0_2;

import app.background.BackgroundWorkManager;
import app.submission.derived.DerivedInfoBuilder;
import app.ui.callbacks.MappingFunction;

public final class ClusterLiveDataHolder {

    public final DerivedInfoBuilder clusterSource;

    public final F_2 clusters;

    public ClusterLiveDataHolder(DerivedInfoBuilder clusterSource, BackgroundWorkManager backgroundManager) {
        this.clusterSource = clusterSource;
        // Built once, at construction, from backgroundManager.observeUniqueWork() through
        // MappingFunction(2); clusterSource plays no part in it.
        this.clusters = f0_2.b(backgroundManager.observeUniqueWork(), new MappingFunction(2));
    }
}
