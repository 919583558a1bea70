/*
 * Frame for DeleteSubmissionsAutomatismUseCase.updateParentSubmissions, which suspends at three
 * points while walking an iterator. The current key, the iterator and the use-case reference
 * survive each pause, and resumption re-enters updateParentSubmissions with this frame.
 */
package app.torveria.continuations;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "DeleteSubmissionsActionUseCase.kt", l = {193, 196, 200}, m = "updateRelations", c = "com.elvotia.air.domain.usecases.torveria.DeleteSubmissionsActionUseCase")
public final class UpdateRelationsContinuation extends ContinuationImpl {

    // Key of the entry being processed, kept so work on it can finish after a suspension.
    public String key;
    public int label;
    public Iterator iterator;
    public DeleteSubmissionsAutomatismUseCase useCase;
    public Object result;
    public final DeleteSubmissionsAutomatismUseCase owner;

    public UpdateRelationsContinuation(DeleteSubmissionsAutomatismUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume so the walk continues at the saved iterator position.
        this.label |= Integer.MIN_VALUE;
        return owner.updateParentSubmissions(null, this);
    }
}
