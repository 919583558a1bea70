/*
 * Reads and writes DAAAccessRights as a JSON object keyed visible, editable and required, where
 * each entry's type field picks the item form. Decoding walks the raw JsonObject by hand. Encoding
 * writes each non-null item through its subclass's generated serializer at that key's descriptor
 * index.
 */
package com.elvotia.air.api.models.adapters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import com.elvotia.air.core.entities.AccessRightsItem
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DAAAccessRightsSerializer : KSerializer<DAAAccessRights> {

    override fun deserialize(decoder: Decoder): DAAAccessRights {

        // The cast throws ClassCastException for any non-JSON format, so this serializer decodes
        // only through kotlinx Json.
        val jsonDecoder = decoder as JsonDecoder
        val jsonElement = jsonDecoder.decodeJsonElement().jsonObject

        return DAAAccessRights(
            visible = deserializeAccessRight(name = "visible", jsonElement = jsonElement),
            editable = deserializeAccessRight(name = "editable", jsonElement = jsonElement),
            required = deserializeAccessRight(name = "required", jsonElement = jsonElement)
        )
    }

    /**
     * Returns null when the key is missing, or its type is absent or is neither constant nor
     * condition, so toPersistence then applies the default; a key whose value is not an object
     * throws.
     */
    private fun deserializeAccessRight(
        name: String,
        jsonElement: JsonObject
    ): DAAAccessRightsItem? =
        when (jsonElement[name]?.jsonObject?.get("type")?.jsonPrimitive?.content) {
            "constant" -> {
                // A missing value counts as true, but toBoolean is true only for "true" in any
                // case, so "yes", 1 or null yield false.
                val value = jsonElement[name]?.jsonObject?.get("value")?.jsonPrimitive?.content?.toBoolean() ?: true
                DAAAccessRightsItem.DAAAccessRightsItemConstant("constant", value)
            }
            "condition" -> {
                // A missing ids array gives an empty list; each element's content is read as text,
                // so 5 becomes "5".
                val ids =
                    jsonElement[name]?.jsonObject?.get("ids")?.jsonArray?.map { it.jsonPrimitive.content } ?: emptyList()
                DAAAccessRightsItem.DAAAccessRightsItemCondition("condition", ids)
            }
            else -> null
        }

    /**
     * Element order fixes the indexes 0, 1 and 2 that serialize passes for visible, editable and
     * required.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("DAAAccessRights") {
            element("visible", AccessRightsItem.serializer().descriptor)
            element("editable", AccessRightsItem.serializer().descriptor)
            element("required", AccessRightsItem.serializer().descriptor)
        }


    override fun serialize(encoder: Encoder, value: DAAAccessRights) {

        // Each item is written at its own key's index; a null item is left out.
        val compositeEncoder = encoder.beginStructure(descriptor)

        value.visible?.let {
            serializeAccessRight(compositeEncoder, it, 0)
        }
        value.editable?.let {
            serializeAccessRight(compositeEncoder, it, 1)
        }
        value.required?.let {
            serializeAccessRight(compositeEncoder, it, 2)
        }

        compositeEncoder.endStructure(descriptor)

    }

    private fun serializeAccessRight(
        compositeEncoder: CompositeEncoder,
        item: DAAAccessRightsItem,
        index: Int
    ) {

        // Writes a copy with its concrete subclass serializer, so the output holds type plus value
        // or ids with no extra polymorphic wrapper.
        when (item) {
            is DAAAccessRightsItem.DAAAccessRightsItemConstant -> {
                compositeEncoder.encodeSerializableElement(
                    descriptor = descriptor,
                    index = index, serializer = DAAAccessRightsItem.DAAAccessRightsItemConstant.serializer(),
                    value = DAAAccessRightsItem.DAAAccessRightsItemConstant(type = item.type, value = item.value)
                )
            }
            is DAAAccessRightsItem.DAAAccessRightsItemCondition -> {
                compositeEncoder.encodeSerializableElement(
                    descriptor = descriptor,
                    index = index, serializer = DAAAccessRightsItem.DAAAccessRightsItemCondition.serializer(),
                    value = DAAAccessRightsItem.DAAAccessRightsItemCondition(type = item.type, ids = item.ids)
                )
            }
        }
    }

}
