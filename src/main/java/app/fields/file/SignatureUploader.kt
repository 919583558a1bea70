package app.fields.file

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.annotation.StringRes
import app.concurrent.IdGenerator
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.editor.R
import java.io.IOException

/**
 * Imports a picked or drawn file (image, document, signature) into the submission's local file
 * store under a new id and describes it as file data of the field; the upload to the server is the
 * background worker's job.
 */
class SignatureUploader(
    private val idGenerator: IdGenerator,
    private val contentResolver: ContentResolver,
    private val repository: CachingSubmissionRepository,
    private val context: Context,
) {

    /** Why a file could not be imported. */
    enum class ErrorType(@StringRes val messageRes: Int) {
        FILE_NOT_FOUND(R.string.file_import_not_found),
        FILE_NOT_READABLE(R.string.file_import_not_readable);

        fun onError(context: Context) {
            Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show()
        }

        fun showError(context: Context) = onError(context)
    }

    /**
     * Copies the file at [uri] into the primary file store. [fileName] is what the callers hand in there: the file's
     * format (the image field's format, a drawing's extension). The file keeps its display name, else its new id with
     * that extension; [fieldName] defaults to the item's field. [overwrite] is accepted for the callers' signature;
     * every import gets a new id.
     */
    fun uploadFile(uri: Uri, fileName: String?, overwrite: Boolean, item: SubmissionItemFile, fieldName: String?): SubmissionFileState {
        val uuid = idGenerator.generateId()
        val displayName = queryDisplayName(uri) ?: fileName?.let { "$uuid.$it" } ?: uuid
        val type = contentResolver.getType(uri)
        val extension = fileName ?: displayName.substringAfterLast('.', "").ifEmpty { null }
            ?: type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        val size = try {
            val input = contentResolver.openInputStream(uri) ?: return SubmissionFileState.ErrorState(ErrorType.FILE_NOT_FOUND)
            input.use { repository.primaryResourceCache.saveStream(it, uuid) }
            repository.primaryResourceCache.getCacheFile(uuid)?.length()
        } catch (e: IOException) {
            return SubmissionFileState.ErrorState(ErrorType.FILE_NOT_READABLE)
        } catch (e: SecurityException) {
            return SubmissionFileState.ErrorState(ErrorType.FILE_NOT_READABLE)
        }
        return SubmissionFileState.FileDataState(
            SubmissionItemFileData(
                submissionId = item.submissionId,
                fieldName = fieldName ?: item.fieldName,
                fileUuid = uuid,
                fileName = displayName,
                fileSize = size,
                fileType = type,
                fileExtension = extension,
            )
        )
    }

    private fun queryDisplayName(uri: Uri): String? =
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}
