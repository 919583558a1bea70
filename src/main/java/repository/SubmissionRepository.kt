package repository

import com.elvotia.air.core.entities.SubmissionIdWithChannels
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemRelation

/**
 * The local submission store (Room values database), as its callers use it; bound in Koin to
 * RoomSubmissionSource.
 */
interface SubmissionRepository {
    /** Submission ids with their channels, for the submissions that have any. */
    suspend fun getSubmissionsWithChannels(): List<SubmissionIdWithChannels>

    suspend fun deleteBroadcastSubmissions(submissionIds: List<String>)

    /** The number items whose stored value is not a number (NaN). */
    suspend fun getNumbers(): List<SubmissionItemNumber>

    suspend fun getRelations(): List<SubmissionItemRelation>

    /** Stores each item in its own table, keeping one row per submission and field. */
    suspend fun saveItems(items: List<SubmissionItem>)
}
