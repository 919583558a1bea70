/*
 * Decodes DAAStructureSettingsRepresentation from JSON by hand. deserialize reads the whole
 * element as a JSON object and pulls out the optional value and fields entries. Input that is not
 * an object falls back to an instance with both properties null. Encoding is not supported.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object DAAStructureSettingsRepresentationSerializer : KSerializer<DAAStructureSettingsRepresentation> {

    /**
     * The descriptor lists no elements; deserialize does not use it and reads the raw JSON element
     * instead.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DAAStructureSettingsRepresentation") {}

    override fun deserialize(decoder: Decoder): DAAStructureSettingsRepresentation {
        val jsonObject = try {
            (decoder as JsonDecoder).decodeJsonElement().jsonObject
        } catch (e: IllegalArgumentException) {
            // jsonObject throws IllegalArgumentException for a non-object element such as an array
            // or string, so that input yields empty settings rather than an error.
            return DAAStructureSettingsRepresentation()
        }

        // content returns the text of any primitive, so "value": 5 becomes "5".
        val value = jsonObject["value"]?.jsonPrimitive?.content
        // Each array entry is read as a primitive's text, so ["a", 2] becomes [a, 2].
        val fields = jsonObject["fields"]?.jsonArray?.map { it.jsonPrimitive.content }

        return DAAStructureSettingsRepresentation(
            value = value,
            fields = fields,
        )
    }

    override fun serialize(encoder: Encoder, value: DAAStructureSettingsRepresentation) {
        throw NotImplementedError(
            message = "DAAStructureSettingsRepresentationSerializer serialize is not usable at the moment"
        )
    }
}
