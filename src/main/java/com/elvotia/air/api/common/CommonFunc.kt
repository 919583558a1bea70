/*
 * Configures an OkHttp builder's TLS to delegate certificate trust to the platform default trust
 * manager, checks URLs, and turns Retrofit responses into result values. Non-2xx bodies are
 * decoded as DAAOAuthError on a 401, then as DAAError, and otherwise become a StatusCodeException
 * carrying the HTTP code. executeService wraps one call plus toResult and turns thrown exceptions
 * into errors. executePaginatedGetService repeats executeService page by page.
 * executeServiceWithResult applies the same error mapping but returns kotlin.Result and catches
 * Throwable.
 */
package com.elvotia.air.api.common

import app.concurrent.Result
import com.elvotia.air.api.models.DAAError
import com.elvotia.air.api.models.DAAOAuthError
import json.JsonCompanion
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Response
import serialization.ApiException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.OkHostnameVerifier
import kotlin.Result as Result_bg

@Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
fun OkHttpClient.Builder.platformCheckedSSL() {
        // Passing a null KeyStore initialises the factory with the platform's default trust store;
        // the first manager must be an X509TrustManager or the cast throws.
        val platformTrust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }.trustManagers.first() as X509TrustManager
        // Every check and the accepted-issuer list are forwarded unchanged to the platform
        // manager.
        val trustManager : Array<TrustManager> = arrayOf(object : X509TrustManager {
                override fun checkClientTrusted(
                    chain: Array<out X509Certificate>,
                    authType: String
                ) {
                    platformTrust.checkClientTrusted(chain, authType)
                }

                override fun checkServerTrusted(
                    chain: Array<out X509Certificate>,
                    authType: String
                ) {
                    platformTrust.checkServerTrusted(chain, authType)
                }
                override fun getAcceptedIssuers(): Array<out X509Certificate> {
                    return platformTrust.acceptedIssuers
                }
            })
        val sslContext = SSLContext.getInstance("SSL")
        // Null key managers, the wrapper as the only trust manager, and a fresh SecureRandom.
        sslContext.init(null, trustManager, SecureRandom())
        val sslSocketFactory = sslContext.socketFactory
        // OkHttp takes the trust manager backing the socket factory alongside it, so the same
        // wrapper instance is passed.
        val trustManagerNew : X509TrustManager = trustManager[0] as X509TrustManager
        this.sslSocketFactory(sslSocketFactory, trustManagerNew)
        hostnameVerifier(SslHostnameVerifier())
    }

/**
 * False when either argument is null; otherwise OkHttp's verifier decides.
 */
fun verifyHostname(hostname: String?, session: SSLSession?): Boolean =
    hostname != null && session != null && OkHostnameVerifier.verify(hostname, session)

fun isValidUrl(url: String): Boolean {
    return try {
        url.toHttpUrl()
        true
    } catch (e: IllegalArgumentException) {
        // URL invalide
        false
    }
}

suspend fun <T, D> Response<T>.toResult(convert: suspend (T) -> D): Result<D> {
    if(!this.isSuccessful) {
        val retourCode = this.code()
        // string() consumes the error stream, so the text is read once and both decoders reuse it.
        val errorBody = this.errorBody()?.string()
        val retourWebServiceAuth = if(retourCode==401 && errorBody != null) {
            val rawJson = errorBody
            runCatching {
                JsonCompanion.json.decodeFromString(DAAOAuthError.serializer(), rawJson)
            }.getOrNull()?.toAuthApiException(retourCode)
        } else null
        // The OAuth mapping wins; if decoding fails or the mapping returns null, a 401 still falls
        // through to the DAAError decoding.
        retourWebServiceAuth?.let { return Result.Error(it) }
        val retourWebService = errorBody?.let { responseBody ->
            val rawJson = responseBody
            runCatching {
                JsonCompanion.json.decodeFromString(DAAError.serializer(), rawJson)
            }.getOrNull()?.toApiException(retourCode)
        }
        return Result.Error(retourWebService ?: ApiException.StatusCodeException(retourCode, "Unknown from toResult"))
    }
    // A successful response with no body, e.g. a 204, is reported as a 500 "Empty body" error.
    val remote = this.body() ?: return Result.Error(
        ApiException.StatusCodeException(500, "Empty body")
    )

    // Exceptions thrown by convert are not caught here; executeService turns them into
    // Result.Error.
    val local = convert(remote)
    return Result.Success(local)
}

internal suspend fun <LocalEntity,RemoteArray>
        executePaginatedGetService(callService: suspend (pageNumber: Int)->Response<RemoteArray>,
                                   fromArrayToData: suspend (RemoteArray)->Pair<List<LocalEntity>,Int?>
): Result<List<LocalEntity>> {
    // Items from all pages accumulate here; any error returns at once and drops them.
    val liste = mutableListOf<LocalEntity>()

    var page = 0

    while (true) {
        // The lambda reads page when invoked, so each loop iteration requests the current page
        // number.
        val resultGenerique = executeService (
            callService = {callService(page)},
            resultParsing = {it}
        )
        when(resultGenerique){
            is Result.Error -> return Result.Error(resultGenerique.exception)
            is Result.Success -> {
                val gestionRemoteToLocal = try {
                    fromArrayToData(resultGenerique.data)
                }catch (e: Exception){
                    return Result.Error(e)
                }
                try {
                    liste.addAll(gestionRemoteToLocal.first)
                    // A null next page becomes -1; for next pages 1, 2, null the calls use pages
                    // 0, 1 and 2, then the loop ends.
                    page = gestionRemoteToLocal.second?:-1
                }
                catch (e: Exception){
                    return Result.Error(e)
                }


            }
        }
        // Any negative page number the converter returns also ends the loop.
        if(page<0) return Result.Success(liste)
    }

}

internal suspend fun <T,D>
        executeService (callService: suspend ()->Response<T>,
                        resultParsing: suspend (T)->D
): Result<D> {
    // Exceptions thrown while making the call are returned as errors instead of propagating.
    val retrofitServiceResult = try {
        callService.invoke()

    }catch (e: Exception) {
        return Result.Error(e)
    }

    val result = try {
        retrofitServiceResult.toResult(
            resultParsing
        )
    }catch (e: Exception){
        Result.Error(e)
    }
    return result
}
internal suspend fun <T, D> executeServiceWithResult(
    callService: suspend () -> Response<T>,
    resultParsing: suspend (T) -> D
): Result_bg<D> {

    val retrofitServiceResult = try {
        callService.invoke()
    } catch (e: Throwable) {
        // Network / timeout / etc.
        return Result_bg.failure(e)
    }

    // Convert HTTP response -> Throwable
    suspend fun Response<T>.toErrorThrowable(): Throwable {
        // Applies the same precedence as toResult: OAuth error on a 401, then DAAError, then a
        // plain status-code exception.
        val code = this.code()
        val body = this.errorBody()?.string()

        // --- OAuth style (401 Unauthorized) ---
        if (code == 401 &&
            body != null
        ) {
            val rawJson = body
            val authApiError = runCatching {
                JsonCompanion.json.decodeFromString(DAAOAuthError.serializer(), rawJson)
            }.getOrNull()

            if (authApiError != null) {
                authApiError.toAuthApiException(code)?.let { return it }
            }
        }

        if (body != null) {
            val rawJson = body
            val appError = runCatching {
                JsonCompanion.json.decodeFromString(DAAError.serializer(), rawJson)
            }.getOrNull()

            if (appError != null) {
                appError.toApiException(code)?.let { return it }
            }
        }

        // Fallback if we cannot parse JSON
        return ApiException.StatusCodeException(code, "unknown from executeServiceWithResult")
    }

    // If the HTTP code is not 2xx / not successful => we go build an exception
    if (!retrofitServiceResult.isSuccessful) {
        val httpError = try {
            retrofitServiceResult.toErrorThrowable()
        } catch (e: Throwable) {
            // A failure while reading the error body is returned as is
            e
        }
        return Result_bg.failure(httpError)
    }

    // If we got here, HTTP success
    val remoteBody = retrofitServiceResult.body()
        ?: return Result_bg.failure(
            ApiException.StatusCodeException(500, "Empty body")
        )

    // Now try to parse the body
    return try {
        // A parsing exception becomes a failure instead of propagating.
        Result_bg.success(resultParsing(remoteBody))
    } catch (e: Throwable) {
        Result_bg.failure(e)
    }
}
