/*
 * Runs after the network call and acts only when the content-type header equals exactly
 * application/json, not a value with parameters such as a charset; other responses pass through
 * untouched.
 */
package com.elvotia.air.api.common

import app.auth2.FileStorage
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer

/**
 * Saves JSON responses to the dump storage and rebuilds the consumed body.
 */
class DataCaptureInterceptor(private val dumpStorage: FileStorage) : Interceptor {

    private fun saveJson(url: HttpUrl, rawJson: String) {
        val pathSegments = url.pathSegments
        // Joins the path segments with underscores, so /api/v2/flights becomes
        // api_v2_flights.json.
        val fileName = pathSegments.joinToString("_", postfix = ".json")
        dumpStorage.saveStream(rawJson.byteInputStream(), fileName)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        val isJSON = response.headers["content-type"] == "application/json"

        if (isJSON) {
            val responseBody = response.body!!
            // string() decodes using the declared charset, or UTF-8 when none is given, and closes
            // the original body.
            val rawJson = responseBody.string()

            saveJson(request.url, rawJson)

            val newResponse = response.newBuilder()

            val contentType = responseBody.contentType()
            var newMediaType = contentType
            var charset = Charsets.UTF_8
            // When the media type names no charset, the text is re-encoded as UTF-8 and the type
            // gains an explicit charset=utf-8, so later readers decode it the same way; a declared
            // charset is kept and used for encoding instead.
            if (contentType != null) {
                val mediaCharset = contentType.charset(null)
                if (mediaCharset == null) {
                    newMediaType = "$contentType; charset=utf-8".toMediaTypeOrNull()
                } else {
                    charset = mediaCharset
                }
            }

            val buffer = Buffer().writeString(rawJson, charset)
            // The content length is the byte count after re-encoding.
            newResponse.body(buffer.asResponseBody(newMediaType, buffer.size))
            response = newResponse.build()
        }

        return response
    }
}
