package com.elvotia.air.api.models

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer

// The server sends an empty array instead of an object when no icon is set.
object DAACustomAppMenuIconSerializer : JsonTransformingSerializer<DAACustomAppMenuIcon>(
    DAACustomAppMenuIcon.serializer(),
) {
    /**
     * Only decoding is changed. Encoding still writes an object.
     */
    override fun transformDeserialize(element: JsonElement) =
        if (element is JsonArray) {
            // Any array, empty or not, becomes an empty object. It decodes to an icon with null
            // fields, not a null icon.
            JsonObject(emptyMap())
        } else {
            element
        }
}
