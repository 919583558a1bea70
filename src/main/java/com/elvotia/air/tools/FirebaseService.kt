/*
 * Receives push messages and refreshed registration tokens. Each message's data map is written to
 * the preference store before it is passed to the notification manager. A new token is saved as
 * the session's device id. The three dependencies are resolved lazily through Koin on first use.
 */
package com.elvotia.air.tools

import app.background.ElvotiaNotificationManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.java.KoinJavaComponent
import serialization.PreferenceStore
import serialization.SessionStore
import timber.log.Timber

class FirebaseService : FirebaseMessagingService() {

    private val sessionStore by KoinJavaComponent.inject<SessionStore>(SessionStore::class.java)
    private val preferenceStore by KoinJavaComponent.inject<PreferenceStore>(PreferenceStore::class.java)

    private val notificationManager by KoinJavaComponent.inject<ElvotiaNotificationManager>(ElvotiaNotificationManager::class.java)

    /**
     * Every data entry of the message is stored in PreferenceStore, then the message is handled
     * (ElvotiaNotificationManager.handleEvent).
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("FCM message received: ${remoteMessage.data}")
        preferenceStore.putAll(remoteMessage.data)
        notificationManager.handleEvent(remoteMessage.data)
    }

    override fun onNewToken(refreshedToken: String) {
        // The new token replaces whatever device id the session held before.
        sessionStore.deviceId = refreshedToken
    }
}
