/*
 * Wraps an OkHttp request as a data record exposing its URL, method, scheme and headers, plus its
 * body text decoded as UTF-8 with the body's length and type.
 */
package com.elvotia.air.api.common

import okhttp3.Headers
import okhttp3.Request
import okio.Buffer

data class DAARequest(
    val request: Request
) {

    val url: String = request.url.toString()
    val method: String = request.method
    val isHttps: Boolean = request.url.isHttps
    val headers: Headers = request.headers
    private var contentLength: Long = -1L
    private var contentType: String = ""

    var content: String = ""

    init {
        // A request without a body leaves content empty and contentLength at -1.
        val requestTmp = request.newBuilder().build()
        val buffer = Buffer()
        requestTmp.body?.apply {
            writeTo(buffer)
            content = buffer.readUtf8()
            contentLength = contentLength()
            contentType = contentType().toString()
        }
    }
}
