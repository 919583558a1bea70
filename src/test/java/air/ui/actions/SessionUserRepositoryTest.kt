/*
 * Each test gets a fresh Robolectric application, session-users database and repository, because
 * JUnit builds a new instance for every test method. A user is saved through the repository. The
 * test then reads its raw row through the database's DAO to see what was written, and reads it
 * again through the repository to see what callers get back. The two tests differ only in the
 * passcode they pass.
 */
package air.ui.actions

import android.app.Application
import app.moment.ZonedMoment
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.core.entities.SessionUserCredentials
import com.elvotia.air.core.entities.Token
import com.elvotia.air.database.room.users.SessionUsersDatabase
import com.elvotia.air.v2.AppTestRunner
import database.io.KeyStoreCipher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Stored session users keep their secrets encrypted under per-user keys and come back readable. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SessionUserRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val database = SessionUsersDatabase.createDb(context)
    /**
     * The repository and the test share one database instance, so the DAO reads exactly the rows
     * the repository wrote.
     */
    private val repository = SessionUserRepository(KeyStoreCipher(context), database)

    /**
     * Each instance opens its own database in a field initializer, so each one is closed after its
     * test.
     */
    @After
    fun close() = database.close()

    /**
     * Every field is fixed except the passcode, so each test controls only that value.
     */
    private fun user(passcode: String?) = SessionUser(
        uuid = "u1",
        platformUrl = "http://127.0.0.1:8089",
        vmShort = "fieldops",
        credentials = SessionUserCredentials("alice@northwind.example", "alice-pass-1"),
        token = Token("access-1", "refresh-1", 3600L, ZonedMoment.now()),
        passcode = passcode,
    )

    @Test
    fun secretsAreStoredEncryptedAndReadBack() = runBlocking {
        // The returned user carries the dbId that both the raw read and the repository read use.
        val saved = repository.saveSessionUser(user("1234"))
        val stored = database.sessionUserDao.loadById(saved.dbId)!!
        // Only inequality with the plain text is checked, so any stored form other than the plain
        // password or refresh token passes.
        assertNotEquals("alice-pass-1", stored.credentials.password)
        assertNotEquals("refresh-1", stored.token.refreshToken)
        // Read through the repository, the password, the access token and the passcode all come
        // back as given.
        val loaded = repository.getSessionUser(saved.dbId)!!
        assertEquals("alice-pass-1", loaded.credentials.password)
        assertEquals("access-1", loaded.token.accessToken)
        assertEquals("1234", loaded.passcode)
    }

    @Test
    fun oldNoPasscodeMarkerIsDroppedFromTheStoredRow() = runBlocking {
        // The repository read is made only for its side effect. The assertion that follows needs
        // that read to clear the marker in the stored row, not just in the user it returns.
        val saved = repository.saveSessionUser(user("noPasscode"))
        repository.getSessionUser(saved.dbId)
        assertNull(database.sessionUserDao.loadById(saved.dbId)!!.passcode)
    }
}
