/*
 * Stores where GetPersistedSessionUsersUseCase.execute paused, including the progress of its walk
 * over SessionUser entries, and re-enters execute with itself when the coroutine resumes.
 */
package app.auth;

import com.elvotia.air.core.entities.SessionUser;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.user.GetPersistedSessionUsersUseCase", f = "GetPersistedSessionUsersUseCase.kt", l = {13, 17}, m = "execute")
public final class GetPersistedSessionUsersContinuation extends ContinuationImpl {
    public GetPersistedSessionUsersUseCase savedUseCase;
    // destination, iterator, sessionUser and collection hold the loop's working state between
    // suspensions, so the walk can pick up at the same SessionUser rather than start over.
    public Collection destination;
    public Iterator iterator;
    public SessionUser sessionUser;
    public Collection collection;
    public Object result;
    public int label;
    public final GetPersistedSessionUsersUseCase useCase;

    public GetPersistedSessionUsersContinuation(GetPersistedSessionUsersUseCase getPersistedSessionUsersUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = getPersistedSessionUsersUseCase;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells execute that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(this);
    }
}
