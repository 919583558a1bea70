package com.elvotia.air.core.entities.filters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object SubmissionFilterMetadataCriteriaValueSerializer :
    JsonContentPolymorphicSerializer<SubmissionFilterMetadataCriteriaValue>(
        SubmissionFilterMetadataCriteriaValue::class)
{
    /**
     * A primitive maps by its string flag. Anything else is read as an object: "limit" selects the
     * sliding form and every other object the fixed form. An array throws in jsonObject.
     */
    override fun selectDeserializer(element: JsonElement): KSerializer<out SubmissionFilterMetadataCriteriaValue> {
        return if (element is JsonPrimitive) {
            if (element.jsonPrimitive.isString) {
                SubmissionFilterMetadataCriteriaValue.ValueString.serializer()
            } else {
                SubmissionFilterMetadataCriteriaValue.ValueLong.serializer()
            }
        } else {
            if (element.jsonObject.containsKey("limit")) {
                SubmissionFilterMetadataCriteriaValue.ValueSlidingDuration.serializer()
            } else {
                SubmissionFilterMetadataCriteriaValue.ValueFixedDuration.serializer()
            }
        }
    }
}
