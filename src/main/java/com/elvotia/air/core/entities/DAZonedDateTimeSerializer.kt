/*
 * Converts ZonedMoment to and from a JSON primitive. serialize writes value.toString() as a
 * string. deserialize accepts either a string, which goes through ZonedMoment.parse, or a Long,
 * which goes through atUtc.
 */
package com.elvotia.air.core.entities

import app.moment.epochZero
import app.moment.ZonedMoment
import app.moment.atUtc
import json.toAnyValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

object DAZonedDateTimeSerializer : KSerializer<ZonedMoment> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DAZonedDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ZonedMoment) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): ZonedMoment {
        // The JsonDecoder cast ties this serializer to JSON; other formats throw
        // ClassCastException.
        return when (val value = (decoder as JsonDecoder).decodeJsonElement().jsonPrimitive.toAnyValue()) {
            is String -> {
                ZonedMoment.parse(value)
            }
            is Long -> {
                value.atUtc()
            }
            else -> {
                // Any other value type from toAnyValue gives epochZero() instead of an error.
                epochZero()
            }
        }
    }
}
