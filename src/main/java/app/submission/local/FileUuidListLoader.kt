package app.submission.local

import com.elvotia.air.core.entities.SubmissionItemFile

// Loads file UUIDs related to a submission item file
internal class FileUuidListLoader(
    private val source: RoomSubmissionSource,
    private val file: SubmissionItemFile
) {

    suspend fun load(): List<String> {
        // Rows are matched on the file's submission id and field name; no rows gives an empty
        // list.
        val fileData = source.database.getSubmissionItemFileDataDao()
            .loadByFileUuidList(file.submissionId, file.fieldName)
        return fileData.map { it.fileUuid }
    }
}
