package com.elvotia.air.tools

import com.google.firebase.messaging.FirebaseMessagingService
import g7.D_2
import serialization.PreferenceStore
import serialization.SessionStore
import timber.log.Timber
import y5.a_2

class FirebaseService : FirebaseMessagingService() {

    private val tokenRepository by a_2.h(SessionStore::class.java)
    private val notificationHandler by a_2.h(PreferenceStore::class.java)

    /**
     * Every data entry of the message is stored in PreferenceStore, and nothing else is done with
     * it.
     */
    override fun d(remoteMessage: D_2) {
        Timber.a.g("FCM message received: ${remoteMessage.b()}")
        notificationHandler.putAll(remoteMessage.b())
    }

    /**
     * A refreshed token replaces the stored deviceId.
     */
    override fun e(refreshedToken: String) {
        tokenRepository.deviceId = refreshedToken
    }
}
