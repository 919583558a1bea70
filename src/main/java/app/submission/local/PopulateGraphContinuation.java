/*
 * Coroutine frame for a suspended fillRelatedSubmissions call on RoomSubmissionSource. owner2 is
 * the instance re-entered on resume. The other fields, including two iterators, the current
 * submission, a Graph and a LinkedHashMap, are slots for state the call keeps between suspensions.
 */
package app.submission.local;

import com.elvotia.air.core.entities.Submission;

import app.concurrent.Graph;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "RoomSubmissionLocalSource.kt",
        l = {1014, 1018, 1022},
        m = "populateGraph",
        c = "com.elvotia.air.database.local.values.RoomSubmissionLocalSource"
)
public final class PopulateGraphContinuation extends ContinuationImpl {
    public RoomSubmissionSource owner;
    public Iterable items;
    public String name;
    public Iterator iterator;
    public Iterator secondIterator;
    public Submission submission;
    public Graph graph;
    public LinkedHashMap map;
    public int label;
    public Object result;
    public final RoomSubmissionSource owner2;

    public PopulateGraphContinuation(RoomSubmissionSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the frame as resumed, and both leading arguments go in as
        // null.
        this.label |= Integer.MIN_VALUE;
        return owner2.fillRelatedSubmissions(null, null, this);
    }
}
