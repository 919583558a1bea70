/*
 * Hands an uploaded file's state to the proxy, which saves it and appends its uuid.
 */
package app.fields.file

import com.elvotia.air.core.entities.SubmissionItemFile

internal suspend fun FileFieldItem.saveFileCoroutine(
    fileState: SubmissionFileState, files: SubmissionItemFile
) {
    getFileProxy().saveFile(fileState as SubmissionFileState.FileDataState, files)
}
