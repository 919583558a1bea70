/*
 * Holds the state of a suspended getAllStructures call on RoomStructureLocalSource: the value it
 * resumes with, its resume label and the source that owns the call.
 */
package app.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.structures.RoomStructureLocalSource", f = "RoomStructureLocalSource.kt", l = { 44 }, m = "loadAllStructures")
public final class LoadAllStructuresContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Object result;
    public int label;
    public final RoomStructureLocalSource source;

    public LoadAllStructuresContinuation(RoomStructureLocalSource $this, ContinuationImpl $completion) {
        super($completion);
        this.source = $this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered function that this continuation is
        // being resumed, not freshly passed in.
        this.label |= Integer.MIN_VALUE;
        return source.getAllStructures(false, this);
    }
}
