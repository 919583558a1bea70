/*
 * Serves AppUser records from the AppUserDao of StructuresDatabase, mostly by passing calls
 * straight through. It resolves the current user by looking up the session user's elvotiaId among
 * the stored rows. The snapshot excludes users marked as deleted.
 */
package app.data.local

import app.auth2.SessionManager
import app.codec.AbstractDecoder
import com.elvotia.air.core.entities.AppUser
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.structures.dao.AppUserDao

class AppUserRepository(
    private val database: StructuresDatabase,
    private val sessionManager: SessionManager,
) : AbstractDecoder<AppUser>(0), app.data.repository.AppUserRepository {

    /**
     * Built on first read without locking (LazyThreadSafetyMode.NONE), so the first access is not
     * guarded against several threads.
     */
    override val dao: AppUserDao by lazy(LazyThreadSafetyMode.NONE) { database.userDao }

    override suspend fun getUserById(elvotiaId: Long): AppUser? = dao.loadBy(elvotiaId)

    override suspend fun replaceUsers(users: List<AppUser>, currentUserId: Long?) {
        return dao.deleteAndReplace(users, currentUserId)
    }

    override suspend fun getUsersByIds(userIds: List<Long>): List<AppUser> {
        return dao.loadAppUsers(userIds)
    }

    override suspend fun getCurrentUser(): AppUser? {
        // Yields null when the session user has no elvotiaId. requireSessionUser is called either
        // way.
        return sessionManager.requireSessionUser().elvotiaId?.let { elvotiaId ->
            getUserById(elvotiaId.toLong())
        }
    }

    override suspend fun getUserSnapshot(): List<AppUser> {
        // Every row is loaded and then filtered in memory. Any user whose deletedAt is set is left
        // out of the snapshot.
        return dao.getAll().filter { appUser ->
            appUser.deletedAt == null
        }
    }
}
