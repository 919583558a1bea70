/*
 * Opens an attached file in an external viewer. It resolves the file's uuid to a uri, then starts
 * an ACTION_VIEW intent with the file's type and read permission.
 */
package app.fields.file

import app.concurrent.Result
import serialization.ApiException
import com.elvotia.air.core.entities.SubmissionItemFileData

internal suspend fun FileFieldItem.viewFileCoroutine(data: SubmissionItemFileData) {
    when (val uriResult = getFileProxy().loadImageUri(data.fileUuid)) {
        is Result.Success -> try {
            Result.Success(actionHandler?.startIntent(android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(getFileProxy().fileStore.resolveUri(uriResult.data), data.fileType).addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)))
        } catch (e: Exception) {
            Result.Error(e)
        }
        is Result.Error -> {
            val exception = uriResult.exception
            // Only ApiException errors are logged; other failures pass silently.
            if (exception is ApiException) exception.logError()
            Result.Error(exception)
        }
    }
}
