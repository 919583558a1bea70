/*
 * Fetches custom apps from the remote API: each method asks the Retrofit main services for data
 * scoped by the session's vmShort inside executeService, then maps the response to core entities
 * or a byte source.
 */
package com.elvotia.air.api.remote

import app.auth2.SessionManager
import app.concurrent.Result
import com.elvotia.air.api.common.executeService
import com.elvotia.air.api.models.DAACustomAppPreview
import com.elvotia.air.api.retrofit.RetrofitMainServices
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.definitions.remote.CustomAppRemoteSource
import com.elvotia.air.core.entities.CustomApp
import java.io.IOException
import okio.BufferedSource

class DAACustomAppRemoteSource(
    private val serviceProvider: RetrofitMainServicesProvider,
    private val authDataSource: SessionManager
) : CustomAppRemoteSource {
    /**
     * Resolved from the provider on first access and reused for every later call.
     */
    private val mainServices: RetrofitMainServices by lazy { serviceProvider.mainServices }
    /**
     * Read again on each access, so a changed session applies to the next request; a missing value
     * throws IOException inside the executeService block.
     */
    private val vmShort
        get() = this.authDataSource.vmShort
            ?: throw IOException("Vertical metier not defined")

    override suspend fun getCustomAppData(appId: Long): Result<CustomApp> {
        return executeService({
            mainServices.getCustomApp(vmShort, appId).await()
        }) { it.toPersistence() }
    }

    override suspend fun getCustomAppFile(
        appId: Long,
        fileUuid: String
    ): Result<BufferedSource> {
        return executeService({
            // The response body is returned as its BufferedSource rather than mapped to an entity.
            mainServices.getCustomAppLogo(vmShort, appId, fileUuid).await()
        }) { it.source() }
    }

    override suspend fun getCustomApps(): Result<List<CustomApp>> {
        return executeService({
            mainServices.getCustomApps(vmShort).await()
        }) { it.apps.map(DAACustomAppPreview::toPersistence) }
    }
}
