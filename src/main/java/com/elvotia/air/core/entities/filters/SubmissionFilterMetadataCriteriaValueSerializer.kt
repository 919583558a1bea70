package com.elvotia.air.core.entities.filters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object SubmissionFilterMetadataCriteriaValueSerializer :
    JsonContentPolymorphicSerializer<SubmissionFilterMetadataCriteriaValue>(
        SubmissionFilterMetadataCriteriaValue::class)
{
    /**
     * A primitive maps by its string flag, and an array by its first item's, as the value under the
     * class's one field. Anything else is read as an object: "limit" selects the sliding form, the
     * one field that a class writes ("string", "long", "strings" or "longs") that class, and every
     * other object the fixed form.
     */
    override fun selectDeserializer(element: JsonElement): KSerializer<out SubmissionFilterMetadataCriteriaValue> {
        return if (element is JsonPrimitive) {
            if (element.jsonPrimitive.isString) {
                FieldValueSerializer(SubmissionFilterMetadataCriteriaValue.ValueString.serializer(), "string")
            } else {
                FieldValueSerializer(SubmissionFilterMetadataCriteriaValue.ValueLong.serializer(), "long")
            }
        } else if (element is JsonArray) {
            if (element.firstOrNull()?.jsonPrimitive?.isString == true) {
                FieldValueSerializer(SubmissionFilterMetadataCriteriaValue.ValueStringList.serializer(), "strings")
            } else {
                FieldValueSerializer(SubmissionFilterMetadataCriteriaValue.ValueLongList.serializer(), "longs")
            }
        } else {
            if (element.jsonObject.containsKey("limit")) {
                SubmissionFilterMetadataCriteriaValue.ValueSlidingDuration.serializer()
            } else if (element.jsonObject.containsKey("string")) {
                SubmissionFilterMetadataCriteriaValue.ValueString.serializer()
            } else if (element.jsonObject.containsKey("long")) {
                SubmissionFilterMetadataCriteriaValue.ValueLong.serializer()
            } else if (element.jsonObject.containsKey("strings")) {
                SubmissionFilterMetadataCriteriaValue.ValueStringList.serializer()
            } else if (element.jsonObject.containsKey("longs")) {
                SubmissionFilterMetadataCriteriaValue.ValueLongList.serializer()
            } else {
                SubmissionFilterMetadataCriteriaValue.ValueFixedDuration.serializer()
            }
        }
    }

    /** Reads a plain JSON value as the one-field object that the data class serializer expects. */
    private class FieldValueSerializer<T : Any>(serializer: KSerializer<T>, private val field: String) :
        JsonTransformingSerializer<T>(serializer) {
        override fun transformDeserialize(element: JsonElement): JsonElement = JsonObject(mapOf(field to element))
    }
}
