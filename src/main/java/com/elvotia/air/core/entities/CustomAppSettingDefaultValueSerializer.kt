/*
 * Reads and writes CustomAppSetting as JSON, including a defaultValue of mixed type. deserialize
 * decodes the whole JSON object and picks fields by key. serialize writes elements by index in the
 * descriptor's order, so indices 0 to 5 must stay aligned with the element list.
 */
package com.elvotia.air.core.entities

import json.toAnyValue
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

internal object CustomAppSettingDefaultValueSerializer : KSerializer<CustomAppSetting> {
    override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("DAACustomAppSetting") {
                element<Long>("id")
                element<Long>("customAppId")
                element<String>("key")
                element<Boolean>("visible")
                element<Boolean>("editable")
                element("defaultValue", String.serializer().nullable.descriptor)
            }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): CustomAppSetting {
        // Casting to JsonDecoder limits this serializer to JSON; any other format throws
        // ClassCastException.
        val jsonObject = (decoder as JsonDecoder)
            .decodeJsonElement()
            .jsonObject

        // A missing id becomes 0, whereas getValue throws NoSuchElementException when customAppId,
        // key, visible or editable is absent; an absent defaultValue stays null.
        return CustomAppSetting(
            defaultValue = jsonObject["defaultValue"]
                ?.jsonPrimitive
                ?.toAnyValue(),
            id = jsonObject["id"]
                ?.jsonPrimitive
                ?.long ?: 0,
            customAppId = jsonObject.getValue("customAppId").jsonPrimitive.long,
            key = jsonObject.getValue("key").jsonPrimitive.content,
            visible = jsonObject.getValue("visible").jsonPrimitive.boolean,
            editable = jsonObject.getValue("editable").jsonPrimitive.boolean
        )
    }

    override fun serialize(encoder: Encoder, value: CustomAppSetting) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.id)
            encodeLongElement(descriptor, 1, value.customAppId)
            encodeStringElement(descriptor, 2, value.key)
            encodeBooleanElement(descriptor, 3, value.visible)
            encodeBooleanElement(descriptor, 4, value.editable)

            // Boolean, Int and Long use typed encoders, so JSON gets a bare literal such as
            // "defaultValue":5 rather than a quoted string; other non-null types fall back to
            // toString, so 1.5 is written as "1.5".
            when (val item = value.defaultValue) {
                is Boolean -> encodeBooleanElement(descriptor, 5, item)
                is Int -> encodeIntElement(descriptor, 5, item)
                is Long -> encodeLongElement(descriptor, 5, item)
                is String -> encodeStringElement(descriptor, 5, item)
                // Null writes no element, so the key is left out and deserialize reads
                // defaultValue back as null.
                null -> null
                else -> encodeStringElement(descriptor, 5, item.toString())
            }
        }
    }
}
