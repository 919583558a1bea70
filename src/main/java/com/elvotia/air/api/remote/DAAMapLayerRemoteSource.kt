/*
 * Fetches map layer metadata and layer file contents from the main services, always scoped to the
 * session's vmShort. Each call passes executeService a request lambda and a mapping lambda: layer
 * lists become MapLayerItem entities with UTC timestamps and display settings, while file contents
 * are returned as a byte stream.
 */
package com.elvotia.air.api.remote

import app.auth2.SessionManager
import app.concurrent.Result
import app.moment.atUtc

import com.elvotia.air.api.common.executeService
import com.elvotia.air.api.models.DAAMapLayerItem
import com.elvotia.air.api.models.DAAMapLayerSettings
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.definitions.remote.MapLayerRemoteSource
import com.elvotia.air.core.entities.MapLayerItem
import com.elvotia.air.core.entities.MapLayerItemSettings
import com.elvotia.air.core.entities.MapLayerType

import serialization.ApiException

import java.io.InputStream

import kotlin.math.roundToInt

internal class DAAMapLayerRemoteSource(
    private val serviceProvider: RetrofitMainServicesProvider,
    private val authDataSource: SessionManager,
) : MapLayerRemoteSource {

    private val service by lazy { serviceProvider.mainServices }

    /**
     * For example, opacity 0.5 gives 127.5, which rounds to 128 and becomes "80", while opacity
     * 0.02 gives 5, which is padded to "05". The leading # is removed from the color hex, and a
     * missing popup flag means false.
     */
    private fun convertMapLayerSettings(source: DAAMapLayerSettings): MapLayerItemSettings =
        MapLayerItemSettings(
            // Opacity (0..1) as a two-digit hex alpha value
            transparentHex = source.color?.opacity?.let { Integer.toHexString((it * 255).roundToInt()).let { hex -> if (hex.length == 1) "0$hex" else hex } },
            baseHex = source.color?.hex?.removePrefix("#"),
            showFeatureOnClick = source.popup ?: false,
        )

    /**
     * A missing vmShort throws a StatusCodeException with code -1. Because each call sits inside a
     * request lambda, this exception is raised within executeService rather than before it.
     */
    private fun getVmShort() = authDataSource.vmShort
        ?: throw ApiException.StatusCodeException(-1, "Vertical not defined")

    private fun DAAMapLayerItem.toPersistence() = MapLayerItem(
        id = id,
        name = name,
        fileUuid = file.uuid,
        type = MapLayerType.fromApplicationType(file.type),
        active = active,
        createdAt = created_at.atUtc(),
        lastUpdate = updated_at.atUtc(),
        settings = convertMapLayerSettings(settings)
    )

    override suspend fun getMapFile(id: Int, uuid: String): Result<InputStream> = executeService(
        { service.getMapLayerFileContent(getVmShort(), id, uuid).await() },
        { it.byteStream() }
    )

    override suspend fun getMapLayer(): Result<List<MapLayerItem>> = executeService(
        { service.getMapLayers(getVmShort()).await() },
        { it.map_layers.map { it.toPersistence() } }
    )
}
