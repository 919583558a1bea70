package com.elvotia.air.core.entities

/** Operator of a submissions-view item filter: the item value is in / not in the filter values. */
enum class SubmissionsViewItemOperator {
    EQUALS,
    NOT_EQUALS;

    companion object {
        /** Matches the constant name; unknown names fall back to EQUALS. */
        fun getOrDefault(value: String): SubmissionsViewItemOperator =
            entries.firstOrNull { it.name == value } ?: EQUALS
    }
}
