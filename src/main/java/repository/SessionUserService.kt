package repository

import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.core.entities.SessionUserInfo
import com.elvotia.air.core.entities.Token

/**
 * The stored session users (accounts). The Java file beside this one is the decompiled copy of
 * this interface.
 */
interface SessionUserService {
    suspend fun loadSessionUser(id: Long): SessionUser?

    suspend fun saveSessionUser(sessionUser: SessionUser): SessionUser

    /** The number of accounts that have a passcode. */
    suspend fun countSessionUsersWithPasscode(): Int

    suspend fun deleteSessionUser(id: Long): Boolean

    /** Stores the passcode of the account [id]. */
    suspend fun savePasscode(id: Long, passcode: String): SessionUser

    /** The stored account with the same username, platform and vertical, if any. */
    suspend fun loadExisting(user: SessionUser): SessionUser?

    suspend fun updateSessionUserInfo(id: Long, info: SessionUserInfo): SessionUser

    suspend fun getSessionUser(id: Long): SessionUser?

    suspend fun getAccountsWithPasscodes(): List<SessionUser>

    suspend fun saveToken(id: Long, token: Token): SessionUser

    suspend fun modifySessionUser(id: Long, update: (SessionUser) -> SessionUser): SessionUser

    suspend fun getAllSessionUsers(): List<SessionUser>
}
