/*
 * Holds the state of fetchLogoFiles across its single suspension point, which sits inside a loop
 * over resources, together with the pending collection and sync report.
 */
package app.structure2;

import app.concurrent.SyncReport;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.structure.UpdateStructureResourcesUseCase", f = "UpdateStructureResourcesUseCase.kt", l = 20, m = "execute")
public final class UpdateResourcesContinuation extends ContinuationImpl {
    /**
     * Saved so that, after each suspension inside the loop, iteration continues with the next
     * resource rather than restarting.
     */
    public Iterator iterator;
    public int label;
    public StructureLogoCollector owner;
    public Collection pending;
    public Object result;
    public Collection resources;
    public SyncReport structure;
    public final StructureLogoCollector this$0;

    public UpdateResourcesContinuation(StructureLogoCollector structureLogoCollector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = structureLogoCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption through the sign bit of label and re-enters fetchLogoFiles with null
        // arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchLogoFiles(null, null, this);
    }
}
