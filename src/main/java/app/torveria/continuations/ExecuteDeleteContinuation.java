/*
 * Frame for filterDeletableSubmissions in DeleteSubmissionsAutomatismUseCase across three
 * suspension points. The submissions collection and several untyped slots, including the use-case
 * reference typed as Object, carry state between them.
 */
package app.torveria.continuations;

import java.util.Collection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "DeleteSubmissionsActionUseCase.kt", l = {137, 139, 142}, m = "executeDelete", c = "com.elvotia.air.domain.usecases.torveria.DeleteSubmissionsActionUseCase")
public final class ExecuteDeleteContinuation extends ContinuationImpl {

    public Object useCase;
    public int label;
    public Object pending2;
    public Object pending3;
    // Collection built up across the suspension points and still in use when the method resumes.
    public Collection submissions;
    public Object pending4;
    public Object result;
    public final DeleteSubmissionsAutomatismUseCase owner;

    public ExecuteDeleteContinuation(DeleteSubmissionsAutomatismUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag bit tells filterDeletableSubmissions to continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        // The null argument is not read on resume; the collection above is.
        return owner.filterDeletableSubmissions(null, this);
    }
}
