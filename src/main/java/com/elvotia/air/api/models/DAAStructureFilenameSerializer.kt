/*
 * Decodes a filename setting that JSON may give as a plain string or as an object with value and
 * fields entries. The result is a String, a DAAStructureFilenameParameter, or null. Every
 * exception during decoding is caught and turned into null, so callers must check the result's
 * runtime type. Encoding is not supported.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object DAAStructureFilenameSerializer : KSerializer<Any?> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("DAAStructureFilenameParameter") {}

    override fun deserialize(decoder: Decoder): Any? {
        return try {
            // check throws IllegalStateException for a non-JSON decoder, and the catch below turns
            // that into null.
            check(decoder is JsonDecoder)
            val element = decoder.decodeJsonElement()
            if (element is JsonPrimitive && element.isString) {
                element.content
            } else {
                // A number, array or JSON null here makes jsonObject throw, so such input yields
                // null.
                val jsonObject = element.jsonObject
                // A missing value key leaves the filename null, so {"fields":["a"]} becomes (null,
                // ["a"]).
                val value = jsonObject["value"]?.jsonPrimitive?.content
                // Each entry must be a primitive, and a nested object or array makes the whole
                // result null.
                val fields = jsonObject["fields"]?.jsonArray?.map { it.jsonPrimitive.content }
                DAAStructureFilenameParameter(value, fields)
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        throw NotImplementedError("DAAStructureFilenameParameter serialize is not usable at the moment")
    }
}
