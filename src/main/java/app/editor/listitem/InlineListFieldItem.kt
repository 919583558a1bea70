/*
 * Builds the rows for a list field shown inline, where every loaded choice appears as its own row.
 * createBindItems loads the choices through proxy.getInline, using the current parentId and limit.
 * It hands them to updateItems and then turns them into views. When selection is enabled, each
 * choice becomes a checkable row; otherwise only the ids already chosen become read-only rows.
 * Rows with an image fetch their icon in the background. The placeholder and see-more factories
 * throw, and the add action does nothing.
 */
package app.editor.listitem

import android.content.Context
import app.editor.databinding.BindableItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.editor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope as viewModelScope
import app.concurrent.SyncReport
import editor.submissions.table.InlineListCheckCallback as InlineItemAction
import ui.setValue

class InlineListFieldItem(
    structureField: StructureField,
    isMandatory: Boolean,
    context: Context
) : ListFieldBase(context, structureField, isMandatory, false) {

    override val layoutResId: Int
        get() = R.layout.view_field_list_inline

    /**
     * Always true here, whatever the load state or parent.
     */
    override val canLoadMore: Boolean
        get() = true

    // Inline mode: no limits
    override val maxItemCount: Int
        get() = Int.MAX_VALUE

    override val maxVisibleItems: Int
        get() = Int.MAX_VALUE

    /**
     * error() throws IllegalStateException, so nothing may ask this field for a placeholder row.
     */
    override fun createPlaceholderView(): BindableItem =
        error("getPlaceholder() should never be called for list inline view")

    override fun createSeeMoreButton(totalCount: Int, loading: Boolean): BindableItem =
        error("getSeeMoreButton() should never be called for list inline view")

    override fun onAddAction() {
        // No-op in inline mode
    }

    // Every choice is a row of its own: no add row.
    override val showsPlaceholder: Boolean
        get() = false

    /**
     * Returns one view per kept choice, in the order getInline returned them.
     */
    override suspend fun createBindItems(list: SubmissionItemList): List<BaseListItemView> {
        val valueIds = list.value

        // The chosen ids go to getInline as its last argument, with null as the third argument.
        val requestedIds: List<Long>? = list.value
        val loaded = proxy.getInline(
            listField,
            parentId,
            null,
            limit,
            requestedIds ?: emptyList()
        )

        // The base class is given every loaded item, including those that get no view below.
        updateItems(loaded)

        return buildList {
            for (item in loaded) {
                // Example: with selection off and value [7], item 7 gets a read-only row and item
                // 8 gets no row. With selection on, both get rows.
                val shouldProcess = selectionEnabled.get() || item.listId in valueIds

                val view: BaseListItemView? = when {
                    !shouldProcess -> null
                    // The second argument marks the row as checked when its id is in the current
                    // value.
                    selectionEnabled.get() -> InlineListItemView(
                        item,
                        item.listId in valueIds,
                        hint,
                        clickable,
                        InlineItemAction(this@InlineListFieldItem, 2, item),
                        context
                    )
                    else -> ReadOnlyListItemView(
                        item,
                        clickable,
                        context,
                        ListItemAction(this@InlineListFieldItem, item, 0)
                    )
                }

                if (view != null) {
                    if (item.hasImage) {
                        // The row is added at once without an icon. The fetch runs on the row's
                        // lifecycle scope, and the icon is set later on the main thread.
                        view.viewModelScope.launch {
                            val uri = proxy.imageLoader.fetchImage(item, SyncReport())
                            withContext(Dispatchers.Main) {
                                view.iconUri.setValue(uri)
                            }
                        }
                    }
                    add(view)
                }
            }
        }
    }
}
