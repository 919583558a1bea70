/*
 * Converts a decoded user payload into the app's stored user and session info, filling defaults
 * for fields the payload may omit.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.AppUser
import com.elvotia.air.core.entities.SessionUserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and email must be present when decoding; the other fields take their defaults when
 * absent.
 */
@Serializable
data class DAAUser(
    val id: Long,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("active")
    val isActive: Boolean? = null,
    val email: String,
    val groups: List<Long> = emptyList(),
    val settings: DAAUserSettings? = null,
) {
    /**
     * A missing active flag is stored as active, so a null isActive becomes true.
     */
    fun toPersistence(): AppUser = AppUser(
        appUserId = id,
        firstName = firstName,
        lastName = lastName,
        isActive = isActive ?: true,
        email = email,
        locale = settings?.locale,
        groups = groups,
    )

    /**
     * Traces and sync settings become empty collections when the user settings or the company's
     * sync data are null.
     */
    fun toUserInfo(company: DAAUserCompany): SessionUserInfo = SessionUserInfo(
        username = email,
        firstName = firstName,
        lastName = lastName,
        elvotiaId = id,
        locale = settings?.locale,
        traces = settings?.exhaustiveLogs?.toExhaustiveLogs() ?: emptySet(),
        syncSettings = company.syncSettings?.toMap() ?: emptyMap(),
    )
}
