/*
 * Holds the state of MapLayerRepository.fetchMapLayers across its four suspension points, keeping
 * the force flag, structure and layers between resumptions.
 */
package app.structure2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.structure.UpdateMapLayerUseCase", f = "UpdateMapLayerUseCase.kt", l = {32, 36, 38, 51}, m = "update")
public final class MapLayerUpdateContinuation extends ContinuationImpl {
    public boolean force;
    public int label;
    public Object layers;
    public MapLayerRepository owner;
    public Object result;
    public Object structure;
    public final MapLayerRepository this$0;

    public MapLayerUpdateContinuation(MapLayerRepository mapLayerRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mapLayerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to flag a resumption, then re-enters fetchMapLayers with
        // false, null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMapLayers(false, null, this);
    }
}
