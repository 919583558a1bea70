/*
 * Resume state for AutomatismRepository.getNfcTorveriaByTagId, with a tagId field kept across
 * suspension; resuming calls that method again with this object.
 */
package app.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.structures.RoomAutomatismLocalSource", f = "RoomAutomatismLocalSource.kt", l = 48, m = "loadNfcByTagId")
public final class AutomatismNfcContinuation extends ContinuationImpl {
    public final AutomatismRepository owner;
    public Object result;
    public int label;
    public String tagId;

    public AutomatismNfcContinuation(final AutomatismRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        this.result = object;
        // Setting the sign bit marks the re-entry as a resume of this saved state, so it can be
        // told apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.getNfcTorveriaByTagId(null, this);
    }
}
