package com.elvotia.air.core.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

/**
 * Custom [KSerializer] for [SubmissionItemNumberValue],
 * since its value is a [String], we need a custom serializer for it to be encoded in
 * right type (that is, numeric types instead of string) in the JSONs.
 */
object SubmissionItemNumberValueSerializer: KSerializer<SubmissionItemNumberValue> {
    /**
     * Declared as a string kind, although serialize may emit a number.
     */
    override val descriptor = PrimitiveSerialDescriptor("SubmissionItemNumberValue", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: SubmissionItemNumberValue) {
        if (listOf("NaN", "Infinity", "-Infinity").contains(value.stringValue)) {
            encoder.encodeString("")
        } else if (value.stringValue.contains(".")) {
            // Is probably a double
            try {
                // The decimal point picks the number type: "2.0" is written as 2.0, while "2" goes
                // to encodeLong.
                encoder.encodeDouble(value.stringValue.toDouble())
            } catch (e: NumberFormatException) {
                // Unparsable text is written as an empty string instead of failing the whole
                // encoding.
                encoder.encodeString("")
            }
        } else if (value.stringValue.isNotEmpty()) {
            try {
                // Text outside the Long range throws here and is written as an empty string.
                encoder.encodeLong(value.stringValue.toLong())
            } catch (e: NumberFormatException) {
                encoder.encodeString("")
            }
        } else {
            encoder.encodeString("")
        }
    }

    override fun deserialize(decoder: Decoder): SubmissionItemNumberValue {
        // The cast limits this serializer to JSON. content is the primitive's text, so 2.0 and
        // "2.0" both yield "2.0".
        val jsonElement = (decoder as JsonDecoder).decodeJsonElement().jsonPrimitive
        return SubmissionItemNumberValue(jsonElement.content)
    }
}
