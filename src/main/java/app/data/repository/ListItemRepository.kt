/*
 * Describes suspending storage for a tree of list items grouped under list roots. Items are
 * addressed by numeric id and linked by parent id, so the reads walk the tree up to ancestors or
 * down to children and descendants, and the writes save items or roots singly or in bulk. Every
 * member suspends, so callers run them from a coroutine.
 */
package app.data.repository

import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.ListRoot

interface ListItemRepository {
    suspend fun loadAncestors(id: Long): List<ListItem>

    suspend fun saveListItem(item: ListItem)

    suspend fun loadListItem(id: Long): ListItem?

    suspend fun loadDescendants(id: Long, deletedAt: Int, selectedOnly: Boolean): List<ListItem>

    suspend fun loadByParent(parentId: Long): List<ListItem>

    suspend fun getListItemsByName(name: String, rootId: Long): ListItem?

    suspend fun deleteLists(roots: ArrayList<ListRoot>)

    suspend fun loadListIds(ids: List<Long>): List<Long>

    suspend fun loadAncestor(childListItemId: Long, level: Int): ListItem?

    suspend fun queryListItems(query: String, listId: Long, rootId: Long, maxLevel: Int): List<ListItem>

    /**
     * searchMode picks which attribute of the items is compared with value; listId and matchMode
     * may be null.
     */
    suspend fun searchListItems(value: Any?, rootId: Long, searchMode: SearchMode, listId: Long?, matchMode: String?): List<ListItem>

    suspend fun loadDirectChildren(parentId: Long): List<ListItem>

    suspend fun loadListRoot(id: Long): ListRoot?

    suspend fun saveListRoots(roots: List<ListRoot>)

    suspend fun countChildren(id: Long): Int

    suspend fun saveListItems(items: List<ListItem>)

    suspend fun searchByValues(rootId: Long, items: ArrayList<String>): List<ListItem>

    suspend fun loadAllListRoot(): List<ListRoot>
}
