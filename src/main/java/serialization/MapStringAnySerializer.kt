/*
 * Decode-only kotlinx.serialization serializer. It reads a JSON object into a plain Map<String,
 * Any> by converting it with toKotlinValue. Encoding is not supported.
 */
package serialization

import json.toKotlinValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject

object MapStringAnySerializer : KSerializer<Map<String, Any>> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Map<String, Any>")

    override fun deserialize(decoder: Decoder): Map<String, Any> {
        // Works only with the Json format. Any other decoder fails this cast with a
        // ClassCastException.
        val jsonDecoder: JsonDecoder = decoder as JsonDecoder
        return try {
            // jsonObject throws IllegalArgumentException when the element is not an object, for
            // example an array. That case is caught and returns an empty map.
            val elements = jsonDecoder.decodeJsonElement().jsonObject.toKotlinValue()
            elements as Map<String, Any>
        } catch (e: IllegalArgumentException) {
            emptyMap()
        }
    }

    override fun serialize(encoder: Encoder, value: Map<String, Any>) {
        throw NotImplementedError("MapStringAnySerializer serialize is not usable at the moment")
    }
}
