/*
 * Holds the state of downloadMapFile across its three suspension points, keeping the map layer
 * item and owner between resumptions.
 */
package app.structure2;

import com.elvotia.air.core.entities.MapLayerItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.structure.UpdateMapLayerUseCase", f = "UpdateMapLayerUseCase.kt", l = {124, 125, 133}, m = "updateMapLayerFile")
public final class UpdateMapLayerFileContinuation extends ContinuationImpl {
    public MapLayerItem item;
    public int label;
    public MapLayerRepository owner;
    public Object result;
    public final MapLayerRepository this$0;

    public UpdateMapLayerFileContinuation(MapLayerRepository mapLayerRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mapLayerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags a resumption, so label 3 becomes -2147483645.
        // downloadMapFile is then re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadMapFile(null, this);
    }
}
