/*
 * Turns a field holding several child entries into the list of rows an editor shows for it. When
 * the item changes, onItemChanged reads the entry count and loads rows in a coroutine through the
 * subclass's loadItems. On the main thread it then adds an overflow row, an add row or a no-rights
 * notice, and publishes the result in itemsState. Subclasses supply the loading, the row factories
 * and the count limits. applyState rebuilds the list whenever the editable flag flips, and
 * openDedicatedScreen passes a non-empty field to a full screen.
 */
package app.editor.fields

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope as viewModelScope
import app.editor.databinding.BindableItem
import ui.setFlag
import ui.setValue
import com.elvotia.air.core.entities.ComplexItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.editor.R
import com.elvotia.air.editor.fields.base.dedicated_screens.FieldDedicatedScreenActivity
import evaluator.AccessRightsValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ComplexFieldItem<ITEM : SubmissionItem>(mContext: Context,
                                                       structureField: StructureField,
                                                       isEditable: Boolean,
                                                       private val readOnly: Boolean
) : SubmissionFieldEditor<ITEM> (structureField, isEditable, mContext) {

    /**
     * Told after each rebuild whether the field should be expanded.
     */
    var toggleListener: ToggleListener? = null
    // Named apart from the row's own getItemCount (one row) on the JVM.
    @get:JvmName("getFieldItemCount")
    var itemCount = 0
        private set
    /**
     * Final list of rows, including any overflow or add row; written only on the main dispatcher.
     */
    @JvmField val itemsState = ObservableField<List<BindableItem>>()
    /**
     * Rows returned by loadItems, before any extra rows are added.
     */
    private var displayedItems: List<BindableItem> = listOf()

    init {
        // A read-only field is hidden from the start.
        if(readOnly)
            visible setFlag false
    }

    override fun onItemChanged(item: ITEM) {
        itemCount = (item as ComplexItem).currentItemCount
        // An empty, editable field that is under its limit shows only the add row and skips
        // loading entirely.
        if (itemCount == 0 && editable.get() && !isMaxReached()) {
            val moreItem = createMoreItem()
            itemsState setValue listOf(moreItem)
            changeListener?.onFieldChanged(this)
            return
        }
        viewModelScope.launch {
            displayedItems = loadItems(item)

            withContext(Dispatchers.Main) {
                // Picks the base rows. For an editable relation whose entries all fit, the code
                // checks whether the relation holds more values than were loaded. For example, 4
                // values but 3 rows prepends the no-rights notice. If they are equal,
                // createItems(size, true) is appended.
                val displayedItems: List<BindableItem> = when {
                    this@ComplexFieldItem.item is SubmissionItemRelation && !readOnly -> {
                        when {
                            // Example: itemCount 2, visibleCount 3 and no hidden rows lands here.
                            itemCount in 1..visibleCount && !hasHiddenItems() -> {
                                when {
                                    (this@ComplexFieldItem.item as SubmissionItemRelation).value.size > this@ComplexFieldItem.displayedItems.size -> {
                                        listOf(NoMoreRightsItem(context)) + this@ComplexFieldItem.displayedItems
                                    }
                                    else -> {
                                        this@ComplexFieldItem.displayedItems + createItems(
                                            this@ComplexFieldItem.displayedItems.size,
                                            true
                                        )
                                    }
                                }
                            }
                            // Example: itemCount 5, visibleCount 3 appends createItems(2, false)
                            // for the two rows not shown.
                            !readOnly && (itemCount > visibleCount || hasHiddenItems()) -> {
                                val moreItem = createItems(
                                    itemCount - visibleCount,
                                    false
                                )
                                displayedItems + moreItem
                            }
                            else -> this@ComplexFieldItem.displayedItems
                        }
                    }
                    !readOnly && (itemCount > visibleCount || hasHiddenItems()) -> {
                        val moreItem = createItems(itemCount - visibleCount, false)
                        displayedItems + moreItem
                    }
                    else -> this@ComplexFieldItem.displayedItems
                }

                // The add row is offered only when the field is writable, below maxCount and not
                // limited by hidden rows. isPrepending decides whether it goes first or last.
                val addFooter =
                    if (!readOnly && itemCount < maxCount && editable.get() && !isMaxReached() && !hasHiddenItems()) {
                        if (isPrepending()) {
                            listOf(createMoreItem()) + displayedItems
                        } else {
                            displayedItems + createMoreItem()
                        }
                    } else {
                        displayedItems
                    }

                itemsState setValue addFooter
                // Expanded only while more entries may still be added.
                toggleListener?.setExpanded(itemCount < maxCount && editable.get())
                changeListener?.onFieldChanged(this@ComplexFieldItem)
            }
        }
    }

    final override fun applyState(rights: AccessRightsValues) {
        // Captured before super.applyState so that a change in editability can be detected.
        val editable = editable.get()
        super.applyState(rights)
        if (editable != this.editable.get()) {
            // A flip rebuilds the rows, so the add row appears or disappears.
            item?.let { onItemChanged(it) }
        }
    }

    /**
     * Load items from item list
     */
    abstract suspend fun loadItems(item: SubmissionItem): List<BindableItem>

    /**
     * Create the item appended after the loaded items, [allVisible] being true when every item fits in the visible count
     */
    abstract fun createItems(fromIndex: Int, allVisible: Boolean): BindableItem

    /**
     * Create the item used to add more items
     */
    abstract fun createMoreItem(): BindableItem

    /**
     * Return true if no more items can be added
     */
    open fun isMaxReached(): Boolean = false

    /**
     * Max field items count, independently of number of displayed items
     */
    abstract val maxCount: Int

    /**
     * Maximum displayed items for field
     */
    abstract val visibleCount: Int

    /**
     * @return True if one or more field item is hidden due to read only access
     */
    open fun hasHiddenItems() = false

    /**
     * @return True if the "more" item should be prepended to item list
     */
    open fun isPrepending() = false

    /**
     * Open field screen to display all items
     */
    fun openDedicatedScreen() {
        // An empty field goes to onNoItems instead of opening the full screen.
        if (itemCount > 0) {
            // If the context or the submission id is null, the chain stops and nothing is started.
            actionHandler?.activity()?.context?.let { context ->
                item?.submissionId?.let { submissionId ->
                    FieldDedicatedScreenActivity.IntentFactory.createIntent(
                        context, submissionId, structureField.identifier, editable.get())
                }?.let {
                    actionHandler?.startForResult(it, 2247, null, this)
                }
            }
        } else {
            onNoItems()
        }
    }

    /**
     * Called when the dedicated screen is requested while the field has no items yet
     */
    abstract fun onNoItems()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Notice row placed ahead of the loaded rows when the relation holds values that did not load
     * as rows.
     */
    data class NoMoreRightsItem(private val mContext: Context) : BindableItem(mContext) {

        override fun getLayoutRes(): Int = R.layout.view_no_more_rights
    }
}
