/*
 * Converts NFCModelSubmission to and from JSON by hand, decoding through a JSON tree and encoding
 * a one-field structure.
 */
package com.elvotia.air.core.entities

import json.JsonCompanion
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

object NFCModelSubmissionSerializer : KSerializer<NFCModelSubmission> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NFCModelSubmission") {
        // serialize writes structure_id at this element's index 0.
        element<Long>("structure_id")
    }

    override fun deserialize(decoder: Decoder): NFCModelSubmission {
        // Works only with JSON input; any other decoder makes this cast throw ClassCastException.
        val jsonObject = (decoder as JsonDecoder).decodeJsonElement().jsonObject

        // getValue throws if structure_id is missing, and long fails on a non-integer value.
        val structureId = jsonObject.getValue("structure_id").jsonPrimitive.long
        // A missing items key also throws; JsonCompanion's result must be a Map or this cast
        // fails.
        val items = JsonCompanion.toKotlinValue(jsonObject.getValue("items")) as Map<String, Any>

        return NFCModelSubmission(structureId, items)
    }

    // Only the structure id is written; items are not serialized.
    override fun serialize(encoder: Encoder, value: NFCModelSubmission) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeLongElement(descriptor, 0, value.structureId)
        compositeOutput.endStructure(descriptor)
    }
}
