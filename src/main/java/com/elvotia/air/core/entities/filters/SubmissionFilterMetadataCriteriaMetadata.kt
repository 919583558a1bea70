/*
 * Holds one metadata filter criterion, made of a metadata name, an operator and a typed value, and
 * turns it into an SQL fragment plus its positional parameters. getSqlClause builds the fragment
 * through operator.formatSQL, and getSqlParameters returns the matching string arguments, so the
 * two must be used together on the same instance. For list values, both methods depend on the list
 * size, which keeps the clause and the parameter count in step. Durations are turned into concrete
 * bounds when getSqlParameters is called, using the system default time zone.
 */
package com.elvotia.air.core.entities.filters

import app.duration.SlidingDuration
import app.duration.TimeUnitBound
import app.moment.localDateString
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.serialization.Serializable

@Serializable(with = SubmissionFilterMetadataCriteriaSerializer::class)
data class SubmissionFilterMetadataCriteriaMetadata(
    val name: SubmissionFilterMetadataType,
    val operator: SubmissionFilterMetadataOperator,
    val value: SubmissionFilterMetadataCriteriaValue
) {
    init {
        name.supportedOperators.contains(operator)
    }

    /**
     * Scalar and duration values pass only the column to formatSQL, while list values also pass
     * their size; for example, longs [4, 5, 6] give formatSQL(sqlValue, 3) here and three strings
     * from getSqlParameters.
     */
    fun getSqlClause(): String {
        return when (val value = this.value) {
            is SubmissionFilterMetadataCriteriaValue.ValueFixedDuration,
            is SubmissionFilterMetadataCriteriaValue.ValueSlidingDuration,
            is SubmissionFilterMetadataCriteriaValue.ValueLong,
            is SubmissionFilterMetadataCriteriaValue.ValueString -> {
                operator.formatSQL(name.sqlValue)
            }

            is SubmissionFilterMetadataCriteriaValue.ValueLongList -> {
                operator.formatSQL(name.sqlValue, value.longs.size)
            }

            is SubmissionFilterMetadataCriteriaValue.ValueStringList -> {
                operator.formatSQL(name.sqlValue, value.strings.size)
            }
        }
    }

    fun getSqlParameters(): List<String> {
        return when (val value = this.value) {
            is SubmissionFilterMetadataCriteriaValue.ValueFixedDuration -> {
                // The range starts at the bound of startingPoint and ends at that bound plus the
                // ISO-8601 period in duration; with "P7D" the end falls seven days after the
                // start, and a malformed period string makes parse throw.
                val fixedDuration = value.asFixedDuration
                val from = TimeUnitBound.toBound(fixedDuration.startingPoint).localDateString
                val to = TimeUnitBound.toBound(fixedDuration.startingPoint)
                    .plus(DateTimePeriod.parse(fixedDuration.duration), TimeZone.currentSystemDefault())

                listOf(from, to.localDateString)
            }

            is SubmissionFilterMetadataCriteriaValue.ValueSlidingDuration -> {
                val slidingDuration: SlidingDuration = value.asSlidingDuration
                // For a sliding value, the operator decides how many parameters there are:
                // comparisons give one, period operators give two, and equality or membership
                // operators throw IllegalStateException.
                when (operator) {
                    SubmissionFilterMetadataOperator.IsLessThan,
                    SubmissionFilterMetadataOperator.IsMoreThan,
                    SubmissionFilterMetadataOperator.IsLessThanSliding,
                    SubmissionFilterMetadataOperator.IsMoreThanSliding -> {
                        val convertedDurationPeriod = slidingDuration.start
                        listOf(convertedDurationPeriod.toString())
                    }

                    SubmissionFilterMetadataOperator.IsInFixedPeriod,
                    SubmissionFilterMetadataOperator.IsInSlidingPeriod -> {
                        // Start comes before end, so the period clause must expect its parameters
                        // in that order.
                        listOf(slidingDuration.start.toString(), slidingDuration.end.toString())
                    }

                    SubmissionFilterMetadataOperator.IsEqualTo,
                    SubmissionFilterMetadataOperator.IsNotEqualTo,
                    SubmissionFilterMetadataOperator.IsIn -> {
                        // no valid use case, should not happen
                        error("Incompatible configuration")
                    }
                }
            }

            is SubmissionFilterMetadataCriteriaValue.ValueLong -> {
                listOf(value.long.toString())
            }

            is SubmissionFilterMetadataCriteriaValue.ValueString -> {
                listOf(value.string)
            }

            is SubmissionFilterMetadataCriteriaValue.ValueLongList -> {
                // Each entry goes through toLong before toString, so every parameter is written as
                // a whole number.
                value.longs.map { it.toLong().toString() }
            }

            is SubmissionFilterMetadataCriteriaValue.ValueStringList -> {
                // The strings are returned unchanged, one parameter per entry.
                value.strings
            }
        }
    }

}
