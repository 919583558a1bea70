/*
 * Reads a permission straight from a JSON object, choosing the resource id's type from its text
 * and taking read and write from a nested rights object.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object DAAPermissionResourceIdSerializer : KSerializer<DAAPermission> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DAAPermission") {
    }

    override fun deserialize(decoder: Decoder): DAAPermission {
        // This cast works only with a JSON decoder, and the element must be an object; a missing
        // key below makes getValue throw.
        val jsonElement = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        val resourceId = jsonElement.getValue("ressource_id").jsonPrimitive.content
        // Submission resources keep their textual id, all others are numeric
        val resolvedResourceId = when {
            // For example "SUBMISSION_7" stays a String while "42" becomes 42L; a non-numeric id
            // without that marker makes toLong throw.
            resourceId.contains("SUBMISSION") -> resourceId
            else -> resourceId.toLong()
        }
        return DAAPermission(
            resolvedResourceId,
            jsonElement.getValue("ressource_type").jsonPrimitive.content,
            jsonElement.getValue("rights").jsonObject.getValue("read").jsonPrimitive.content.toBoolean(),
            jsonElement.getValue("rights").jsonObject.getValue("write").jsonPrimitive.content.toBoolean(),
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: DAAPermission
    ) {
        throw NotImplementedError("DAAStructureFieldDefaultValue serialize is not usable at the moment")
    }
}
