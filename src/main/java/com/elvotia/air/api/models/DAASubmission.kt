/*
 * Holds one submission record decoded from JSON, mapping its snake_case keys onto Kotlin
 * properties. The timestamps, id, structure id and version, and user id are required, while the
 * other fields fall back to null when their key is absent. Items are decoded with
 * DAAItemsSerializer rather than the generated serializer.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last two properties are var, so they can change after decoding; because this is a data
 * class, doing so changes equality and hash code.
 */
@Serializable
data class DAASubmission(
    @SerialName("created_at") val createdAt: Long,
    @SerialName("updated_at") val updatedAt: Long,
    @SerialName("deleted_at") val deletedAt: Long? = null,
    @SerialName("data_created_at") val dataCreatedAt: Long? = null,
    @SerialName("data_updated_at") val dataUpdatedAt: Long? = null,

    @SerialName("id") val submissionId: String,
    @SerialName("submission_number") val submissionNumber: Long? = null,
    @SerialName("number_in_structure") val numberInStructure: Long? = null,

    @SerialName("structure_id") val structureId: Long,
    @SerialName("structure_version") val structureVersion: Int,
    @SerialName("channels") val channels: List<String>? = null,
    @SerialName("user_id") val userId: Long,
    @SerialName("assigned_user") val assignee: DAAUser? = null,
    @SerialName("subscribers") val subscribers: List<Long>? = null,

    @SerialName("latitude") val latitude: Double? = null,
    @SerialName("longitude") val longitude: Double? = null,

    @SerialName("current_state") val currentState: String? = null,

    @Serializable(with = DAAItemsSerializer::class)
    @SerialName("items") val items: DAAItems? = null,


    @SerialName("trigger_id") var triggerId: String? = null,
    @SerialName("task_id") var taskId: String? = null
)
