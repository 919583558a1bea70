/*
 * Defines the comparison operators a submission metadata filter can use, each as a single object
 * that has a stable name and can build a SQL condition with `?` placeholders for the caller to
 * bind. The criteria deserializer looks an operator up by name through `getOrDefault`, and the
 * serializer writes `name` back out, so the same text round-trips.
 */
package com.elvotia.air.core.entities.filters

sealed class SubmissionFilterMetadataOperator {
    /**
     * Must be unique among the operators, because `getOrDefault` returns the first object whose
     * name matches.
     */
    abstract val name: String

    /**
     * The result holds one `?` per value to bind, in order. Only `IsIn` uses `count`; every other
     * operator ignores it.
     */
    abstract fun formatSQL(variableName: String, count: Int = 1): String

    data object IsMoreThan : SubmissionFilterMetadataOperator() {
        override val name: String = "IS_MORE_THAN"

        /**
         * Both sides are reformatted by SQLite `strftime` into the same text pattern, so the
         * strict `>` compares normalized timestamps rather than raw stored strings.
         */
        override fun formatSQL(variableName: String, count: Int): String =
            "strftime('%Y-%m-%dT%H:%M:%f', $variableName) > strftime('%Y-%m-%dT%H:%M:%f', ?)"
    }

    data object IsMoreThanSliding : SubmissionFilterMetadataOperator() {
        override val name: String = "IS_MORE_THAN_SLIDING"

        override fun formatSQL(variableName: String, count: Int): String =
            "strftime('%Y-%m-%dT%H:%M:%f', $variableName) > strftime('%Y-%m-%dT%H:%M:%f', ?)"
    }

    data object IsLessThan : SubmissionFilterMetadataOperator() {
        override val name: String = "IS_LESS_THAN"

        override fun formatSQL(variableName: String, count: Int): String =
            "strftime('%Y-%m-%dT%H:%M:%f', $variableName) < strftime('%Y-%m-%dT%H:%M:%f', ?)"
    }

    data object IsLessThanSliding : SubmissionFilterMetadataOperator() {
        override val name: String = "IS_LESS_THAN_SLIDING"

        override fun formatSQL(variableName: String, count: Int): String =
            "strftime('%Y-%m-%dT%H:%M:%f', $variableName) < strftime('%Y-%m-%dT%H:%M:%f', ?)"
    }

    data object IsInSlidingPeriod : SubmissionFilterMetadataOperator() {
        override val name: String = "IS_IN_SLIDING_PERIOD"

        /**
         * Binds two values in order: the upper bound first, then the lower bound. Both bounds are
         * exclusive.
         */
        override fun formatSQL(variableName: String, count: Int): String =
            "strftime('%Y-%m-%dT%H:%M:%f', $variableName) < strftime('%Y-%m-%dT%H:%M:%f', ?)" +
                " AND" +
                " strftime('%Y-%m-%dT%H:%M:%f', $variableName) > strftime('%Y-%m-%dT%H:%M:%f', ?)"
    }

    data object IsInFixedPeriod : SubmissionFilterMetadataOperator() {
        override val name: String = "IS_IN_FIXED_PERIOD"

        override fun formatSQL(variableName: String, count: Int): String =
            "strftime('%Y-%m-%dT%H:%M:%f', $variableName) < strftime('%Y-%m-%dT%H:%M:%f', ?)" +
                " AND" +
                " strftime('%Y-%m-%dT%H:%M:%f', $variableName) > strftime('%Y-%m-%dT%H:%M:%f', ?)"
    }

    data object IsEqualTo : SubmissionFilterMetadataOperator() {
        override val name: String = "IS_EQUAL_TO"

        override fun formatSQL(variableName: String, count: Int): String =
            "$variableName = ?"
    }

    data object IsNotEqualTo : SubmissionFilterMetadataOperator() {
        override val name: String = "IS_NOT_EQUAL_TO"

        override fun formatSQL(variableName: String, count: Int): String =
            "$variableName != ?"
    }

    data object IsIn : SubmissionFilterMetadataOperator() {
        override val name: String = "IS_IN"

        /**
         * Emits one placeholder per value, e.g. count 3 gives `col IN (?,?,?)`.
         */
        override fun formatSQL(variableName: String, count: Int): String =
            "$variableName IN (${(0 until count).joinToString(",") { "?" }})"
    }

    companion object {
        // Falls back to IsEqualTo when no operator carries the given name
        fun getOrDefault(value: String): SubmissionFilterMetadataOperator {
            // The match is exact and case-sensitive, so "is_in" or any unknown text yields
            // `IsEqualTo`.
            return SubmissionFilterMetadataOperator::class.sealedSubclasses
                .find { it.objectInstance?.name == value }
                ?.objectInstance
                ?: IsEqualTo
        }
    }
}
