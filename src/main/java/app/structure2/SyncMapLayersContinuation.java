/*
 * Holds the state of mergeMapLayers across its two suspension points, including the layer
 * collections, the current entry, item and layer, the index, and a shared sync state.
 */
package app.structure2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Collection;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.structure.UpdateMapLayerUseCase", f = "UpdateMapLayerUseCase.kt", l = {79, 103}, m = "syncMapLayers")
public final class SyncMapLayersContinuation extends ContinuationImpl {
    public Object entries;
    public Object item;
    public Object layer;
    public Collection layers;
    public int label;
    public int index;
    public MapLayerRepository owner;
    public Collection existingLayers;
    public Object result;
    // A mutable reference box, so a variable captured by inner code can still be reassigned and
    // read after resuming.
    public ObjectRef syncState;
    public final MapLayerRepository this$0;

    public SyncMapLayersContinuation(MapLayerRepository mapLayerRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mapLayerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result, marks a resumption by setting the sign bit of label, and re-enters
        // mergeMapLayers with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mergeMapLayers(null, null, this);
    }
}
