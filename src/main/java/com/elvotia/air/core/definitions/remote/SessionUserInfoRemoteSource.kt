/*
 * Declares suspending calls that fetch the session user's info and send a DAAFirebaseKeyBody,
 * which yields only success or failure.
 */
package com.elvotia.air.core.definitions.remote

import app.concurrent.Result
import com.elvotia.air.core.entities.SessionUserInfo

interface SessionUserInfoRemoteSource {
    suspend fun sessionUserInfos(): Result<SessionUserInfo>
    suspend fun updateFirebaseKey(keyBody: DAAFirebaseKeyBody) : Result<Unit>
}
