/*
 * A session manager is built over a test preference store, with a fixed device id. A test
 * structures database and a notification manager are built on top of it. Each test asks
 * isMessageForConnectedUser about a data map. The tests differ in whether connect() stored a
 * session user first and whether SyncProgress shows a running stage. That stage is static state
 * shared across tests, so close() resets it along with closing the database.
 */
package app.background

import android.app.Application
import app.auth.SessionUserStateUseCase
import app.auth2.ConnectedSessionManager
import app.concurrent.IdGenerator
import app.data.local.AppUserRepository
import app.moment.ZonedMoment
import app.prefs.SessionPreferences
import app.sync.SyncStage
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.core.entities.SessionUserCredentials
import com.elvotia.air.core.entities.Token
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.v2.AppTestRunner
import database.io.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import serialization.NoOpLogSink
import sync.SyncProgress

/** Push messages are acted on only when they are meant for the connected user (vertical, server). */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PushFilterTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val preferences = SessionPreferences(PreferenceStore(app, "push_test"), NoOpLogSink())
    private val session = ConnectedSessionManager(preferences, object : IdGenerator {
        override fun generateId() = "device-1"
    })
    private val structures = StructuresDatabase.createDbForTest(app)
    /**
     * The third argument is a function that builds the user repository over the test database and
     * the session, not a ready instance.
     */
    private val notifications = ElvotiaNotificationManager(
        SessionUserStateUseCase(session, preferences), session, { AppUserRepository(structures, session) },
    )

    @After
    fun close() {
        structures.close()
        // A stage left here would make later pushes wait, as pushesWaitWhileASyncRuns shows, so it
        // is cleared after each test.
        SyncProgress.progressLiveData.value = null
    }

    /**
     * The connected user's vertical is "acme" and its platform URL ends with a slash; the messages
     * below are compared against these.
     */
    private fun connect() = session.updateSessionUser(
        SessionUser(
            uuid = "device-1", platformUrl = "https://api-eu1.platform.example/", vmShort = "acme",
            credentials = SessionUserCredentials("ann@acme.example", "secret"),
            token = Token("access", "refresh", 3600, ZonedMoment.now()),
        )
    )

    /**
     * The check runs to completion on the test thread, so each assertion sees its final answer.
     */
    private fun accepts(data: Map<String, String>) = runBlocking { notifications.isMessageForConnectedUser(data) }

    @Test
    fun nothingIsActedOnWithoutAConnectedUser() {
        // With no session user stored, even a message naming the vertical is refused.
        assertFalse(accepts(mapOf("vm_short" to "acme")))
    }

    @Test
    fun aPushForAnotherVerticalOrServerIsDropped() {
        connect()
        // "ACME" matches "acme", so the vertical comparison ignores case. A base_url on the same
        // host with the extra path "/v2" is also accepted.
        assertTrue(accepts(mapOf("vm_short" to "ACME", "base_url" to "https://api-eu1.platform.example/v2")))
        // Without a base_url, a different vertical alone is enough to drop the message.
        assertFalse(accepts(mapOf("vm_short" to "other")))
        // Without vm_short, a different server host alone is enough to drop the message.
        assertFalse(accepts(mapOf("base_url" to "https://api-asia.platform.example/")))
    }

    @Test
    fun pushesWaitWhileASyncRuns() {
        connect()
        SyncProgress.progressLiveData.value = SyncStage.CUSTOM_APP
        // The vertical matches and the user is connected, so only the running stage causes the
        // refusal.
        assertFalse(accepts(mapOf("vm_short" to "acme")))
    }
}
