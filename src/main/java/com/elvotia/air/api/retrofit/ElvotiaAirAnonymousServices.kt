/*
 * Endpoints called without a session: looking up a user's login method, exchanging credentials for
 * an OAuth token and requesting a password reset.
 */
package com.elvotia.air.api.retrofit

import com.elvotia.air.api.auth.DAAResetPasswordBody
import com.elvotia.air.api.auth.DAAToken
import com.elvotia.air.api.auth.DAATokenBody
import com.elvotia.air.core.definitions.remote.DAALoginMethod
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ElvotiaAirAnonymousServices {

    @GET("/user/loginmethod")
    suspend fun getLoginMethod(@Query("username") username: String): DAALoginMethod

    /**
     * Returns Deferred instead of suspending, so callers await it and read the status and body
     * from the Response themselves.
     */
    @POST(GET_TOKEN_PATH)
    fun getToken(@Body tokenBody: DAATokenBody): Deferred<Response<DAAToken>>

    /**
     * Response<Void> exposes only the status and headers; no body is decoded.
     */
    @POST(POST_PASSWORD_RESET)
    suspend fun postResetPassword(@Body name: DAAResetPasswordBody): Response<Void>

    companion object {
        const val GET_TOKEN_PATH = "/oauth/v2/token"
        const val POST_PASSWORD_RESET = "/users/me/password-reset"
    }
}
