/*
 * Logs each HTTP exchange to two sinks after the network call. It peeks at the response body
 * without consuming it and wraps the exchange in a DAAResponse. A 2xx code sends the URL at info
 * level; any other code sends the full response description as a warning. The caller gets the
 * original response back.
 */
package com.elvotia.air.api.common

import okhttp3.Interceptor
import okhttp3.Response

import java.nio.charset.Charset

import tracing.Category
import tracing.Severity
import tracing.LogSink

class TrackingInterceptor(private val trackingTool: LogSink, private val eventLogger: serialization.LogSink) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val httpResponse = chain.proceed(chain.request())

        var body: String = ""
        var size: Long = -1

        val responseBody = httpResponse.body
        if (responseBody != null) {
            val source = responseBody.source().also {
                it.request(Long.MAX_VALUE) // Buffer the entire body.
            }

            // Reading a clone leaves the source buffer intact, so the caller still receives the
            // whole body.
            val buffer = source.buffer
            size = buffer.size
            // A body of 1,000,000 bytes or more is replaced by placeholder text.
            body = if (size < 1_000_000) {
                val clone = buffer.clone()
                val charset = Charset.forName("UTF-8")
                clone.readString(charset)
            } else "TOO MUCH DATA TO BE READ :-("
        }

        val response = DAAResponse(httpResponse, body, size)

        val isSuccessful =
            (httpResponse.code / 100) == 2

        val logMessage = if (isSuccessful) response.request.url else response.toString()
        val severity = if (isSuccessful) Severity.INFO else Severity.WARNING
        trackingTool.log(logMessage, Category.HTTP, severity)

        val logTrackingEvent = if (isSuccessful) "API_CALL" else "API_ERROR"
        eventLogger.log(logTrackingEvent, logMessage, null)
        if (isSuccessful) {
            // A successful body shorter than 15 characters, such as {} or the empty text used when
            // there is no body, is also sent as its own event.
            if (body.length < 15) {
                eventLogger.log(logTrackingEvent, body, null)
            }
        }

        return httpResponse
    }
}
