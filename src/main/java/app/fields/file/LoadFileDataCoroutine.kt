package app.fields.file

import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData

/**
 * Coroutine that loads the [SubmissionItemFileData] of [file], or an empty list when [file] has no value
 */
internal suspend fun loadFileDataCoroutine(
    file: SubmissionItemFile,
    proxy: SubmissionFileProxy
): List<SubmissionItemFileData> {
    // An empty value skips the DAO query, so no database access happens.
    return if (file.value.isEmpty()) emptyList() else proxy.repository.delegate.getFileData(file)
}
