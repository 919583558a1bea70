package app.data.repository;

import com.elvotia.air.core.entities.AppUser;

import app.auth2.ModelRepository;

import gb.c_2;

import app.user.sync.ExecuteContinuation;

import java.io.Serializable;
import java.util.List;

/**
 * User lookups by id, by a list of ids, by search, and for the current user; each takes a
 * continuation last.
 */
public interface AppUserRepository extends ModelRepository<AppUser> {
    Serializable getUserSnapshot(c_2 continuation);

    Object getUserById(long id, c_2 continuation);

    Object searchUsers(List list, Long value, ExecuteContinuation continuation);

    Object getCurrentUser(c_2 continuation);

    Object getUsersByIds(List ids, c_2 continuation);
}
