/*
 * Holds the state of StructureUpdater.syncPermissions across its suspension points, so the
 * permissions list and owner survive until the function resumes.
 */
package app.structure2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.structure.UpdateStructureUseCase", f = "UpdateStructureUseCase.kt", l = {100, 101}, m = "applyPermissionsOnExistingStructures")
public final class ApplyPermissionsContinuation extends ContinuationImpl {
    public int label;
    public List permissions;
    public StructureUpdater owner;
    public Object result;
    public final StructureUpdater this$0;

    public ApplyPermissionsContinuation(StructureUpdater structureUpdater, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = structureUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the re-entered function can tell a resumption from a fresh call.
        // For example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncPermissions(null, null, this);
    }
}
