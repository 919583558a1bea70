package com.elvotia.air.core.entities

import extensions.numberOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.content
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import tuples.Quadruple

/**
 * getValue throws NoSuchElementException when name, type or operator is missing.
 */
fun deserializeSubmissionsViewItemFilter(jsonObject: JsonObject): Quadruple<String, FieldType, SubmissionsViewItemOperator, List<Any>> {
    val name = jsonObject.getValue("name").jsonPrimitive.content
    val type = jsonObject.getValue("type").jsonPrimitive.content.let {
        try {
            FieldType.valueOf(it)
        } catch (ex: IllegalArgumentException) {
            // An unknown type becomes label, so each of its values is read as an empty string.
            FieldType.label
        }
    }
    val operator = jsonObject.getValue("operator").jsonPrimitive.content.let {
        SubmissionsViewItemOperator.getOrDefault(it)
    }
    val values = deserializeValues(jsonObject, type)
    return Quadruple(
        name,
        type,
        operator,
        values,
    )
}

/**
 * A missing "values" gives an empty list, but a non-array value throws.
 */
fun deserializeValues(jsonObject: JsonObject, fieldType: FieldType): List<Any> {
    return jsonObject["values"]?.jsonArray?.map {
        when (fieldType) {
            // A number that numberOrNull cannot read becomes 0.
            FieldType.number -> it.jsonPrimitive.numberOrNull() ?: 0
            // content also accepts JSON numbers, so 5 becomes "5".
            FieldType.string, FieldType.email, FieldType.phone -> it.jsonPrimitive.content
            FieldType.boolean_ -> it.jsonPrimitive.boolean
            // A date that is not an integer, such as "abc", throws NumberFormatException.
            FieldType.date -> it.jsonPrimitive.long
            FieldType.list, FieldType.user -> it.jsonPrimitive.long
            // Other field types are read as an empty string
            else -> ""
        }
    } ?: emptyList()
}

fun deserializeSubmissionsViewMetadataFilter(jsonObject: JsonObject): Triple<SubmissionsViewMetadataFilterType, SubmissionsViewMetadataOperator, List<Any>> {
    val name = jsonObject.getValue("name").jsonPrimitive.content.let { SubmissionsViewMetadataFilterType.getOrDefault(it) }
    val operator = jsonObject.getValue("operator").jsonPrimitive.content.let { SubmissionsViewMetadataOperator.getOrDefault(it) }

    return when (name) {
        SubmissionsViewMetadataFilterType.WORKFLOW_STATE -> Triple(
            name,
            operator,
            jsonObject["values"]?.jsonArray?.map {
                // Workflow states are kept as raw strings.
                it.jsonPrimitive.content
            } ?: emptyList(),
        )
        // ALL is rejected here by throwing rather than building a filter.
        SubmissionsViewMetadataFilterType.ALL -> throw NoWhenBranchMatchedException()
    }
}
