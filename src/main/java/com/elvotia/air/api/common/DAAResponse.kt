/*
 * Snapshots an OkHttp response as a data record holding its status, protocol, headers, send and
 * receive times and body metadata, plus a body text and size supplied by the caller; the
 * originating request is wrapped as a DAARequest, which reads that request's body.
 */
package com.elvotia.air.api.common

import okhttp3.Headers
import okhttp3.Protocol
import okhttp3.Response

data class DAAResponse(
    private val response: Response,
    val body: String,
    val bufferSize: Long
) {
    val request: DAARequest = DAARequest(response.request)
    val code: Int = response.code
    val protocol: Protocol = response.protocol
    val message: String = response.message
    val headers: Headers = response.headers
    val sentAt: Long = response.sentRequestAtMillis
    val receivedAt: Long = response.receivedResponseAtMillis

    /**
     * This is -1 when the response has no body object.
     */
    val contentLength: Long = response.body?.contentLength() ?: -1L
    val contentType: String = response.body?.contentType().toString()

    override fun toString(): String {
        return "DAAResponse(response=$response, body=$body, bufferSize=$bufferSize)"
    }
}
