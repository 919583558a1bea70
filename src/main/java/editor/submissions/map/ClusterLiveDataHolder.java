package editor.submissions.map;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.background.BackgroundManager;
import app.submission.derived.DerivedInfoBuilder;
import androidx.work.WorkInfo;

public final class ClusterLiveDataHolder {

    public final DerivedInfoBuilder clusterSource;

    public final LiveData<Boolean> clusters;

    public ClusterLiveDataHolder(DerivedInfoBuilder clusterSource, BackgroundManager backgroundManager) {
        this.clusterSource = clusterSource;
        // Built once, at construction, from backgroundManager.observeUniqueWork(); clusterSource
        // plays no part in it.
        this.clusters = Transformations.map((LiveData<Object>) backgroundManager.observeUniqueWork(), p1 -> {
                // observeUniqueWork emits whether the work is unfinished (a Boolean, no WorkInfo); null maps to false.
                return Boolean.TRUE.equals(p1);
        });
    }
}
