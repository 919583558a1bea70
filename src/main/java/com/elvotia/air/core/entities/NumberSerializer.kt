/*
 * Reads and writes a JSON number as a Kotlin Number, picking Double or Long from the literal's
 * text on decode and from the runtime type on encode.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

object NumberSerializer : KSerializer<Number> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Number") {}

    // Values with a decimal point are read as Double, all others as Long.
    override fun deserialize(decoder: Decoder): Number {
        // Needs a JSON decoder, and the element must be a primitive or jsonPrimitive throws.
        val element = (decoder as JsonDecoder).decodeJsonElement()
        val value = element.jsonPrimitive
        // For example, 1.5 becomes Double 1.5 and 42 becomes Long 42, but 1e5 has no point, so
        // toLong throws NumberFormatException.
        return if (value.content.contains("."))
            value.content.toDouble()
        else
            value.content.toLong()
    }

    override fun serialize(encoder: Encoder, value: Number) {
        when (value) {
            is Int -> encoder.encodeInt(value)
            is Long -> encoder.encodeLong(value)
            is Double -> encoder.encodeDouble(value)
        }
    }
}
