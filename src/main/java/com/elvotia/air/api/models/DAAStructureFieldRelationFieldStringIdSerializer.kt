/*
 * Reads a structure id that JSON may give as a quoted string or a bare integer, and returns it as
 * a String in both cases. Any other shape throws instead. Writing is not supported.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

object DAAStructureFieldRelationFieldStringIdSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("DAAStructureFieldRelationFieldStringId") {}

    override fun deserialize(decoder: Decoder): String {
        // The cast throws ClassCastException for any decoder other than a kotlinx Json one.
        val element = (decoder as JsonDecoder).decodeJsonElement()
        // A quoted "42" keeps its exact text, and a bare 42 goes to the else branch and also
        // becomes "42". Objects, arrays, JSON null or fractional numbers throw there.
        return if (element is JsonPrimitive && element.isString) {
            element.content
        } else {
            // Numeric ids are read as a long and turned into their string form
            element.jsonPrimitive.long.toString()
        }
    }

    override fun serialize(encoder: Encoder, value: String) {
        // Encoding always throws, so models holding this field can only be decoded.
        throw NotImplementedError("DAAStructureFieldRelationFieldStringId serialize is not usable at the moment")
    }
}
