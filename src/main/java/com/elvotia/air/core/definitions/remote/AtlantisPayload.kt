/*
 * Defines the serializable set of payloads sent to Atlantis, each subclass carrying either an
 * error message, an NFC legacy model or test data.
 */
package com.elvotia.air.core.definitions.remote

import com.elvotia.air.core.entities.NFCLegacyModel
import kotlinx.serialization.Serializable

@Serializable
sealed class AtlantisPayload {
    /**
     * A mutable body property outside every constructor, so callers attach it after building a
     * payload.
     */
    var context: AtlantisContext? = null

    @Serializable
    data class ErrorAtlantisPayload(
        val errorMessage: String,
    ) : AtlantisPayload()

    @Serializable
    data class NFCAtlantisPayload(
        val legacyModel: NFCLegacyModel,
    ) : AtlantisPayload()

    @Serializable
    data class TestAtlantisPayload(
        val testData: String,
    ) : AtlantisPayload()
}
