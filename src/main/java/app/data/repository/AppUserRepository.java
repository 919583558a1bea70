/*
 * Kotlin suspend-style lookups and replacement of AppUser records: each method takes a
 * Continuation as its last argument and returns an Object, either the result or the coroutine
 * suspension marker, alongside what ModelRepository already provides.
 */
package app.data.repository;

import com.elvotia.air.core.entities.AppUser;

import app.auth2.ModelRepository;



import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AppUserRepository extends ModelRepository<AppUser> {
    Object getUserSnapshot(Continuation<? super List<AppUser>> continuation);

    Object getUserById(long elvotiaId, Continuation<? super AppUser> continuation);

    Object replaceUsers(List<AppUser> users, Long currentUserId, Continuation<? super Unit> continuation);

    Object getCurrentUser(Continuation<? super AppUser> continuation);

    Object getUsersByIds(List<Long> userIds, Continuation<? super List<AppUser>> continuation);
}
