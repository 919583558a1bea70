package com.elvotia.air.core.entities.filters

import app.duration.FixedDuration
import app.duration.Iso8601Duration
import app.duration.SlidingDuration
import app.duration.TimeUnitBound
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through SubmissionFilterMetadataCriteriaValueSerializer rather than the
 * default polymorphic form.
 */
@Serializable(SubmissionFilterMetadataCriteriaValueSerializer::class)
sealed class SubmissionFilterMetadataCriteriaValue {
    /**
     * Criteria where the property to check is a single string.
     */
    @Serializable
    data class ValueString(val string: String) : SubmissionFilterMetadataCriteriaValue()
    /**
     * Criteria where the property to check is a list of strings.
     */
    @Serializable
    data class ValueStringList(val strings: List<String>) : SubmissionFilterMetadataCriteriaValue()

    /**
     * Criteria where the property to check is a single integer, as a long.
     */
    @Serializable
    data class ValueLong(val long: Long) : SubmissionFilterMetadataCriteriaValue()
    /**
     * Criteria where the property to check is a list of integers, as longs.
     */
    @Serializable
    data class ValueLongList(val longs: List<Long>) : SubmissionFilterMetadataCriteriaValue()

    /**
     * When offset is omitted it defaults to "PT0S", a zero ISO 8601 duration, so only limit is
     * needed.
     */
    @Serializable
    data class ValueSlidingDuration(
        val limit: Iso8601Duration,
        val offset: Iso8601Duration = Iso8601Duration("PT0S"),
    ): SubmissionFilterMetadataCriteriaValue() {
        /**
         * Built once at construction. Being a body property, it is left out of equals and
         * hashCode, and copy() rebuilds it from the new values.
         */
        val asSlidingDuration: SlidingDuration = SlidingDuration(limit.asString, offset.asString)
    }

    @Serializable
    data class ValueFixedDuration(
        val duration: Iso8601Duration,
        val startingPoint: TimeUnitBound,
    ): SubmissionFilterMetadataCriteriaValue() {
        /**
         * Built once from duration and startingPoint, so copy() with either changed yields a
         * matching FixedDuration.
         */
        val asFixedDuration = FixedDuration(duration.asString, startingPoint.asString)
    }
}
