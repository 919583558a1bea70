/*
 * Rewrites a JSON array in the settings slot as an empty object before decoding, so it becomes
 * DAAVerticalSettings with all defaults. Any other element passes through unchanged.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

internal object DAAVerticalSettingsSerializer : JsonTransformingSerializer<DAAVerticalSettings>(
    DAAVerticalSettings.serializer()
) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        if (element is JsonArray) return Json.decodeFromString(JsonElement.serializer(), "{}")
        else return element
    }
}
