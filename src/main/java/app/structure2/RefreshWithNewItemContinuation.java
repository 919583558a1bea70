/*
 * Holds the state of saveMapLayerItem across its two suspension points, so only the owner and
 * result are carried between them.
 */
package app.structure2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.structure.UpdateMapLayerUseCase", f = "UpdateMapLayerUseCase.kt", l = {144, 145}, m = "refreshWithNewItem")
public final class RefreshWithNewItemContinuation extends ContinuationImpl {
    public int label;
    public MapLayerRepository owner;
    public Object result;
    public final MapLayerRepository this$0;

    public RefreshWithNewItemContinuation(MapLayerRepository mapLayerRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mapLayerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption; for example, label 1 becomes
        // -2147483647. The function is then re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveMapLayerItem(null, this);
    }
}
