package app.submission.local

import com.elvotia.air.core.entities.SubmissionItemFile
import kotlinx.coroutines.runBlocking

// Maps a nullable SubmissionItemFile to a copy with its file uuids
// loaded from room db, or to a new empty one
internal class SubmissionItemFileMapper(
    private val source: RoomSubmissionSource,
    private val fieldName: String,
    private val submissionId: String,
) : (SubmissionItemFile?) -> SubmissionItemFile {

    /**
     * Each non-null input blocks the calling thread until its file uuids are read.
     */
    override fun invoke(file: SubmissionItemFile?): SubmissionItemFile {
        if (file != null) {
            // runBlocking because invoke is not a suspending function
            return file.copy(value = runBlocking { FileUuidListLoader(source, file).load() })
        }
        // The new empty file carries only this mapper's field name and submission id.
        return SubmissionItemFile(fieldName = fieldName, submissionId = submissionId)
    }
}
