/*
 * Stores a picked image into the view model's current image cell, then clears the cell.
 */
package app.cells

import android.net.Uri
import di.KoinInjector
import imagecell.ImageItemSaver
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemFile

suspend fun pickImage(viewModel: TableCellsViewModel, imageUri: Uri) {
    val cell = viewModel.cell
    // Returns early, leaving the cell set, unless a file item sits on an image field.
    val item = cell?.submissionItem as? SubmissionItemFile ?: return
    val field = (cell?.structureField?.typedField as? StructureFieldType.ImageField) ?: return
    KoinInjector.get<ImageItemSaver>().saveImageItem(
        item, imageUri, field
    )
    viewModel.cell = null
}
