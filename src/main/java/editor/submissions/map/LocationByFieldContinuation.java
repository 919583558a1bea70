/*
 * Coroutine continuation for resolveFieldLocation that keeps the resolver and a submission across
 * its suspension points. On resume, invokeSuspend stores the delivered value in result and sets
 * the sign bit of stateFlags. It then re-enters resolveFieldLocation with two null arguments,
 * passing itself so the method can reach the saved fields.
 */
package editor.submissions.map;

import com.elvotia.air.core.entities.Submission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.map.CreateSubmissionClusterUseCase", f = "CreateSubmissionClusterUseCase.kt", l = { 42, 47 }, m = "resolveFieldLocation")
public final class LocationByFieldContinuation extends ContinuationImpl {
    public final SubmissionLocationResolver owner;

    public LocationByFieldContinuation(SubmissionLocationResolver owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int stateFlags;
    public SubmissionLocationResolver useCase;
    public Submission submission;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed so the suspended call continues from its saved state.
        this.stateFlags |= 0x80000000;
        return owner.resolveFieldLocation(null, null, this);
    }
}
