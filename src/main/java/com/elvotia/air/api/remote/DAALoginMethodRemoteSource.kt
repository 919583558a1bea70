/*
 * Looks up which login method a username should use by calling the anonymous auth service at the
 * given base URL. An HTTP error response becomes a successful result that selects password login,
 * unknown host and state exceptions come back as Result.Error, and any other exception is thrown
 * to the caller.
 */
package com.elvotia.air.api.remote

import app.concurrent.Result

import com.elvotia.air.api.retrofit.ElvotiaAirAnonymousProvider
import com.elvotia.air.core.definitions.remote.DAALoginMethod
import com.elvotia.air.core.definitions.remote.LoginMethodRemoteSource

import retrofit2.HttpException

import serialization.ApiException

import java.net.UnknownHostException

internal class DAALoginMethodRemoteSource(
    private val clientProvider: ElvotiaAirAnonymousProvider,
) : LoginMethodRemoteSource {

    override suspend fun getLoginMethod(baseUrl: String?, username: String): Result<DAALoginMethod> {
        // A null base URL becomes an empty string, and surrounding whitespace is trimmed before
        // the service is built.
        val authService = clientProvider.createAuthService(baseUrl.orEmpty().trim())
        return try {
            val data = authService.getLoginMethod(username)
            Result.Success(data)
        } catch (e: HttpException) {
            // This failure falls back to password login instead of reporting an error
            Result.Success(DAALoginMethod("password", ""))
        } catch (e: UnknownHostException) {
            Result.Error(e)
        } catch (e: ApiException.StateException) {
            Result.Error(e)
        }
    }
}
