/*
 * Saves the locals of the outer source's updateSubmissionStatus call across its two suspension
 * points: the status, the three ids and a result holder. invokeSuspend records the resumed value
 * and re-enters that call with this object.
 */
package app.submission.local;

import com.elvotia.air.core.entities.SubmissionStatus;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.values.RoomSubmissionLocalSource", f = "RoomSubmissionLocalSource.kt", l = {864,
        865}, m = "updateSubmissionStatus")
public final class UpdateSubmissionStatusByIdContinuation extends ContinuationImpl {
    public Object resultHolder;
    public SubmissionStatus status;
    public String firstId;
    public Object result;
    public String itemId;
    public String secondId;
    public int label;
    public final RoomSubmissionSource outer;

    public UpdateSubmissionStatusByIdContinuation(RoomSubmissionSource $outer, ContinuationImpl continuation) {
        super(continuation);
        outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this continuation as already in use, so the call reuses it
        // rather than creating a new one.
        label |= 0x80000000;
        return outer.updateSubmissionStatus(null, null, null, null, this);
    }

}
