/*
 * Retrofit endpoint that POSTs an AtlantisPayload to the relative path api/{dan}, which it fills
 * from dan, and returns nothing.
 */
package com.elvotia.air.api.retrofit

import com.elvotia.air.core.definitions.remote.AtlantisPayload
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AtlantisServices {
    @POST("api/{dan}")
    suspend fun postToAtlantis(
        @Path("dan") dan: String,
        @Body payload: AtlantisPayload
    )
}
