package app.data.repository;

import com.elvotia.air.core.entities.AppUser;

import app.auth2.ModelRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.user.sync.ExecuteContinuation;

import java.io.Serializable;
import java.util.List;

/**
 * User lookups by id, by a list of ids, by search, and for the current user; each takes a
 * continuation last.
 */
public interface AppUserRepository extends ModelRepository<AppUser> {
    Serializable getUserSnapshot(ContinuationImpl continuation);

    Object getUserById(long id, ContinuationImpl continuation);

    Object searchUsers(List list, Long value, ExecuteContinuation continuation);

    Object getCurrentUser(ContinuationImpl continuation);

    Object getUsersByIds(List ids, ContinuationImpl continuation);
}
