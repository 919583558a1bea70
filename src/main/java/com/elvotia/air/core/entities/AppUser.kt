/*
 * Holds one application user's record, serializable with a custom serializer for the deletion
 * time, and flattens it into string-keyed maps.
 */
package com.elvotia.air.core.entities

import tracing.ExhaustiveLog
import kotlinx.serialization.Serializable
import app.moment.ZonedMoment

@Serializable
data class AppUser(
    override var dbId: Long = 0L,
    val appUserId: Long,
    val firstName: String? = null,
    val lastName: String? = null,
    val isActive: Boolean,
    val email: String,
    val locale: String? = null,
    val groups: List<Long>? = null,
    @Serializable(with = DAZonedDateTimeSerializer::class) val deletedAt: ZonedMoment? = null,
    val traces: Set<ExhaustiveLog> = emptySet()
) : Model() {
    /**
     * A null name part becomes the text "null": firstName "Ana" with lastName null gives "Ana
     * null".
     */
    val username: String
        get() = "$firstName $lastName"

    /**
     * "username" and "name" carry the same value; dbId, locale, deletedAt and traces are left out.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "id"         to appUserId,
        "first_name" to firstName,
        "last_name"  to lastName,
        "active"     to isActive,
        "email"      to email,

        "username"   to username,
        "name"       to username,
        "groups"     to groups
    )

    /**
     * Keeps only the text fields, so every value fits String?.
     */
    fun toMapFormula(): Map<String, String?> = mapOf(
        "first_name" to firstName,
        "last_name"  to lastName,
        "email"      to email,

        "username"   to username
    )
}
