/*
 * Coroutine continuation for resolveSubmissionLocation that keeps the resolver and a submission
 * across its suspension points. On resume, invokeSuspend stores the delivered value in result and
 * sets the sign bit of stateFlags. It then re-enters resolveSubmissionLocation with a null
 * argument, passing itself so the method can reach the saved fields.
 */
package editor.submissions.map;

import com.elvotia.air.core.entities.Submission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.map.CreateSubmissionClusterUseCase", f = "CreateSubmissionClusterUseCase.kt", l = { 30, 37 }, m = "resolveSubmissionLocation")
public final class ProvideLatLngContinuation extends ContinuationImpl {
    public final SubmissionLocationResolver owner;

    public ProvideLatLngContinuation(SubmissionLocationResolver owner, ContinuationImpl completion) {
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
        return owner.resolveSubmissionLocation(null, this);
    }
}
