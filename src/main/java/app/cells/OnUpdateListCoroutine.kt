/*
 * Looks up the list item stored under a parent id and field name, then rewrites its selected
 * values through the injected SubmissionItemListSetter. If no list item is found, invoke simply
 * returns.
 */
package app.cells

import app.editor.list.SubmissionItemListSetter
import di.KoinInjector
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemList

class OnUpdateListCoroutine(
    private val viewModel: TableCellsViewModel,
    private val parentId: String,
    private val fieldName: String,
    private val multiple: Boolean,
    private val valueIds: LongArray
) {
    suspend operator fun invoke() {
        val list = viewModel.repository.findItem(
            parentId, fieldName, FieldType.list
        ) as? SubmissionItemList ?: return

        // The field type is built with a fixed position of 0.
        KoinInjector.get<SubmissionItemListSetter>().setListItemValues(
            list, StructureFieldType.ListField(multiple = multiple, position = 0), valueIds
        )
    }
}
