/*
 * Coroutine continuation for resolveLocations. Its fields keep the resolver, a submission, a
 * location holder, a collection of cluster items and an iterator across suspension. On resume,
 * invokeSuspend stores the delivered value in result and sets the sign bit of stateFlags. It then
 * calls resolveLocations again with a null first argument and itself as the continuation, so the
 * method can reach those saved fields.
 */
package editor.submissions.map;

import com.elvotia.air.core.entities.Submission;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import jvm.Holder;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.map.CreateSubmissionClusterUseCase", f = "CreateSubmissionClusterUseCase.kt", l = { 17 }, m = "execute")
public final class ExecuteContinuation extends ContinuationImpl {
    public final SubmissionLocationResolver owner;

    public ExecuteContinuation(SubmissionLocationResolver owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int stateFlags;
    public SubmissionLocationResolver useCase;
    public Submission submission;
    public Holder location;
    public Collection clusterItems;
    public Iterator iterator;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed so the suspended call continues from its saved state.
        this.stateFlags |= 0x80000000;
        return owner.resolveLocations(null, this);
    }
}
