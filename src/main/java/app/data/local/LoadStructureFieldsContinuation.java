/*
 * Holds the state of a suspended getStructureFields call on RoomStructureLocalSource: the value it
 * resumes with, its resume label and the owning source.
 */
package app.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.structures.RoomStructureLocalSource", f = "RoomStructureLocalSource.kt", l = { 82 }, m = "loadStructureFields")
public final class LoadStructureFieldsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RoomStructureLocalSource source;

    public LoadStructureFieldsContinuation(RoomStructureLocalSource $this, ContinuationImpl $completion) {
        super($completion);
        this.source = $this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the sign bit of label so the re-entered getStructureFields resumes this
        // continuation instead of starting a new one.
        this.label |= Integer.MIN_VALUE;
        return source.getStructureFields(0L, 0, this);
    }
}
