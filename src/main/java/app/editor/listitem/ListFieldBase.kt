package app.editor.listitem

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import app.editor.databinding.BindableItem
import app.editor.fields.SubmissionFieldEditor
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * Editor of a list field: the chosen items of the field's list (StructureFieldType.ListField) as
 * rows, built by the inline or the picker-based subclass, with an add row and a see-more row where
 * the subclass has them.
 */
abstract class ListFieldBase(
    context: Context,
    structureField: StructureField,
    readOnly: Boolean,
    val isMultipleSelection: Boolean,
) : SubmissionFieldEditor<SubmissionItemList>(structureField, readOnly, context), KoinComponent {

    /** How far a partial entry of the list has gone (the field's dependency: partial, continue, end). */
    enum class LoadState { NONE, START, CONTINUATION, END }

    val listField = structureField.typedField as StructureFieldType.ListField

    /** The list data, looked up in Koin on first use. */
    private val proxyLazy = lazy(ListProxyProvider(this) as () -> Any?)
    val proxy: ListProxy get() = proxyLazy.value as ListProxy

    abstract val layoutResId: Int
    abstract val canLoadMore: Boolean
    abstract val maxItemCount: Int
    abstract val maxVisibleItems: Int
    abstract fun createPlaceholderView(): BindableItem
    abstract fun createSeeMoreButton(totalCount: Int, isDownloadingMore: Boolean): BindableItem
    abstract fun onAddAction()
    abstract suspend fun createBindItems(list: SubmissionItemList): List<BaseListItemView>

    /** Whether an add row ends the rows (the inline list shows every choice instead). */
    open val showsPlaceholder: Boolean get() = true

    override fun getLayoutRes(): Int = layoutResId

    /** The field's value: the chosen list ids. */
    val itemList: SubmissionItemList? get() = item

    /** The chosen item of the field this list depends on (its linkedField), once known. */
    var parentId: Long? = null
    var parentUnset = false
    var parentSynced = false
    var autoSelect = false
    var forceIgnorePartialSubmission = false

    /** Where the picker opens: under the parent's choice, else at the list's root. */
    val ownerId: Long? get() = parentId ?: listField.linkedList

    /** The field this list depends on. */
    val query: String? get() = listField.linkedField

    /** How many levels down the list can be chosen from. */
    val limit: Int? get() = listField.depth

    val loadState: LoadState
        get() = when (listField.dependency) {
            "partial" -> LoadState.START
            "continue" -> LoadState.CONTINUATION
            "end" -> LoadState.END
            else -> LoadState.NONE
        }

    val isMandatory: Boolean get() = state?.required ?: false
    val selectionEnabled: ObservableBoolean get() = editable
    @JvmField val enabled: ObservableBoolean = editable
    val hint: ObservableField<String> get() = errorText
    val clickable: Boolean get() = editable.get()

    /** The rows shown: chosen items, then a see-more row and an add row where they apply. */
    @JvmField val items = ObservableField<List<BindableItem>>()
    @JvmField val tag: ObservableField<String> = name
    @JvmField val expandedFlag = ObservableBoolean(false)

    /** The items the last build loaded, chosen or not. */
    var loadedItems: List<ListItem> = emptyList()
        private set

    fun updateItems(loaded: List<ListItem>) {
        loadedItems = loaded
        loaded.forEach { proxy.items[it.listId] = it }
    }

    /** The rows being built; a newer change cancels it, so an older, slower build never shows last. */
    private var rowsJob: Job? = null

    override fun onItemChanged(item: SubmissionItemList) {
        rowsJob?.cancel()
        rowsJob = lifecycleScope.launch(Dispatchers.IO) {
            val views = createBindItems(item)
            val rows = mutableListOf<BindableItem>()
            rows += views.take(maxVisibleItems)
            val hidden = item.value.size - maxVisibleItems
            if (hidden > 0) rows += createSeeMoreButton(hidden, false)
            if (showsPlaceholder && editable.get() && item.value.size < maxItemCount && (isMultipleSelection || item.value.isEmpty())) {
                rows += createPlaceholderView()
            }
            withContext(Dispatchers.Main) {
                items.set(rows)
                expandedFlag.set(rows.isNotEmpty())
                changeListener?.onFieldChanged(this@ListFieldBase)
            }
        }
    }

    /** Makes [list] the field's value; [forceUpdate] stores it even when the ids are unchanged. */
    fun applyList(list: SubmissionItemList, forceUpdate: Boolean) {
        if (forceUpdate) {
            item = list
            itemListener?.submitItem(list)
            // The stored value comes back equal to the item, so the editor does not set it again: the rows are rebuilt here.
            onItemChanged(list)
        } else {
            updateItem(list, false)
        }
    }

    /** Rebuilds the rows from [list]. */
    fun updateCache(list: SubmissionItemList) = onItemChanged(list)

    /** Rebuilds the rows from the field's value. */
    fun updateView() {
        item?.let { onItemChanged(it) }
    }
}
