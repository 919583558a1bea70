/*
 * Zero-argument function whose kind picks the return value: the settings object for 0, a LiveData
 * mapped from sync progress through TaggedFunction(3) for 1, and the StructureFieldType serializer
 * for any other kind.
 */
package app.submission.ui;

import androidx.lifecycle.Transformations;

import app.dispatch3.TaggedFunction;
import sync.SyncProgress;
import app.session.Services;
import com.elvotia.air.core.entities.StructureFieldType;

public final class StructureSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public StructureSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Services services = Services.INSTANCE;
                return Services.getSettings();
            case 1:
                // Each call builds a new mapped LiveData rather than reusing an earlier one.
                return Transformations.map(SyncProgress.progressLiveData, new TaggedFunction(3));
            default:
                return StructureFieldType.createSerializer();
        }
    }
}
