/*
 * Carries the state of the outer source's updateSubmissionItemFile call so that the call can pause
 * and resume. The source, file data DAO and file data fields hold what the call needs after each
 * resume.
 */
package app.submission.local;

import com.elvotia.air.core.entities.SubmissionItemFileData;
import com.elvotia.air.database.room.values.dao.SubmissionItemFileDataDao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the locals of updateSubmissionItemFile across its three suspension points; label records
 * which point to resume after.
 */
@DebugMetadata(c = "com.elvotia.air.database.local.values.RoomSubmissionLocalSource", f = "RoomSubmissionLocalSource.kt", l = {164,
        166, 168}, m = "updateSubmissionItemFile")
public final class UpdateSubmissionFileDataContinuation extends ContinuationImpl {
    public RoomSubmissionSource source;
    public SubmissionItemFileDataDao fileDataDao;
    public SubmissionItemFileData fileData;
    public Object result;
    public int label;
    public final RoomSubmissionSource outer;

    public UpdateSubmissionFileDataContinuation(RoomSubmissionSource $outer, ContinuationImpl continuation) {
        super(continuation);
        outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label is the Kotlin signal that this continuation is being
        // resumed. The call then continues from the state saved in the fields above rather than
        // wrapping this object again.
        label |= 0x80000000;
        return outer.updateSubmissionItemFile(null, null, this);
    }

}
