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
    suspend fun syncAccount(): Int

    suspend fun deleteSessionUser(id: Long): Boolean

    /** Stores the passcode of the account [id]. */
    suspend fun updateSessionUserName(id: Long, passcode: String): SessionUser

    /** The stored account with the same username, platform and vertical, if any. */
    suspend fun removeSessionUser(user: SessionUser): SessionUser?

    suspend fun updateSessionUserInfo(id: Long, info: SessionUserInfo): SessionUser

    suspend fun getSessionUserInfo(id: Long): SessionUser?

    suspend fun getAccountsWithPasscodes(): List<SessionUser>

    suspend fun saveToken(id: Long, token: Token): SessionUser

    suspend fun processSession(id: Long, accountAlias: (SessionUser) -> SessionUser): SessionUser

    suspend fun getAllSessionUsers(): List<SessionUser>
}
