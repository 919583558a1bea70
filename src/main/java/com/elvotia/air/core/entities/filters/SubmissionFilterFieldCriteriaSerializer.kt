/*
 * Converts a SubmissionFilterFieldCriteriaField to and from a JSON object with the keys name,
 * type, operator and value. Decoding reads the whole object through a JsonDecoder, then uses the
 * decoded type to choose how the value element is read. Encoding writes the three strings at
 * indices 0 to 2, then passes the value to a type-guarded helper, which omits it when its runtime
 * class does not match the type. Field types outside the handled set decode to a null value and,
 * when encoded, log a warning instead of writing a value.
 */
package com.elvotia.air.core.entities.filters

import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.NumberSerializer
import com.elvotia.air.core.entities.SubmissionFilterFieldOperator
import com.elvotia.air.core.entities.SubmissionsViewItemFilterSerializer

import extensions.toFloat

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
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

import timber.log.Timber

object SubmissionFilterFieldCriteriaSerializer : KSerializer<SubmissionFilterFieldCriteriaField> {
    /**
     * Element order here fixes the indices 0 to 3 that serialize writes with, so reordering these
     * entries means changing those indices too.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SubmissionFilterFieldCriteriaField") {
        element<String>("name")
        element<String>("type")
        element<String>("operator")
        element<String>("value")
    }

    private fun deserializeValue(
        jsonObject: JsonObject,
        fieldType: FieldType
    ): Any? {
        // A missing value key gives null, and so does any field type not listed below, because
        // return@let returns null from the whole let.
        return jsonObject["value"]?.let { element ->
            when (fieldType) {
                // Falls back to 0 when toFloat returns null for the primitive.
                FieldType.number -> element.jsonPrimitive.toFloat() ?: 0
                FieldType.date, FieldType.duration -> element.jsonPrimitive.long
                FieldType.string, FieldType.email, FieldType.phone -> element.jsonPrimitive.content
                // Each array entry is read as a long, so [3, 7] becomes listOf(3L, 7L); a
                // non-array value throws here.
                FieldType.list, FieldType.user -> element.jsonArray.map { jsonElement -> jsonElement.jsonPrimitive.long }
                FieldType.boolean -> element.jsonPrimitive.boolean
                else -> return@let null
            }
        }
    }

    override fun deserialize(decoder: Decoder): SubmissionFilterFieldCriteriaField {
        // Works only with a JSON decoder; any other decoder fails this cast. getValue throws when
        // name, type or operator is absent.
        val jsonObject = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        val name = jsonObject.getValue("name").jsonPrimitive.content
        // valueOf throws for a type string that matches no FieldType constant, while the operator
        // is resolved through getOrDefault.
        val fieldType: FieldType =
            FieldType.valueOf(jsonObject.getValue("type").jsonPrimitive.content)
        val operator: SubmissionFilterFieldOperator =
            SubmissionFilterFieldOperator.getOrDefault(jsonObject.getValue("operator").jsonPrimitive.content)

        return SubmissionFilterFieldCriteriaField(
            name,
            fieldType,
            operator,
            deserializeValue(jsonObject, fieldType)
        )
    }

    private fun CompositeEncoder.encodeCriteriaValue(
        index: Int,
        value: SubmissionFilterFieldCriteriaField
    ) {
        // A null value writes nothing, so the value key is left out of the output.
        value.value?.let {
            when (value.type) {
                FieldType.number, FieldType.date, FieldType.duration -> {
                    encodeSerializableValue(index, it, NumberSerializer)
                }
                FieldType.list, FieldType.user -> {
                    // List and user values are written as a list of numbers, mirroring the list of
                    // longs that deserializeValue builds.
                    encodeSerializableValue<List<Number>>(index, it, ListSerializer(NumberSerializer))
                }
                FieldType.string, FieldType.email, FieldType.phone -> {
                    encodeSerializableValue(index, it, String.serializer())
                }
                FieldType.boolean -> {
                    encodeSerializableValue(index, it, Boolean.serializer())
                }
                else -> Timber.w("Unmanaged FieldType %s for SubmissionsViewItemFilterSerializer", value.type)
            }
        }
    }

    // Encodes the value only when it has the type expected by the serialization strategy
    private inline fun <reified T> CompositeEncoder.encodeSerializableValue(
        index: Int,
        value: Any,
        serializationStrategy: SerializationStrategy<T>
    ) {
        // T is reified, so this check runs on the real class, and a value of the wrong class is
        // skipped without any error.
        if (value is T) {
            encodeSerializableElement(SubmissionsViewItemFilterSerializer.descriptor, index, serializationStrategy, value as T)
        }
    }

    override fun serialize(encoder: Encoder, value: SubmissionFilterFieldCriteriaField) {
        // Indices 0 to 3 must match the element order declared in descriptor.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.type.name)
            encodeStringElement(descriptor, 2, value.operator.name)
            encodeCriteriaValue(3, value)
        }
    }
}
