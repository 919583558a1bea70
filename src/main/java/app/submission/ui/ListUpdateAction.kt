/*
 * Provides a no-argument action bound to an owner and a value at construction, with kind choosing
 * between two updates. Kind 0 pushes a trimmed search query into the listing view model, so "  abc
 * " becomes "abc" and null stays null. Any other kind removes one list from a field's selected
 * list ids and writes the result back.
 */
package app.submission.ui

import androidx.lifecycle.LifecycleOwner
import app.editor.listitem.NoInlineListFieldItem
import app.editor.listitem.NoInlineListItemView
import app.utils.currentItems
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.editor.submissions.SubmissionListingActivity

public class ListUpdateAction(
    public val owner: LifecycleOwner,
    public val value: Any?,
    public val kind: Int
) : () -> Unit {
    public override operator fun invoke() {
        when (kind) {
            0 -> {
                val searchQueryLiveData = (owner as SubmissionListingActivity).mainViewModel.searchQueryLiveData
                val query = value as String?
                searchQueryLiveData.value = query?.trim()
            }

            else -> {
                val fieldItem = owner as NoInlineListFieldItem
                // When the adapter yields no items, nothing is updated.
                val items = currentItems(fieldItem.adapter)
                if (items != null) {
                    // Ids of the lists still shown, without the removed one
                    val listIds = items.filterIsInstance<NoInlineListItemView>()
                        .map { it.listItem.listId }
                        .toMutableList()
                    // Only the first matching id is removed; if the id is absent, the surviving
                    // ids are written back unchanged.
                    listIds.remove((value as ListItem).listId)
                    // With no current value, the field is left untouched.
                    fieldItem.currentValue?.copy(listIds = listIds)?.let { updated ->
                        fieldItem.updateValue(updated, true)
                    }
                }
            }
        }
    }
}
