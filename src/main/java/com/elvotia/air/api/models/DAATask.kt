/*
 * Converts a task record received from the server into the persistence-layer CompleteTask.
 * kotlinx.serialization fills the properties from snake_case JSON keys. toPersistence then turns
 * the Long timestamps into zoned values with atSystemZone and resolves both status strings through
 * fromId. It passes the chosen submission to the SubmissionDataAdapter, tagged with the TASK
 * source.
 */
package com.elvotia.air.api.models

import com.elvotia.air.api.models.adapters.SubmissionDataAdapter
import com.elvotia.air.core.entities.CompleteTask
import com.elvotia.air.core.entities.FillStatus
import com.elvotia.air.core.entities.SubmissionSource
import com.elvotia.air.core.entities.Task
import com.elvotia.air.core.entities.TimeStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.moment.atSystemZone

@Serializable
data class DAATask(
    @SerialName("id") val id: String,
    @SerialName("user_id") val userId: Int,
    @SerialName("created_at") val createdAt: Long,
    @SerialName("updated_at") val updatedAt: Long,
    @SerialName("start_date") val startDate: Long,
    @SerialName("due_date") val dueDate: Long? = null,
    @SerialName("duration") val duration: Int?,
    @SerialName("time_status") val timeStatus: String,
    @SerialName("fill_status") val fillStatus: String,
    @SerialName("submission") val submission: DAASubmission?,
    @SerialName("submission_model") val submissionModel: DAASubmission?,
) {
    suspend fun toPersistence(submissionAdapter: SubmissionDataAdapter): CompleteTask? {
        return when {
            // Records with neither submission field yield null, so callers must handle a missing
            // CompleteTask.
            submission != null || submissionModel != null -> {
                val task = Task(
                    id = id,
                    userId = userId,
                    createdAt = createdAt.atSystemZone(),
                    updatedAt = updatedAt.atSystemZone(),
                    startDate = startDate.atSystemZone(),
                    dueDate = dueDate?.atSystemZone(),
                    duration = duration,
                    timeStatus = TimeStatus.fromId(timeStatus),
                    fillStatus = FillStatus.fromId(fillStatus)
                )
                // submission wins when both are set, and the branch guard ensures the !! never
                // throws.
                val attachments = submission ?: submissionModel!!
                val completeSubmission = submissionAdapter.serverToPersistence(
                    daaSubmission = attachments,
                    source = SubmissionSource.TASK
                )

                // isRecurrent depends only on submissionModel, so a record with both fields is
                // recurrent yet persists the submission's data.
                CompleteTask(
                    task = task,
                    submission = completeSubmission,
                    isRecurrent = submissionModel != null
                )
            }
            else -> null
        }
    }
}
