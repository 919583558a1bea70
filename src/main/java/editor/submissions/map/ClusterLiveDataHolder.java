package editor.submissions.map;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.background.BackgroundManager;
import app.submission.derived.DerivedInfoBuilder;
import androidx.work.WorkInfo;

public final class ClusterLiveDataHolder {

    public final DerivedInfoBuilder derivedInfoBuilder;

    public final LiveData<Boolean> uploading;

    public ClusterLiveDataHolder(DerivedInfoBuilder derivedInfoBuilder, BackgroundManager backgroundManager) {
        this.derivedInfoBuilder = derivedInfoBuilder;
        // Built once, at construction, from backgroundManager.observeUniqueWork(); derivedInfoBuilder
        // plays no part in it.
        this.uploading = Transformations.map((LiveData<Object>) backgroundManager.observeUniqueWork(), unfinished -> {
                // observeUniqueWork emits whether the work is unfinished (a Boolean, no WorkInfo); null maps to false.
                return Boolean.TRUE.equals(unfinished);
        });
    }
}
