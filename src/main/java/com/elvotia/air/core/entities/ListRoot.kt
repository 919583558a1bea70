/*
 * Serializable record of one list's root entry: ids, timestamps, name and an optional error, with
 * every timestamp passed through the custom zoned serializer.
 */
package com.elvotia.air.core.entities

import app.moment.ZonedMoment
import app.moment.epochZero
import kotlinx.serialization.Serializable

/**
 * Properties with defaults (dbId, deletedAt, error, accessSetUpdatedAt) may be left out of
 * serialized input.
 */
@Serializable
data class ListRoot(
    override var dbId: Long = 0L,
    val listId: Long,
    @Serializable(with = DAZonedDateTimeSerializer::class)
    val createdAt: ZonedMoment,
    @Serializable(with = DAZonedDateTimeSerializer::class)
    val updatedAt: ZonedMoment,
    @Serializable(with = DAZonedDateTimeSerializer::class)
    val deletedAt: ZonedMoment? = null,
    val name: String,
    val error: String? = null,
    @Serializable(with = DAZonedDateTimeSerializer::class)
    val accessSetUpdatedAt: ZonedMoment? = null
): Model() {
    companion object {
        /**
         * Placeholder root for listId whose timestamps are both epochZero() and whose name is
         * empty, keeping dbId 0L and carrying withError.
         */
        fun defaultRoot(listId: Long, withError: String? = null): ListRoot {
            return ListRoot(
                listId = listId,
                createdAt = epochZero(),
                updatedAt = epochZero(),
                deletedAt = null,
                name = "",
                error = withError
            )
        }
    }
}
