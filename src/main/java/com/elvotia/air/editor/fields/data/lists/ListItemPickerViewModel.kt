/*
 * Holds the picker's state: the list's root, the items of the level being shown, search results,
 * and the ids selected so far with their tracked ancestors. setDisplayInfo loads the root through
 * the init coroutine and, once it is found, hands the parent id to the action dispatcher;
 * init(Long) loads one level on IO and posts it to listElement. Selection changes go through
 * addElementToSelection, and every selected id is passed to ChildCountAlgorithm, whose ancestor
 * list fills in asynchronously. rootItem has to be loaded before rootId or buildItemPath are read.
 */
package com.elvotia.air.editor.fields.data.lists

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.ListRoot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import app.data.repository.ListItemRepository
import app.lists.ListItemImageLoader
import tracing.LogSink

internal class ListItemPickerViewModel(
    internal val listItemsRepository: ListItemRepository,
    internal val imageLoader: ListItemImageLoader,
    internal val logSink: LogSink
) : ViewModel(), KoinComponent {
    var job: Job = Job()
    /**
     * Set by the init coroutine only when the root is found; reading it earlier throws.
     */
    internal lateinit var rootItem: ListRoot
    var isModified = false
    /**
     * Counts every call to init(Long), including loads later cancelled.
     */
    var loadRequestCount = 0

    internal val listElementMutableLiveData: MutableLiveData<List<ListItem>> = MutableLiveData()
    private var listElementInternal: List<ListItem> = emptyList()
    internal val listElement: LiveData<List<ListItem>> = listElementMutableLiveData

    var counter: Int? = Int.MAX_VALUE
    var selectable = false

    val isToggled = ObservableBoolean(false)

    /**
     * Ids of the selected items; the init coroutine appends to it and addElementToSelection
     * replaces it.
     */
    internal var listElementsDuplicate: ArrayList<Long> = ArrayList()

    internal val childCountAlgorithm = ChildCountAlgorithm()

    private var targetFolderIdArg: Long = -1

    /** Search mode is on (the picker's search view is expanded). */
    val selectedState = ObservableBoolean(false)
    /** Search results; currentItems are the items of the level shown before searching. */
    val itemsLiveData = MutableLiveData<List<ListItem>>()
    var currentItems: List<ListItem> = emptyList()
    var selectedIds: MutableList<Long> = mutableListOf()
    val childCounter get() = childCountAlgorithm
    @JvmField var maxLevel = Int.MAX_VALUE
    @JvmField var level = 0
    @JvmField var multiSelect = false
    var hasPendingSelection = false
    var fragmentParentId = 0L
    private var actionDispatcher: ((Long) -> Unit)? = null

    fun setDisplayInfo(maxColumn: Int, isPartialEntry: Boolean, isMultiSelected: Boolean, fragmentParentId: Long, itemIds: MutableList<Long>, actionDispatcher: (Long) -> Unit) {
        maxLevel = maxColumn
        selectable = isPartialEntry
        multiSelect = isMultiSelected
        this.fragmentParentId = fragmentParentId
        selectedIds = itemIds
        this.actionDispatcher = actionDispatcher
        // The list's root is loaded first (the search and the rows' paths read it); the level opens once it is found.
        viewModelScope.launch { init(maxColumn, isPartialEntry, fragmentParentId, itemIds) { found -> if (found) actionDispatcher(fragmentParentId) } }
    }

    /** Runs the search on IO; the results are posted to itemsLiveData. */
    fun search(text: String) {
        viewModelScope.launch(Dispatchers.IO) { app.editor.listitem.SearchListItemCoroutine(this@ListItemPickerViewModel, text).run() }
    }

    /** The id of the list item whose name is the scanned code (first of the scanner's result), 0 when none. */
    suspend fun processQrCodeLabel(result: androidx.activity.result.ActivityResult, listItemSubmissionId: String?): Long {
        // Returns 0 when the result carries no data or an empty code list.
        val code = result.data?.getStringArrayListExtra("CODE_SCANNER_EXTRA")?.firstOrNull() ?: return 0L
        return listItemsRepository.getListItemsByName(code, fragmentParentId)?.listId ?: 0L
    }

    /**
     * Each call cancels the previous load and starts a new IO load;
     * listElementInternal is written on the main thread.
     */
    fun init(targetFolderIdArg: Long) {
        loadRequestCount++
        this.targetFolderIdArg = targetFolderIdArg

        // Cancelling first means only the latest request writes the level, so a slow earlier load
        // cannot overwrite a newer one.
        job.cancel()
        job = viewModelScope.launch {
            val items = withContext(Dispatchers.IO) { listItemsRepository.loadByParent(targetFolderIdArg) }
            listElementInternal = items
            currentItems = listElementInternal
            listElementMutableLiveData.postValue(listElementInternal)
        }
    }

    inner class ChildCountAlgorithm {

        /**
         * Ids may repeat: addAncestors appends without checking, and removeAll drops every
         * occurrence of each removed id.
         */
        val ancestors: ArrayList<Long> = arrayListOf()

        fun addAncestors(itemId: Long) {
            val listId = itemId
            // The lookup runs in its own coroutine, so ancestors is updated after this call
            // returns.
            viewModelScope.launch {
                val childIds = getChildIds(listId)
                ancestors.addAll(childIds)
            }
        }

        fun removeAncestors(itemId: Long) {
            val listId = itemId
            viewModelScope.launch {
                val childIds = getChildIds(listId)
                ancestors.removeAll(childIds)
            }
        }


    }

    suspend fun getChildIds(listId: Long): List<Long> {
        return listItemsRepository.loadAncestors(listId).map {
            it.listId
        }
    }

    val rootId: Long
        get() = rootItem.listId

    suspend fun getItemName(listId: Long): String? {
        // The isInitialized check lets this run before the root is loaded, falling back to the
        // repository.
        return if (::rootItem.isInitialized && listId == rootId) {
            rootItem.name
        } else {
            listItemsRepository.loadListItem(listId)?.name
        }
    }

    internal suspend fun buildItemPath(listItem: ListItem): String {
        // For example, with a root named Root, if loadAncestors returns [B, A], the path reads
        // "Root > A > B".
        val path = listItemsRepository.loadAncestors(listItem.listId)
            .reversed()
            .joinToString(" > ") { it.name }
        // An item with no ancestors shows only the root's name.
        if (path.isEmpty()) return rootItem.name
        return "${rootItem.name} > $path"
    }

    suspend fun hasChildren(listItem: ListItem): Boolean {
        val count = listItemsRepository.countChildren(listItem.listId)
        return count > 0
    }
}
