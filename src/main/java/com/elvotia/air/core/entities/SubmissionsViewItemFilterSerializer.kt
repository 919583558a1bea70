/*
 * Writes a SubmissionsViewItemFilter as a structure with name, type and operator strings plus a
 * typed values list, and reads it back from a JSON element. On encode, encodeValues picks a list
 * serializer from the field type and checks only the first value before writing element 3. When
 * the list is empty, the type is unmanaged or the first value has a different type, the values
 * element is left out. Decoding works only through a JsonDecoder and hands field extraction to
 * deserializeSubmissionsViewItemFilter.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import timber.log.Timber

object SubmissionsViewItemFilterSerializer : KSerializer<SubmissionsViewItemFilter> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SubmissionsViewItemFilter") {
        element<String>("name")
        element<String>("type")
        element<String>("operator")
        element<String>("values")
    }

    override fun serialize(encoder: Encoder, value: SubmissionsViewItemFilter) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.type.name)
            encodeStringElement(descriptor, 2, value.operator.name)

            encodeValues(value)
        }
    }

    private fun CompositeEncoder.encodeValues(value: SubmissionsViewItemFilter) {
        // Returning early leaves element 3 out entirely rather than writing an empty list.
        if (value.values.isEmpty()) {
            return
        }

        when (value.type) {
            FieldType.string, FieldType.email, FieldType.phone -> {
                val serial = ListSerializer(String.serializer())
                if (value.values[0] is String) {
                    encodeSerializableValue(value, serial)
                }
            }
            // For example, a number filter with values [3, 7] passes the Number check on 3 and is
            // written as a list through NumberSerializer.
            FieldType.number, FieldType.date, FieldType.list, FieldType.duration, FieldType.user -> {
                val serial = ListSerializer(NumberSerializer)
                if (value.values[0] is Number) {
                    encodeSerializableValue(value, serial)
                }
            }
            FieldType.boolean -> {
                val serial = ListSerializer(Boolean.serializer())
                if (value.values[0] is Boolean) {
                    encodeSerializableValue(value, serial)
                }
            }
            else -> Timber.w("Unmanaged FieldType %s for SubmissionsViewItemFilterSerializer", value.type)
        }
    }

    /**
     * T is inferred from the serializer argument. Only the first element is cast to T; the rest of
     * the list is cast as a whole, with no check on each element.
     */
    private inline fun <reified T> CompositeEncoder.encodeSerializableValue(
        value: SubmissionsViewItemFilter,
        serial: SerializationStrategy<List<T>>,
    ) {
        // Checks the first value against the reified element type
        val t: T = value.values[0] as T
        encodeSerializableElement(descriptor, 3, serial, value.values as List<T>)
    }

    override fun deserialize(decoder: Decoder): SubmissionsViewItemFilter {
        // The cast to JsonDecoder makes any non-JSON decoder fail here with a ClassCastException,
        // and the whole element must be a JSON object.
        val jsonObject = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        val (name, type, operator, values) = deserializeSubmissionsViewItemFilter(jsonObject)

        return SubmissionsViewItemFilter(
            name = name,
            type = type,
            operator = operator,
            values = values,
        )
    }
}
