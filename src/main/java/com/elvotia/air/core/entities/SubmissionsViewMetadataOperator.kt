package com.elvotia.air.core.entities

/** Operator of a submissions-view metadata filter (workflow state equals / differs). */
enum class SubmissionsViewMetadataOperator {
    EQUALS,
    NOT_EQUALS;

    companion object {
        /** Matches the constant name; unknown names fall back to EQUALS. */
        fun getOrDefault(value: String): SubmissionsViewMetadataOperator =
            entries.firstOrNull { it.name == value } ?: EQUALS
    }
}
