/*
 * Declares a suspending lookup of a user's login method, returning it wrapped in a Result.
 */
package com.elvotia.air.core.definitions.remote

import app.concurrent.Result

interface LoginMethodRemoteSource {
    suspend fun getLoginMethod(baseUrl: String?, username: String): Result<DAALoginMethod>
}
