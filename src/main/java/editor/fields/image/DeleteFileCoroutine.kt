/*
 * Deletes one file uuid from the image field's item through the field's delete use case, which
 * passes the changed file back to updateItem.
 */
package editor.fields.image

import app.submissions.usecase2.DeleteImageFileDataUseCase

class DeleteFileCoroutine(private val field: ImageFieldItem, private val fileUuid: String) {

    suspend fun run() {
        // Returns without deleting anything when the field has no item yet.
        val file = field.item ?: return
        val useCase: DeleteImageFileDataUseCase = field.viewModelLazy.value
        val actionHandler: (com.elvotia.air.core.entities.SubmissionItemFile) -> Unit = { field.updateItem(it, true) }
        useCase.execute(file, fileUuid, actionHandler)
    }

}
