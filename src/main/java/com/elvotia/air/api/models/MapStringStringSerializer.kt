/*
 * Decodes a JSON object into a map from string keys to string values by reading the raw JSON
 * element rather than a generated map serializer; encoding throws NotImplementedError, so it
 * serves decoding only.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object MapStringStringSerializer : KSerializer<Map<String, String>> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Map<String, String>")

    /**
     * Requires a JsonDecoder; with any other decoder the cast throws ClassCastException, which the
     * catch below does not handle.
     */
    override fun deserialize(decoder: Decoder): Map<String, String> {
        // A non-object JSON element yields an empty map
        val jsonObject = try {
            (decoder as JsonDecoder).decodeJsonElement().jsonObject
        } catch (e: IllegalArgumentException) {
            return mapOf()
        }
        // Each value must be a JSON primitive and is taken as its text, so
        // {"a":"x","b":1,"c":null} gives a=x, b=1, c=null; a nested object or array makes
        // jsonPrimitive throw.
        return jsonObject.mapValues {
            val jsonElement = jsonObject.getValue(it.key)
            jsonElement.jsonPrimitive.content
        }
    }

    override fun serialize(encoder: Encoder, value: Map<String, String>) {
        throw NotImplementedError("MapStringStringSerializer serialize is not usable at the moment")
    }
}
