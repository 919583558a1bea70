/*
 * Toggles one entry of a cell's list item, handing the item, its ListField configuration and the
 * entry's listId to SubmissionItemListToggler.
 */
package app.cells

import app.editor.list.SubmissionItemListToggler
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemList
import di.KoinInjector

class OnUpdateList(
    val cell: CellContent,
    val item: ListItem,
) {
    suspend operator fun invoke() {
        val list = cell.submissionItem as SubmissionItemList
        // Throws ClassCastException unless the cell's field is a StructureField with a ListField
        // type.
        val field = (cell.structureField as StructureField).typedField as StructureFieldType.ListField
        val useCase: SubmissionItemListToggler = KoinInjector.get(SubmissionItemListToggler::class.java, null, null)
        useCase.toggleListItemValue(
            list,
            field,
            item.listId,
        )
    }
}
