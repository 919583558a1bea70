/*
 * After a list row is bound, fills in the rest of its state for one item: whether it can be
 * opened, its image when it has one, and its full path as the title while the picker's selected
 * state is on.
 */
package app.editor.listitem

import ui.getBooleanValue
import ui.setFlag
import ui.setValue
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel

internal class ListItemAfterBindCoroutine(
    private val owner: SelectionListItemView,
    private val viewModel: ListItemPickerViewModel,
    private val item: ListItem,
) {
    suspend fun run() {
        val item = item
        val owner = owner
        val viewModel = viewModel
        val selected = owner.selected
        // With maxLevel 3, an item with children gets the flag at level 2 but not at level 3.
        val hasChildren = viewModel.hasChildren(item)

        // only items with children can be opened, and only while the limit isn't reached
        selected.setFlag(hasChildren && (viewModel.level < viewModel.maxLevel))

        if (item.hasImage) {
            val image = owner.iconUri
            // Each fetch gets a fresh SyncReport.
            val imageData = viewModel.imageLoader.fetchImage(item, app.concurrent.SyncReport())
            image.setValue(imageData)
        }

        if (viewModel.selectedState.getBooleanValue()) {
            val itemPath = viewModel.buildItemPath(item)
            owner.title.setValue(itemPath)
        }
    }
}
