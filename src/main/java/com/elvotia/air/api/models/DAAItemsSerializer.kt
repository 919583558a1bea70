/*
 * Converts DAAItems to and from a raw JSON object and works only with JSON encoders and decoders:
 * decoding turns each member into a Kotlin value through toKotlinValue and drops members whose
 * converted value is null, and encoding rebuilds the object with toJsonObject.
 */
package com.elvotia.air.api.models

import json.toKotlinValue
import json.toJsonObject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.jsonObject

object DAAItemsSerializer : KSerializer<DAAItems> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DAAItems")

    override fun deserialize(decoder: Decoder): DAAItems {
        val json = try {
            (decoder as JsonDecoder).decodeJsonElement().jsonObject
        } catch (e: IllegalArgumentException) {
            return DAAItems(emptyMap())
        }

        // exclude null fields
        val map = json.mapValues { it.value.toKotlinValue() }
            .filterValues { it != null }
            .mapValues { it.value as Any }

        return DAAItems(map)
    }

    override fun serialize(encoder: Encoder, value: DAAItems) {
        // require throws IllegalArgumentException when the encoder is not a JsonEncoder, so this
        // serializer fails with any non-JSON format.
        require(encoder is JsonEncoder)
        val jsonElement = value.map.toJsonObject()
        encoder.encodeJsonElement(jsonElement)
    }
}
