package app.editor.listitem

import app.concurrent.SyncReport
import app.data.repository.ListItemRepository
import app.lists.ListItemImageLoader
import app.lists.ListItemSyncer
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType

/**
 * The list items the editor's list fields show, read from the local lists and, for ids the device
 * lacks, fetched from the server. Items read once stay in [items] until the editor closes.
 */
class ListProxy(
    val repository: ListItemRepository,
    val imageLoader: ListItemImageLoader,
    val syncer: ListItemSyncer,
    val structureRepository: StructureRepository,
    val submissionRepository: CachingSubmissionRepository,
) {
    val items: MutableMap<Long, ListItem> = mutableMapOf()

    /**
     * The choices of an inline list [field]: the items under [parentId] (the list's first level when
     * null), or with a [query] the items of the list whose name holds it, down to [maxLevel] (no
     * limit when null). The selected ids the device lacks are fetched and added.
     */
    suspend fun getInline(field: StructureFieldType.ListField, parentId: Long?, query: String?, maxLevel: Int?, selectedIds: List<Long>): List<ListItem> {
        val rootId = field.linkedList ?: return emptyList()
        val found = if (query.isNullOrEmpty()) {
            repository.loadDirectChildren(parentId ?: rootId)
        } else {
            repository.queryListItems(query, parentId ?: rootId, rootId, maxLevel ?: Int.MAX_VALUE)
        }
        found.forEach { items[it.listId] = it }
        val missing = checkMissingItems(selectedIds.filter { items[it] == null && repository.loadListItem(it) == null }, found)
        return found + missing
    }

    /** The selected items of a list, in the order of [ids]; ids the device lacks are fetched. */
    suspend fun getNoInline(ids: List<Long>): List<ListItem> {
        val found = ids.mapNotNull { items[it] ?: repository.loadListItem(it)?.also { item -> items[it] = item } }
        return found + checkMissingItems(ids, found)
    }

    /** The item of [listItemId]'s branch that stands at [level] (the item itself at its own level). */
    suspend fun getItemAtLevel(listItemId: Long, level: Int): ListItem? {
        val item = items[listItemId] ?: repository.loadListItem(listItemId) ?: return null
        // An item has nothing of its branch below its own level.
        if (level > item.level) return null
        return repository.loadAncestor(listItemId, item.level - level)
    }

    /** The server's items for the [ids] not among [found], stored locally. */
    suspend fun checkMissingItems(ids: List<Long>, found: List<ListItem>): List<ListItem> {
        val missing = ids - found.map { it.listId }.toSet()
        if (missing.isEmpty()) return emptyList()
        val fetched = syncer.fetchMissing(missing, SyncReport())
        fetched.forEach {
            repository.saveListItem(it)
            items[it.listId] = it
        }
        return fetched
    }

    /** Whether [ancestorId] stands above [listItemId] in its list. */
    suspend fun isAncestor(listItemId: Long, ancestorId: Long): Boolean =
        repository.loadAncestors(listItemId).any { it.listId == ancestorId }

    /** The list id of the list field [field] depends on (its linkedField), or null. */
    suspend fun getLinkedListFromLinkedField(field: StructureField): Long? {
        val linkedField = (field.typedField as? StructureFieldType.ListField)?.linkedField ?: return null
        val linked = structureRepository.findFieldByName(field.structureId, field.structureVersion, linkedField)
        return (linked?.typedField as? StructureFieldType.ListField)?.linkedList
    }
}
