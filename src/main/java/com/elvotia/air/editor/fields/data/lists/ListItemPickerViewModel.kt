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
    internal lateinit var rootItem: ListRoot
    var isModified = false
    var loadRequestCount = 0

    internal val listElementMutableLiveData: MutableLiveData<List<ListItem>> = MutableLiveData()
    private var listElementInternal: List<ListItem> = emptyList()
    internal val listElement: LiveData<List<ListItem>> = listElementMutableLiveData

    /**
     * Int.MAX_VALUE until the extension init sets it; that may set it to null.
     */
    var counter: Int? = Int.MAX_VALUE
    var selectable = false

    val isToggled = ObservableBoolean(false)

    internal var listElementsDuplicate: ArrayList<Long> = ArrayList()

    internal val childCountAlgorithm = ChildCountAlgorithm()

    private var targetFolderIdArg: Long = -1

    /**
     * Each call starts a new IO load. Only the posted value is delivered on the main thread;
     * listElementInternal is written from the IO thread.
     */
    fun init(targetFolderIdArg: Long) {
        loadRequestCount++
        this.targetFolderIdArg = targetFolderIdArg

        viewModelScope.launch(Dispatchers.IO) {
            listElementInternal = listItemsRepository.observeListItem(targetFolderIdArg)
            listElementMutableLiveData.postValue(listElementInternal)
        }
    }

    /**
     * Additions and removals run in launched coroutines, so the list changes after these methods
     * return. ancestors is an ArrayList, so duplicates are kept, and removeAll drops every
     * occurrence of each id.
     */
    inner class ChildCountAlgorithm {

        val ancestors: ArrayList<Long> = arrayListOf()

        fun addAncestors(listId: Long) {
            viewModelScope.launch {
                val childIds = getChildIds(listId)
                ancestors.addAll(childIds)
            }
        }

        fun removeAncestors(listId: Long) {
            viewModelScope.launch {
                val childIds = getChildIds(listId)
                ancestors.removeAll(childIds)
            }
        }


    }

    private suspend fun getChildIds(listId: Long): List<Long> {
        return listItemsRepository.loadListItem(listId).map {
            it.listId
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until rootItem is assigned.
     */
    private val rootId: Long
        get() = rootItem.listId

    private suspend fun getItemName(listId: Long): String? {
        return if (listId == rootId) {
            rootItem.name
        } else {
            listItemsRepository.archiveListItem(listId)?.name
        }
    }

    /**
     * Ancestors are reversed so the path reads from the root down. For example, names ["B", "A"]
     * give "Root > A > B"; no ancestors gives just "Root".
     */
    internal suspend fun buildItemPath(listItem: ListItem): String {
        val path = listItemsRepository.loadListItem(listItem.listId)
            .reversed()
            .joinToString(" > ") { it.name }
        if (path.isEmpty()) return rootItem.name
        return "${rootItem.name} > $path"
    }

    private suspend fun hasChildren(listItem: ListItem): Boolean {
        val count = listItemsRepository.removeListItem(listItem.listId)
        return count > 0
    }
}
