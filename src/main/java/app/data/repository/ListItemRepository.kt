package app.data.repository

import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.ListRoot

/**
 * Does not extend ModelRepository, unlike the sibling repositories, so every operation it offers
 * is declared here.
 */
interface ListItemRepository {
    suspend fun loadListItem(id: Long): List<ListItem>

    suspend fun saveListItem(item: ListItem)

    suspend fun archiveListItem(id: Long): ListItem?

    suspend fun setListItemFlag(id: Long, deletedAt: Int, selectedOnly: Boolean): List<ListItem>

    suspend fun observeListItem(parentId: Long): List<ListItem>

    suspend fun getListItemsByName(name: String, rootId: Long): ListItem?

    suspend fun createListItems(roots: ArrayList<ListRoot>)

    suspend fun snapshotListItems(ids: List<Long>): List<Long>

    suspend fun findListItemsPage(query: Long, limit: Int): ListItem?

    /**
     * Combines a text query with list id, parent id and page number.
     */
    suspend fun queryListItems(query: String, listId: Long, rootId: Long, maxLevel: Int): List<ListItem>

    /**
     * The only method here with a nullable Long parentId and a field name; the value itself is
     * untyped.
     */
    suspend fun updateListItemField(value: Any?, rootId: Long, searchMode: SearchMode, listId: Long?, matchMode: String?): List<ListItem>

    suspend fun getListItemsForChannel(parentId: Long): List<ListItem>

    suspend fun getListItemCount(id: Long): ListRoot?

    suspend fun bulkUpdateListItems(roots: List<ListRoot>)

    suspend fun removeListItem(id: Long): Int

    suspend fun updateListItemOrder(items: List<ListItem>)

    /**
     * Takes a whole ArrayList of items for a single list id.
     */
    suspend fun replaceListItems(rootId: Long, items: ArrayList<String>): List<ListItem>

    suspend fun getListItemSnapshot(): List<ListRoot>
}
