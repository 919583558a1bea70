/*
 * A real preference store is built on the test application. Koin registers that same store and a
 * notification manager, so the push service, created directly here, resolves them. A push message
 * goes through onMessageReceived and a key is then saved directly. The test checks the stored map
 * and the last key posted to the change observer. Koin is stopped after the test.
 */
package app.background

import android.app.Application
import android.os.Bundle
import com.elvotia.air.tools.FirebaseService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import serialization.PreferenceStore

/** A push message's data is kept in the preference store; a saved key is posted to its observers. */
@RunWith(com.elvotia.air.v2.AppTestRunner::class)
@Config(application = Application::class)
class PreferenceStoreImplTest {
    /**
     * Koin registers this very instance, so what the push service saves is what the test loads.
     */
    private val store = PreferenceStoreImpl(RuntimeEnvironment.getApplication())

    @After
    fun stop() { stopKoin() }

    @Test
    fun aPushMessageIsStoredAndItsKeysObserved() {
        // The message is then handled (ElvotiaNotificationManager.handleEvent): with no connected user, nothing more is done.
        val preferences = app.prefs.SessionPreferences(database.io.PreferenceStore(RuntimeEnvironment.getApplication(), "push_store_test"), serialization.NoOpLogSink())
        // The session manager gets a fixed device id, and nothing connects a user here.
        val session = app.auth2.ConnectedSessionManager(preferences, object : app.concurrent.IdGenerator { override fun generateId() = "device-1" })
        startKoin { modules(module {
            single<PreferenceStore> { store }
            // The last argument throws when called, so the test fails if the manager ever reaches
            // for it.
            single { ElvotiaNotificationManager(app.auth.SessionUserStateUseCase(session, preferences), session) { error("no connected user") } }
        }) }
        // The observer is attached before the push and the save, so every key they post is
        // collected.
        val seen = mutableListOf<String>()
        @Suppress("UNCHECKED_CAST")
        (store.observeChanges() as androidx.lifecycle.MutableLiveData<String>).observeForever { seen += it }

        // Of the two extras, only submissionId is expected in the store. The "from" entry does not
        // end up among the saved keys.
        FirebaseService().onMessageReceived(RemoteMessage(Bundle().apply { putString("submissionId", "s1"); putString("from", "fcm") }))
        runBlocking { store.save("region", "eu") }
        // Changes reach the live data through the main looper, so it is run before anything is
        // checked.
        ShadowLooper.idleMainLooper()

        @Suppress("UNCHECKED_CAST")
        val values = runBlocking { store.load() } as Map<String, String>
        // The map holds both the pushed key and the key saved directly.
        assertEquals(mapOf("submissionId" to "s1", "region" to "eu"), values)
        // The last key posted is the one saved after the push, so the order of the two writes
        // shows here.
        assertEquals("region", seen.last())
    }
}
