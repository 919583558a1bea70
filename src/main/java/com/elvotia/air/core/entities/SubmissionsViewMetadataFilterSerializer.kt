/*
 * Turns a filter into a JSON object with name, operator and values, and back. Encoding writes the
 * type by its key and the operator by its constant name, then adds values. Decoding hands the
 * whole object to deserializeSubmissionsViewMetadataFilter, whose triple fills the constructor.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject

internal object SubmissionsViewMetadataFilterSerializer : KSerializer<SubmissionsViewMetadataFilter> {
    override val descriptor = buildClassSerialDescriptor("SubmissionsViewMetadataFilter") {
        element("name", String.serializer().descriptor)
        element("operator", String.serializer().descriptor)
        element("values", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: SubmissionsViewMetadataFilter) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name.key)
        composite.encodeStringElement(descriptor, 1, value.operator.name)
        // WORKFLOW_STATE is the enum's single constant, so every filter reaches encodeValues.
        when (value.name) {
            SubmissionsViewMetadataFilterType.WORKFLOW_STATE -> composite.encodeValues(value)
        }
        composite.endStructure(descriptor)
    }

    // Only lists of strings are encoded; other value types are skipped
    @Suppress("UNCHECKED_CAST")
    private fun CompositeEncoder.encodeValues(value: SubmissionsViewMetadataFilter) {
        // An empty list leaves the values element out entirely. The element type is judged from
        // the first item alone, so ["a", "b"] is written as a string list.
        if (value.values.isEmpty()) return
        when (value.values[0]) {
            is String -> encodeSerializableElement(descriptor, 2, ListSerializer(String.serializer()), value.values as List<String>)
        }
    }

    override fun deserialize(decoder: Decoder): SubmissionsViewMetadataFilter {
        // The cast throws ClassCastException for any decoder that is not a JsonDecoder, so
        // decoding works only with kotlinx Json.
        val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        val (filterName, filterOperator, values) = deserializeSubmissionsViewMetadataFilter(json)
        return SubmissionsViewMetadataFilter(filterName, filterOperator, values)
    }
}
