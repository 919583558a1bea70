/*
 * Holds one field-modification entry parsed from a raw parameter map and exposes its untyped value
 * through typed views. Each getter converts the value again on every access and returns null when
 * the runtime type does not fit. Callers pick the view that matches the target field. Nested maps
 * become child items through subModifyValue.
 */
package com.elvotia.air.core.entities.torveria

import app.moment.ZonedMoment
import app.moment.atUtc
import com.elvotia.air.core.entities.SubmissionItemNumberValue

data class ModifyFieldItem(
    val key: String,
    val value: Any?,
    val fromField: String?,
) {
    val stringValue: String?
        get() = when (value) {
            is String -> value
            is Number, is Boolean -> value.toString()
            else -> null
        }
    val numberValue: SubmissionItemNumberValue?
        get() = SubmissionItemNumberValue.fromAny(value)
    /**
     * Numbers count as true when they are nonzero, so 0.0 gives false and 3 gives true. Lists
     * count as true when they are non-empty.
     */
    val booleanValue: Boolean?
        get() = when (value) {
            is Boolean -> value
            is Number -> value.toDouble() != 0.0
            is List<*> -> value.isNotEmpty()
            else -> null
        }
    val listLongValue: List<Long>?
        @Suppress("UNCHECKED_CAST")
        get() = value as? List<Long>
    /**
     * Only the literal NOW string yields the current moment. Int and Long values are converted
     * through atUtc, and any other string gives null.
     */
    val dateValue: ZonedMoment?
        get() = when (value) {
            is String -> if (value == NOW_VALUE) ZonedMoment.now() else null
            is Long -> value.atUtc()
            is Int -> value.toLong().atUtc()
            else -> null
        }

    /**
     * Each map key becomes the child item's key, and its nested map supplies the value and
     * from_field entries. An entry whose value is not a map throws ClassCastException.
     */
    val subModifyValue: List<ModifyFieldItem>?
        @Suppress("UNCHECKED_CAST")
        get() = (this.value as? Map<String, Any?>)
            ?.map { (key, value) ->
                value as Map<String, Any>
                ModifyFieldItem(
                    key = key,
                    value = value[VALUE_PARAM],
                    fromField = value[FROM_FIELD_PARAM] as String?,
                )
            }

    companion object {
        fun createModifyFieldItems(fields: List<Map<String, Any?>>): List<ModifyFieldItem> = fields
            .map { params ->
                ModifyFieldItem(
                    key = params[FIELD_NAME_PARAM] as String,
                    value = params[VALUE_PARAM],
                    fromField = params[FROM_FIELD_PARAM] as String?,
                )
            }

        const val NOW_VALUE = "NOW"

        const val VALUE_PARAM = "value"
        const val FROM_FIELD_PARAM = "from_field"
        const val FIELD_NAME_PARAM = "field_name"

        const val ADD_KEY = "add"
        const val REMOVE_KEY = "remove"
        const val REPLACE_KEY = "replace"
    }
}
