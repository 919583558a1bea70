/*
 * Converts AccessRights to and from a JSON object with three entries: visible, editable and
 * required. Each entry is an access-right object tagged by its type. Decoding walks the raw JSON
 * tree and picks the constant or condition form for each entry. Encoding maps each item into
 * AccessRightsItemGeneric and writes it as element 0, 1 or 2. Only JSON decoding works, since
 * deserialize casts the decoder to JsonDecoder.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object AccessRightsSerializer : KSerializer<AccessRights> {
    /**
     * Elements get indices 0, 1 and 2 in declaration order, and serialize relies on these indices.
     */
    override val descriptor = buildClassSerialDescriptor("AccessRights") {
        AccessRightsItem.serializer().descriptor.run {
            element(ACCESS_RIGHTS_VISIBLE_KEY, this)
            element(ACCESS_RIGHTS_EDITABLE_KEY, this)
            element(ACCESS_RIGHTS_REQUIRED_KEY, this)
        }
    }

    /**
     * A missing entry leaves type null and ends in the unknown-type exception. An entry that is
     * not a JSON object throws from jsonObject.
     */
    private fun deserializeAccessRight(
        name: String,
        jsonElement: JsonObject
    ): AccessRightsItem = jsonElement[name]?.jsonObject.let { accessRight ->
        val type = accessRight?.get("type")?.jsonPrimitive?.content
        when (type) {
            // An absent value means true. Any text other than "true", ignoring case, means false.
            ACCESS_RIGHTS_CONSTANT_KEY ->
                AccessRightsItemConstant(
                    accessRight!!["value"]?.jsonPrimitive?.content?.toBoolean() ?: true
                )

            // Missing ids give an empty list.
            ACCESS_RIGHTS_CONDITION_KEY ->
                AccessRightsItemCondition(
                    accessRight!!["ids"]?.jsonArray?.map {
                        it.jsonPrimitive.content
                    } ?: emptyList()
                )

            else -> throw IllegalArgumentException("AccessRightsItem is of unknown type $type")
        }
    }

    override fun deserialize(decoder: Decoder): AccessRights {
        val jObject = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        return AccessRights(
            deserializeAccessRight(ACCESS_RIGHTS_VISIBLE_KEY, jObject),
            deserializeAccessRight(ACCESS_RIGHTS_EDITABLE_KEY, jObject),
            deserializeAccessRight(ACCESS_RIGHTS_REQUIRED_KEY, jObject)
        )
    }

    private fun serializeAccessRight(
        composite: CompositeEncoder,
        input: AccessRightsItem,
        index: Int
    ) {
        // Constant fills only value and condition fills only ids, leaving the other field null.
        val serializable = when (input) {
            is AccessRightsItemConstant ->
                AccessRightsItemGeneric(
                    ACCESS_RIGHTS_CONSTANT_KEY,
                    value = input.value
                )

            is AccessRightsItemCondition ->
                AccessRightsItemGeneric(
                    ACCESS_RIGHTS_CONDITION_KEY,
                    ids = input.ids
                )

            else -> throw IllegalArgumentException("AccessRightsItem is of unknown type ${input::class}")
        }
        composite.encodeSerializableElement(
            descriptor,
            index,
            AccessRightsItemGeneric.serializer(),
            serializable
        )
    }

    /**
     * Element writes must sit between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: AccessRights) =
        encoder.beginStructure(descriptor).run {
            serializeAccessRight(this, value.visible, 0)
            serializeAccessRight(this, value.editable, 1)
            serializeAccessRight(this, value.required, 2)
            endStructure(descriptor)
        }
}
