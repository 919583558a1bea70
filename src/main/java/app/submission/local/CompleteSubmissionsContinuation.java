/*
 * Holds the state of a suspended completeSubmissions call on a RoomSubmissionSource so that the
 * call can continue once a result arrives. The public fields give the call room to keep its
 * collections, iterator, submissions and three untyped values across a suspension.
 */
package app.submission.local;

import com.elvotia.air.core.entities.Submission;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "RoomSubmissionLocalSource.kt",
        l = {656, 667, 674},
        m = "completeSubmissions",
        c = "com.elvotia.air.database.local.values.RoomSubmissionLocalSource"
)
public final class CompleteSubmissionsContinuation extends ContinuationImpl {
    public RoomSubmissionSource source;
    public Collection collected;
    public Collection pending;
    public Collection submissions;
    public Iterator iterator;
    public Submission submission;
    public Submission completed;
    public Object first;
    public Object second;
    public Object third;
    public int label;
    public Object result;
    public final RoomSubmissionSource owner;

    public CompleteSubmissionsContinuation(RoomSubmissionSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed before it goes back to
        // completeSubmissions with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return owner.completeSubmissions(null, this);
    }
}
