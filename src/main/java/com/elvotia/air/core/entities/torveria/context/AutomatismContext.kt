/*
 * Serializable automatism context holding a context type and an optional structure id. It is
 * decoded from the context entry of a parameter map using the shared appJson configuration.
 */
package com.elvotia.air.core.entities.torveria.context

import json.appJson
import json.toJsonObject
import com.elvotia.air.core.entities.AutomatismContextType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonElement

@Serializable
data class AutomatismContext(
    val type: AutomatismContextType,
    @SerialName("structure_id")
    val structureId: Long?,
) {
    companion object {
        // Round-trips the raw context map through JSON to decode it; null when absent or invalid.
        @Suppress("UNCHECKED_CAST")
        fun fromMap(params: Map<String, Any?>): AutomatismContext? =
            (params[CONTEXT_KEY] as? Map<String, Any?>)
                ?.toJsonObject()
                .let { appJson.encodeToString(JsonElement.serializer().nullable, it) }
                .runCatching { appJson.decodeFromString(serializer(), this) }
                .getOrNull()
    }
}
