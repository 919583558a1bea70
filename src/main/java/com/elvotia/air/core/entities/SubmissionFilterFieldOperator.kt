package com.elvotia.air.core.entities

enum class SubmissionFilterFieldOperator {
    IS_EMPTY,
    IS_NULL;

    companion object {
        /**
         * Tries to convert [value] to a valid SubmissionFilterFieldOperator.
         *
         * @param value String value of the operator.
         * @return The operator if it matches else it defaults to [IS_NULL]
         */
        fun getOrDefault(value: String): SubmissionFilterFieldOperator =
            try {
                // valueOf matches constant names exactly and case-sensitively, so "is_empty" or ""
                // falls back to IS_NULL.
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                IS_NULL
            }
    }
}
