/*
 * Decode-only serializer that reads a default value as a JSON primitive and turns it into a plain
 * Kotlin value.
 */
package com.elvotia.air.api.models

import json.toAnyValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

object DAAStructureFieldDefaultValueSerializer : KSerializer<Any?> {
    override val descriptor = buildClassSerialDescriptor("Any?") {}

    override fun serialize(encoder: Encoder, value: Any?) {
        throw NotImplementedError("DAAStructureFieldDefaultValue serialize is not usable at the moment")
    }

    override fun deserialize(decoder: Decoder): Any? {
        // Decoding with a non-JSON format fails here with a ClassCastException.
        decoder as JsonDecoder // cast to JsonDecoder to read the JSON tree
        val element = decoder.decodeJsonElement()
        // jsonPrimitive throws for objects and arrays, so only scalar or null defaults decode.
        return element.jsonPrimitive.toAnyValue()
    }
}
