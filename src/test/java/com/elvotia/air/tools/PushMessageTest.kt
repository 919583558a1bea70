/*
 * Delivers Firebase messaging intents straight to the app's FirebaseService through Robolectric's
 * service controller. Message tests read what the service stored in PreferenceStore or posted as
 * notifications. Notification tests also start a ReplacementServer, sign in on it, and install a
 * test WorkManager with a synchronous executor, so a sync request shows up as unique work. The
 * token test checks the session store, then runs UpdateFirebaseKeyUseCase itself to see the key
 * reach the server. Each server is stopped in a finally block, and Koin is stopped after every
 * test.
 */
package com.elvotia.air.tools

import android.content.Intent
import app.auth.UpdateFirebaseKeyUseCase
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.signInOn
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.v2.TestScreens.waitFor
import replacement.server.ReplacementServer
import serialization.PreferenceStore
import serialization.SessionStore

/** On the started app, push intents delivered to the app's FirebaseService: a message's data is kept, a new token stored and sent to the server. */
@RunWith(AppTestRunner::class)
class PushMessageTest {
    @After
    fun stop() = stopKoin()

    /**
     * create() runs onCreate, then startCommand(0, 1) hands the intent to the service with start
     * id 1.
     */
    private fun deliver(intent: Intent) = Robolectric.buildService(FirebaseService::class.java, intent).create().startCommand(0, 1)

    @Test
    fun aMessageForTheConnectedUserIsStoredWithoutItsTransportKeys() {
        signIn()
        // "from" and "google.message_id" are transport extras; the assertions below expect them
        // dropped and the data keys kept.
        deliver(Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("from", "sender-1").putExtra("google.message_id", "m1")
            .putExtra("submission_id", "S175").putExtra("user_id", "1"))
        // The cast is unchecked: it only names the expected types and verifies nothing at runtime.
        @Suppress("UNCHECKED_CAST")
        val stored = runBlocking { GlobalContext.get().get<PreferenceStore>().load() } as Map<String, String>
        // The store is the app's (other tests' keys may stand in it too).
        assertEquals(listOf("S175", "1"), listOf(stored["submission_id"], stored["user_id"]))
        // Rejects "from" and every key that starts with "google.".
        assertTrue(stored.keys.none { it == "from" || it.startsWith("google.") })
    }

    @Test
    fun aNotificationMessageIsShownAndOpensHomeOnItsSubmissionAndAnotherMessageSyncs() {
        val app = RuntimeEnvironment.getApplication()
        // Installed before sign-in, so the app's WorkManager calls reach this test instance, which
        // runs work on a synchronous executor.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Port 0 asks for any free port.
        val server = ReplacementServer.start(0)
        try {
            signInOn(server)
            val id = "6f1c2a10-0001-4000-8000-000000000001"
            deliver(Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("event", "action_notification_mobile")
                .putExtra("submission_id", id).putExtra("title", "Inspection assigned").putExtra("vm_short", "fieldops"))
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
            // Its tap opens home with the message, which opens the submission (HomeActivity.handleIntent).
            val open = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
            assertEquals(HomeActivity::class.java.name, open.resolveActivity(app.packageManager).className)
            assertEquals(listOf("action_notification_mobile", id), listOf(open.getStringExtra("event"), open.getStringExtra("submission_id")))
            // Another message for the user asks a sync.
            deliver(Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("vm_short", "fieldops"))
            // The sync counts as asked once any work exists under the unique name
            // "SYNC_UNIQUE_WORK_NAME", whatever its state.
            waitFor("the sync") { WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_UNIQUE_WORK_NAME").get().isNotEmpty() }
            // The second message has no event or title and must not add a notification.
            assertEquals(1, notifications.allNotifications.size)
        } finally {
            server.stop()
        }
    }

    @Test
    fun twoNotificationsEachOpenTheirOwnSubmission() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val server = ReplacementServer.start(0)
        try {
            signInOn(server)
            val ids = listOf("6f1c2a10-0001-4000-8000-000000000001", "6f1c2a10-0002-4000-8000-000000000002")
            for (id in ids) deliver(Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("event", "action_notification_mobile")
                .putExtra("submission_id", id).putExtra("title", "Inspection assigned").putExtra("vm_short", "fieldops"))
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            waitFor("both notifications") { notifications.allNotifications.size == 2 }
            // A tap on the older one opens its own submission, not the newer message's.
            assertEquals(ids.toSet(), notifications.allNotifications.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("submission_id") }.toSet())
        } finally {
            server.stop()
        }
    }

    @Test
    fun aNewTokenIsStoredAndSentToTheServerAsThePushKey() {
        val server = ReplacementServer.start(0)
        try {
            signInOn(server)
            deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-175"))
            // The new token is already stored as the session's deviceId when the delivery returns.
            assertEquals("token-175", GlobalContext.get().get<SessionStore>().deviceId)
            // The sync's PUSH_KEY step (AppSynchronizer) runs this use case.
            runBlocking { GlobalContext.get().get<UpdateFirebaseKeyUseCase>().invoke() }
            // pushKeys() is what the server received. It is printed if the check fails, and
            // single() also fails when more than one key was sent.
            assertTrue(server.pushKeys().toString(), server.pushKeys().single().contains("token-175"))
        } finally {
            server.stop()
        }
    }
}
