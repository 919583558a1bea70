/*
 * Reads and writes DAACustomAppSetting by hand so that defaultValue keeps its boolean, int or
 * string type. Serializing writes the four elements in descriptor order and picks the encode call
 * from the runtime type of defaultValue. Deserializing needs a JSON decoder, reads the whole
 * object as a JsonObject and takes each field by name.
 */
package com.elvotia.air.api.models

import json.toAnyValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object DAACustomAppSettingDefaultValueSerializer : KSerializer<DAACustomAppSetting> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DAACustomAppSetting") {
        element("key", descriptor = String.serializer().descriptor)
        element("visible", descriptor = Boolean.serializer().descriptor)
        element("editable", descriptor = Boolean.serializer().descriptor)
        // Declared as a nullable string, though serialize may also write a boolean or an int at
        // index 3.
        element("defaultValue", descriptor = String.serializer().nullable.descriptor)
    }

    override fun serialize(encoder: Encoder, value: DAACustomAppSetting) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.key)
        encodeBooleanElement(descriptor, 1, value.visible)
        encodeBooleanElement(descriptor, 2, value.editable)
        // Any other type is written as its toString text, for example a Long 5L becomes "5".
        when (value.defaultValue) {
            is Boolean -> encodeBooleanElement(descriptor, 3, value.defaultValue)
            is Int -> encodeIntElement(descriptor, 3, value.defaultValue)
            else -> encodeStringElement(descriptor, 3, value.defaultValue.toString())
        }
    }

    override fun deserialize(decoder: Decoder): DAACustomAppSetting {
        // Throws ClassCastException for any non-JSON format.
        val jsonDecoder = decoder as JsonDecoder
        val jsonObj = jsonDecoder.decodeJsonElement().jsonObject
        // getValue throws if key, visible or editable is missing. visible and editable are true
        // only for the text "true" in any case, otherwise false. A missing defaultValue gives
        // null.
        return DAACustomAppSetting(
            key = jsonObj.getValue("key").jsonPrimitive.content,
            visible = jsonObj.getValue("visible").jsonPrimitive.content.toBoolean(),
            editable = jsonObj.getValue("editable").jsonPrimitive.content.toBoolean(),
            defaultValue = (jsonObj["defaultValue"]?.jsonPrimitive)?.toAnyValue()
        )
    }
}
