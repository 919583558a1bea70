package com.elvotia.air.core.entities.filters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import app.duration.Iso8601Duration
import app.duration.TimeUnitBound

/**
 * Reads any JSON shape for "value" and writes back, per filter name, the shape it read: a string
 * or a duration object for the updated-at date, a string or a list of strings for the workflow
 * state, a long or a list of longs for the structure id.
 */
object SubmissionFilterMetadataCriteriaSerializer : KSerializer<SubmissionFilterMetadataCriteriaMetadata> {
    /**
     * The element order here fixes indices 0, 1 and 2, which serialize uses.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("SubmissionFilterMetadataCriteriaMetadata") {
            element<String>("name")
            element<String>("operator")
            element<SubmissionFilterMetadataCriteriaValue>("value")
        }

    override fun deserialize(decoder: Decoder): SubmissionFilterMetadataCriteriaMetadata {
        // The type of "value" is picked from the shape of its JSON element

        decoder as JsonDecoder
        // Works only with a JSON decoder; the cast throws for other formats. A missing "name",
        // "operator" or "value" key throws from getValue.
        val element = decoder.decodeJsonElement().jsonObject
        // Unknown names and operators fall back to defaults instead of failing.
        val name =
            SubmissionFilterMetadataType.getOrDefault(element.getValue("name").jsonPrimitive.content)
        val operator =
            SubmissionFilterMetadataOperator.getOrDefault(element.getValue("operator").jsonPrimitive.content)
        @Suppress("IMPLICIT_CAST_TO_ANY")
        val value: SubmissionFilterMetadataCriteriaValue
        val jsonValue = element.getValue("value")
        value = when (jsonValue) {
            is JsonPrimitive -> {
                // A JSON null is a non-string primitive, so it reaches the long branch and throws
                // there, as does any non-integer number.
                if (jsonValue.jsonPrimitive.isString) {
                    SubmissionFilterMetadataCriteriaValue.ValueString(jsonValue.jsonPrimitive.content)
                } else {
                    SubmissionFilterMetadataCriteriaValue.ValueLong(jsonValue.jsonPrimitive.long)
                }
            }
            is JsonArray -> {
                // The first element decides the type of the whole list. An empty array becomes
                // an empty long list, and a string after a leading number throws on conversion.
                if (jsonValue.firstOrNull()?.jsonPrimitive?.isString == true) {
                    SubmissionFilterMetadataCriteriaValue.ValueStringList(
                        jsonValue.map { it.jsonPrimitive.content },
                    )
                } else {
                    SubmissionFilterMetadataCriteriaValue.ValueLongList(jsonValue.map { it.jsonPrimitive.long })
                }
            }
            is JsonObject -> {
                // "duration" is checked first, so an object with both "duration" and "limit"
                // becomes a fixed duration. "startingPoint" is then required.
                if (jsonValue.containsKey("duration")) {
                    SubmissionFilterMetadataCriteriaValue.ValueFixedDuration(
                        Iso8601Duration(jsonValue["duration"]!!.jsonPrimitive.content),
                        TimeUnitBound(jsonValue["startingPoint"]!!.jsonPrimitive.content),
                    )
                } else if (jsonValue.containsKey("limit")) {
                    // A missing "offset" means a zero offset ("PT0S").
                    SubmissionFilterMetadataCriteriaValue.ValueSlidingDuration(
                        Iso8601Duration(jsonValue["limit"]!!.jsonPrimitive.content),
                        Iso8601Duration(jsonValue["offset"]?.jsonPrimitive?.content ?: "PT0S")
                    )
                } else {
                    error("Unknown object")
                }
            }
            else -> error("Error in decoding SubmissionFilterMetadataCriteriaValue")
        }
        return SubmissionFilterMetadataCriteriaMetadata(name, operator, value)
    }

    override fun serialize(encoder: Encoder, value: SubmissionFilterMetadataCriteriaMetadata) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name.name)
            encodeStringElement(descriptor, 1, value.operator.name)
            // Only the value kinds handled below can be written. Any other kind makes the cast or
            // the error throw.
            when (value.name) {
                SubmissionFilterMetadataType.UPDATED_AT -> {
                    if (value.value is SubmissionFilterMetadataCriteriaValue.ValueFixedDuration ||
                        value.value is SubmissionFilterMetadataCriteriaValue.ValueSlidingDuration) {
                        // A duration is written as the object it is read from.
                        encodeSerializableElement(descriptor, 2, SubmissionFilterMetadataCriteriaValue.serializer(), value.value)
                    } else {
                        encodeSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            (value.value as SubmissionFilterMetadataCriteriaValue.ValueString).string
                        )
                    }
                }
                SubmissionFilterMetadataType.WORKFLOW_STATE -> {
                    // A list is written as an array, e.g. ["A", "B"], which reads back as the same
                    // list.
                    when (val intermediate = value.value) {
                        is SubmissionFilterMetadataCriteriaValue.ValueString ->
                            encodeSerializableElement(descriptor, 2, String.serializer(), intermediate.string)
                        is SubmissionFilterMetadataCriteriaValue.ValueStringList ->
                            encodeSerializableElement(descriptor, 2, ListSerializer(String.serializer()), intermediate.strings)
                        else -> error("Incompatible SubmissionFilterMetadataCriteriaValue for workflow state: $intermediate")
                    }
                }
                SubmissionFilterMetadataType.STRUCTURE_ID -> {
                    if (value.value is SubmissionFilterMetadataCriteriaValue.ValueLongList) {
                        encodeSerializableElement(descriptor, 2, ListSerializer(Long.serializer()),
                            (value.value as SubmissionFilterMetadataCriteriaValue.ValueLongList).longs)
                    } else {
                        encodeSerializableElement(
                            descriptor,
                            2,
                            Long.serializer(),
                            (value.value as SubmissionFilterMetadataCriteriaValue.ValueLong).long
                        )
                    }
                }
            }
        }
    }
}
