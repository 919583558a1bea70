/*
 * Holds the state of a suspended getWorkflow call on RoomStructureLocalSource; along with the
 * result and label, it keeps two workflows, an active flag and two other locals so they survive
 * between that call's suspension points.
 */
package app.data.local;

import com.elvotia.air.core.entities.Workflow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.structures.RoomStructureLocalSource", f = "RoomStructureLocalSource.kt", l = { 102, 104, 105 }, m = "loadWorkflow")
public final class LoadWorkflowContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Workflow workflow;
    public Workflow nextWorkflow;
    public boolean isActive;
    public Object result;
    public int label;
    public final RoomStructureLocalSource source;

    public LoadWorkflowContinuation(RoomStructureLocalSource $this, ContinuationImpl $completion) {
        super($completion);
        this.source = $this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells getWorkflow, re-entered below with this continuation, to
        // resume from the saved label.
        this.label |= Integer.MIN_VALUE;
        return source.getWorkflow(null, false, this);
    }
}
