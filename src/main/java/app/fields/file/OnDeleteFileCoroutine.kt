/*
 * Removes a file's stored data, then drops its uuid from the field value and saves; it does
 * nothing without an item.
 */
package app.fields.file

import com.elvotia.air.core.entities.SubmissionItemFileData

internal suspend fun FileFieldItem.onDeleteFileCoroutine(fileData: SubmissionItemFileData) {
    item?.let { item ->
        getFileProxy().repository.deleteFileData(fileData)
        val value = item.value - fileData.fileUuid
        updateItem(item.copy(value = value), true)
    }
}
