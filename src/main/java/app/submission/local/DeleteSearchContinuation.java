/*
 * Keeps the suspended state of the outer repository's deleteSearches call. The list and source
 * fields carry values across its two suspension points, and invokeSuspend hands this object back
 * to deleteSearches so it can continue.
 */
package app.submission.local;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.values.RoomSubmissionSearchLocalSource", f = "RoomSubmissionSearchLocalSource.kt", l = {46,
        47}, m = "deleteSearch")
public final class DeleteSearchContinuation extends ContinuationImpl {
    public List searchIds;
    public SubmissionSearchRepository source;
    public Object result;
    public int label;
    public final SubmissionSearchRepository outer;

    public DeleteSearchContinuation(SubmissionSearchRepository $outer, ContinuationImpl continuation) {
        super(continuation);
        outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, the flag Kotlin suspend functions test so they reuse this
        // continuation instead of wrapping it in a new one.
        label |= 0x80000000;
        return outer.deleteSearches(null, this);
    }
}
