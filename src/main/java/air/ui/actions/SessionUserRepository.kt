/*
 * Keeps session users in the DAO of SessionUsersDatabase, passing password, access token, refresh
 * token and passcode through PutAliasFunction on the way in and RemoveAliasFunction on the way
 * out. Writes go through saveSessionUser or modifyUser; modifyUser loads the row by id, applies a
 * modifier, writes the result and returns a copy passed through RemoveAliasFunction. Each secret
 * is keyed by a prefix joined to the user's uuid, and the companion updaters use the same prefixes
 * as encryptCredentials, so the same keys serve in both directions. getSessionUser also rewrites
 * rows whose passcode reads back as "noPasscode".
 */
package air.ui.actions

import app.concurrent.AppScope
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.core.entities.SessionUserInfo
import com.elvotia.air.core.entities.Token
import com.elvotia.air.database.room.users.SessionUsersDatabase
import repository.SessionUserService

class SessionUserRepository(
    val scope: AppScope,
    private val database: SessionUsersDatabase
) : SessionUserService {

    /**
     * Lazy, so sessionUserDao is read from the database on first use rather than at construction.
     */
    private val dao by lazy {
        database.sessionUserDao
    }

    override suspend fun loadSessionUser(id: Long): SessionUser? {
        // Returns the stored row as is, with no call to encryptCredentials; getSessionUser is the
        // path that reverses the secrets.
        return dao.loadById(id)
    }

    override suspend fun saveSessionUser(sessionUser: SessionUser): SessionUser {
        // Only the transformed copy is written; the caller's plain values are returned, with dbId
        // read from the written object after insertOrUpdate.
        val encrypted = encryptCredentials(sessionUser, true)
        dao.insertOrUpdate(encrypted)
        val copy = sessionUser.copy()
        copy.dbId = encrypted.dbId
        return copy
    }

    override suspend fun countSessionUsersWithPasscode(): Int {
        return dao.getSessionUsersWithPasscodeCount()
    }

    override suspend fun deleteSessionUser(id: Long): Boolean {
        // An unknown id returns false and deletes nothing.
        val user = dao.loadById(id) ?: return false
        dao.delete(user)
        return true
    }

    override suspend fun savePasscode(
        listBoxBuilder: Long,
        expected: String
    ): SessionUser = modifyUser(listBoxBuilder, passcodeUpdater(this, expected))

    override suspend fun loadExisting(user: SessionUser): SessionUser? {
        // vmShort must be set: the !! throws NullPointerException when it is null.
        val sessionUser = dao.loadBy(
            user.credentials.username,
            user.platformUrl,
            user.vmShort!!
        )
        val encryptCredentials = sessionUser?.let {
            encryptCredentials(it, false)
        }
        return encryptCredentials
    }

    /**
     * Only these five fields are replaced, so credentials, tokens and passcode are written back
     * exactly as stored.
     */
    override suspend fun updateSessionUserInfo(
        cleanName: Long,
        suggestion: SessionUserInfo
    ): SessionUser = modifyUser(cleanName) { sessionUser ->
        sessionUser.copy(
            firstName = suggestion.firstName,
            lastName = suggestion.lastName,
            elvotiaId = suggestion.elvotiaId,
            traces = suggestion.traces,
            syncSettings = suggestion.syncSettings,
        )
    }

    override suspend fun getSessionUser(id: Long): SessionUser? {
        val original = dao.loadById(id) ?: return null
        val encryptCredentials = encryptCredentials(original, false)

        // The raw row is passed too, so a migration rewrites stored fields without writing back
        // the values RemoveAliasFunction produced.
        return migratePasscode(original, encryptCredentials)
    }

    override suspend fun getAccountsWithPasscodes(): List<SessionUser> {
        // Rows come back as stored, like those of getAllSessionUsers.
        return dao.loadWithPasscode()
    }

    override suspend fun saveToken(
        listBoxBuilder: Long,
        url: Token
    ): SessionUser {
        return modifyUser(listBoxBuilder, update(url, this))
    }

    override suspend fun modifySessionUser(
        id: Long,
        accountAlias: (SessionUser) -> SessionUser
    ): SessionUser {
        return modifyUser(id, accountAlias)
    }

    override suspend fun getAllSessionUsers(): List<SessionUser> {
        return dao.loadAll()
    }

    /**
     *  Try to migrate old accounts : if the decrypted passcode is "noPasscode",
     *  the stored account gets a null passcode instead.
     */
    suspend fun migratePasscode(
        original: SessionUser,
        user: SessionUser?
    ): SessionUser? {
        return if (user != null && user.passcode == "noPasscode") {
            // The rewritten row has a null passcode, but this call still returns the user whose
            // passcode is "noPasscode"; only later loads see null.
            val copy = original.copy(passcode = null)
            dao.insertOrUpdate(copy)
            user
        } else {
            user
        }
    }

    /**
     * With encrypt true the secrets go through PutAliasFunction and isCiphered becomes true; with
     * false, RemoveAliasFunction is used and isCiphered becomes false. A null passcode stays null
     * and no alias call is made for it.
     */
    private fun encryptCredentials(input: SessionUser, encrypt: Boolean): SessionUser {
        val alias: (String, String) -> String =
            if (encrypt) PutAliasFunction(this) else RemoveAliasFunction(this)
        val fullName = alias(buildKey("password_", input.uuid), input.credentials.password)
        val initials = alias(buildKey("access_token_", input.uuid), input.token.accessToken)
        return input.copy(
            isCiphered = encrypt,
            credentials = input.credentials.copy(password = fullName),
            token = input.token.copy(
                accessToken = initials,
                refreshToken = alias(buildKey("refresh_token_", input.uuid), input.token.refreshToken)
            ),
            passcode = input.passcode?.let {
                alias(
                    buildKey("passcode_", input.uuid),
                    it
                )
            },
        )
    }

    private suspend fun modifyUser(
        id: Long,
        modifier: (SessionUser) -> SessionUser
    ): SessionUser {
        // The modifier receives the row as loaded, and its result is written unchanged (the
        // modifiers encrypt what they set). Only the returned copy goes through
        // RemoveAliasFunction. An unknown id throws IllegalStateException.
        return dao.loadById(id)?.let(modifier)?.also { user ->
            dao.insertOrUpdate(user)
        }?.let {
            encryptCredentials(it, false)
        } ?: error("Cannot find user with uuid $id")
    }

    companion object {
        /** Stores the passcode encrypted, or clears it when "noPasscode" is given. */
        fun passcodeUpdater(scope: SessionUserRepository, passcode: String): (SessionUser) -> SessionUser = { user ->
            if (passcode == "noPasscode") {
                user.copy(passcode = null)
            } else {
                // Uses the "passcode_" key, the same one encryptCredentials reverses on read.
                user.copy(
                    passcode = scope.scope.encrypt(SessionUserRepository.buildKey("passcode_", user.uuid), passcode)
                )
            }
        }

        /** Stores both tokens of the session encrypted. */
        fun update(token: Token, scope: SessionUserRepository): (SessionUser) -> SessionUser = { sessionUser ->
            sessionUser.copy(
                token = token.copy(
                    accessToken =
                        scope.scope.encrypt(SessionUserRepository.buildKey("access_token_", sessionUser.uuid), token.accessToken),
                    refreshToken = scope.scope.encrypt(SessionUserRepository.buildKey("refresh_token_", sessionUser.uuid),  token.refreshToken)
                ))
        }

        // Key under which a value of the given user is stored
        private fun buildKey(prefix: String, uuid: String): String {
            // For prefix "passcode_" and uuid "u1" the key is "passcode_u1", so each user has its
            // own key for each secret.
            return prefix + uuid
        }
    }
}
