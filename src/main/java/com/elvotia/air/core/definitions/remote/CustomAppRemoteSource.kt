/*
 * Declares remote access to custom apps: the full list, one app's data by id, and one of its files
 * by app id and file UUID.
 */
package com.elvotia.air.core.definitions.remote

import app.concurrent.Result
import com.elvotia.air.core.entities.CustomApp
import okio.BufferedSource

interface CustomAppRemoteSource {
    suspend fun getCustomApps(): Result<List<CustomApp>>
    suspend fun getCustomAppData(appId: Long): Result<CustomApp>
    /**
     * The file arrives as an okio BufferedSource, so callers read it as a stream.
     */
    suspend fun getCustomAppFile(appId: Long, fileUuid: String): Result<BufferedSource>
}
