/*
 * Shows a list field whose choices are picked outside the row list: only the chosen items become
 * rows, with a placeholder and a see-more button around them. createBindItems loads the chosen
 * items through proxy.getNoInline and keeps at most maxItemCount of them. It makes removable rows
 * when selection is enabled and read-only rows otherwise. postSelection wraps the field's state in
 * a PickerInput and pushes it to the fragment of whichever host activity is the context.
 * setSelectedIds and removeChosen replace the selection through applyList with forcing on.
 */
package app.editor.listitem

import android.content.Context
import android.os.Bundle
import app.editor.databinding.BindableItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.R
import com.elvotia.air.editor.prefill.PrefillActivity
import com.elvotia.air.editor.search.SubmissionSearchActivity
import app.dispatch.PickerInput
import app.editor.listitem.ListItemAction as ItemAction
import app.concurrent.SyncReport
import com.elvotia.air.core.entities.FieldType
import app.editor.fields.ScannableTextItem
import app.editor.fields.SeeMoreButtonItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope as viewModelScope
import com.elvotia.air.core.entities.ListItem
import ui.getBooleanValue
import ui.setValue
import app.proto.ViewUtils

class NoInlineListFieldItem(
    context: Context,
    structureField: StructureField,
    isMandatory: Boolean,
    isMultipleSelection: Boolean
) : ListFieldBase(context, structureField, isMandatory, isMultipleSelection) {

    override val layoutResId: Int
        get() = R.layout.view_field_list_no_inline

    /**
     * With single selection, at most 5 loaded items become rows; with multiple selection there is
     * no cap.
     */
    override val maxItemCount: Int =
        if (isMultipleSelection) Int.MAX_VALUE else 5

    // Reads the inherited property, not the constructor parameter
    override val maxVisibleItems: Int =
        if (this.isMultipleSelection) Int.MAX_VALUE else 1

    /**
     * The placeholder is built on the first createPlaceholderView call and then reused. The cast
     * to Lazy<ScannableTextItem> is unchecked.
     */
    private val placeholderLazy: Lazy<ScannableTextItem> =
        ViewUtils.createUnsafeLazy(PlaceholderItemFactory(context, this)) as Lazy<ScannableTextItem>

    override fun createPlaceholderView(): BindableItem = placeholderLazy.value

    /**
     * Tapping the button runs onAddAction, the same path as adding.
     */
    override fun createSeeMoreButton(totalCount: Int, isDownloadingMore: Boolean): BindableItem =
        SeeMoreButtonItem(
            totalCount,
            context,
            isDownloadingMore,
            { onAddAction() }
        )

    /**
     * Example: loadState NONE or START gives false. So does any set parentId or
     * forceIgnorePartialSubmission.
     */
    override val canLoadMore: Boolean
        get() = loadState !in listOf(LoadState.START, LoadState.NONE) &&
                parentId == null && !forceIgnorePartialSubmission

    /**
     * With ownerId set, the picker is posted at once. Otherwise the id is looked up in the
     * submission first.
     */
    override fun onAddAction() {
        ownerId?.let {
            postSelection(it)
        } ?: run {
            viewModelScope.launch {
                val currentProxy = proxy
                val submissionId = itemList?.submissionId
                // query must be non-null here, or the coroutine throws.
                val currentQuery = query!!
                // Without a submission id, or when no stored list item is found or its value is
                // empty, nothing is posted.
                val selectedId = if (submissionId != null) {
                    (currentProxy.submissionRepository.findItem(submissionId, currentQuery, FieldType.list) as? SubmissionItemList)?.value?.firstOrNull()
                } else {
                    null
                }
                selectedId?.let {
                    postSelection(selectedId)
                }
            }
        }
    }

    /**
     * Results from other screens are not handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // No-op
    }

    /**
     * updateItems gets every loaded item, while only the first maxItemCount become views.
     */
    override suspend fun createBindItems(list: SubmissionItemList): List<BaseListItemView> {
        val loaded = proxy.getNoInline(list.value)
        updateItems(loaded)
        // Example: single selection with 7 loaded items shows the first 5.
        return loaded
            .take(maxItemCount)
            .map { item ->
                val view = if (!selectionEnabled.getBooleanValue()) {
                    ReadOnlyListItemView(
                        item,
                        clickable,
                        context,
                        ItemAction(this, item, 0)
                    )
                } else {
                    // The row's remove callback drops this item through removeChosen.
                    NoInlineListItemView(
                        item,
                        selectionEnabled,
                        hint,
                        clickable,
                        context,
                        { removeChosen(item) },
                        ItemAction(this, item, 0)
                    )
                }

                // The row is returned before its icon arrives; the icon is set later on the main
                // thread.
                if (item.hasImage) {
                    view.viewModelScope.launch {
                        val uri = proxy.imageLoader.fetchImage(item, SyncReport())
                        withContext(Dispatchers.Main) {
                            view.iconUri.setValue(uri)
                        }
                    }
                }
                view
            }
    }

    /**
     * The event carries the current load state, limit, chosen ids and scannable flag, so the
     * picker opens in the same state.
     */
    fun postSelection(lid: Long) {
        val event = PickerInput(
                structureField.label,
                structureField.name,
                lid,
                isMultipleSelection,
                loadState,
                limit,
                itemList?.value.orEmpty(),
                listField.scannable == true,
                forceIgnorePartialSubmission
            )
        // The order matters: EditorActivity wins and returns. Next comes SubmissionSearchActivity.
        // PrefillActivity is tried only when that search path yields null. Any other context drops
        // the event.
        val currentContext = context
        (currentContext as? EditorActivity)?.currentEditorFragment?.let {
            it.stateSaver.push(event)
            return
        }
        (currentContext as? SubmissionSearchActivity)?.searchEditorFragment?.let {
            it.stateHolder.push(event)
        } ?: (currentContext as? PrefillActivity)?.getStructureFragment()?.let {
            it.listHelper.push(event)
        }
    }

    /** A chosen row's remove. */
    fun removeChosen(value: ListItem) {
                val fieldItem = this
                // With no rows bound yet, the removal is skipped.
                val items = fieldItem.items.get()
                if (items != null) {
                    // Ids of the lists still shown, without the removed one
                    val listIds = items.filterIsInstance<NoInlineListItemView>()
                        .map { it.listItem.listId }
                        .toMutableList()
                    // Only NoInlineListItemView rows are counted. remove drops the first match
                    // only, so [3, 5, 3] minus 3 gives [5, 3].
                    listIds.remove(value.listId)
                    // When itemList is null, nothing is applied.
                    fieldItem.itemList?.copy(value = listIds)?.let { updated ->
                        fieldItem.applyList(updated, true)
                    }
                }
    }

    /**
     * Replaces the whole choice with fids in their given order. It does nothing when itemList is
     * null.
     */
    fun setSelectedIds(fids: LongArray) {
        itemList?.let { list ->
            val updatedList = list.copy(value = fids.toList())
            applyList(updatedList, true)
        }
    }
}
