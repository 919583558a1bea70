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
import replacement.server.ReplacementServer
import serialization.PreferenceStore
import serialization.SessionStore

/** On the started app, push intents delivered to the app's FirebaseService: a message's data is kept, a new token stored and sent to the server. */
@RunWith(AppTestRunner::class)
class PushMessageTest {
    @After
    fun stop() = stopKoin()

    private fun deliver(intent: Intent) = Robolectric.buildService(FirebaseService::class.java, intent).create().startCommand(0, 1)

    @Test
    fun aMessageForTheConnectedUserIsStoredWithoutItsTransportKeys() {
        signIn()
        deliver(Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("from", "sender-1").putExtra("google.message_id", "m1")
            .putExtra("submission_id", "S175").putExtra("user_id", "1"))
        @Suppress("UNCHECKED_CAST")
        val stored = runBlocking { GlobalContext.get().get<PreferenceStore>().load() } as Map<String, String>
        // The store is the app's (other tests' keys may stand in it too).
        assertEquals(listOf("S175", "1"), listOf(stored["submission_id"], stored["user_id"]))
        assertTrue(stored.keys.none { it == "from" || it.startsWith("google.") })
    }

    @Test
    fun aNewTokenIsStoredAndSentToTheServerAsThePushKey() {
        val server = ReplacementServer.start(0)
        try {
            signInOn(server)
            deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-175"))
            assertEquals("token-175", GlobalContext.get().get<SessionStore>().deviceId)
            // The sync's PUSH_KEY step (AppSynchronizer) runs this use case.
            runBlocking { GlobalContext.get().get<UpdateFirebaseKeyUseCase>().invoke() }
            assertTrue(server.pushKeys().toString(), server.pushKeys().single().contains("token-175"))
        } finally {
            server.stop()
        }
    }
}
