/*
 * Room-backed list repository over the structures database. List roots go through the root DAO and
 * list items through the item DAO, each resolved lazily on first use. Most methods forward
 * straight to a DAO. queryListItems builds raw SQL, searchListItems picks a DAO query from the
 * search and match modes, and deleteLists removes the items before their roots.
 */
package app.data.local

import androidx.sqlite.db.SimpleSQLiteQuery
import app.data.repository.ExternalIdMatchMode
import app.data.repository.ListItemRepository
import app.data.repository.NameMatchMode
import app.data.repository.SearchMode
import app.data.repository.ValueMatchMode
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.ListRoot
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.structures.dao.ListItemDao
import com.elvotia.air.database.room.structures.dao.ListRootDao

class ListRepository(val database: StructuresDatabase) : ListItemRepository {
   /**
    * Both DAOs are taken from the database only on first access and reused afterwards.
    */
   @JvmField
   val rootDao: Lazy<ListRootDao> = lazy { database.listRootDao }

   @JvmField
   val itemDao: Lazy<ListItemDao> = lazy { database.listItemDao }

   override suspend fun deleteLists(roots: ArrayList<ListRoot>) {
      val listIds = roots.map { it.listId }
      // Items belonging to the given lists are deleted first, then the root rows themselves.
      getItemDao().batchDeleteLists(listIds)
      rootDao.value.delete(roots)
   }

   override suspend fun getListItemsByName(name: String, rootId: Long): ListItem? {
      return getItemDao().loadByName(name, rootId)
   }

   override suspend fun saveListItems(items: List<ListItem>) {
      getItemDao().insertItems(items)
   }

   override suspend fun loadAllListRoot(): List<ListRoot> {
      val roots = rootDao.value.loadAll()
      // Roots with deletedAt set are filtered out in memory rather than by the DAO query.
      return roots.filter { it.deletedAt == null }
   }

   override suspend fun queryListItems(
      query: String,
      listId: Long,
      rootId: Long,
      maxLevel: Int
   ): List<ListItem> {
      // The searched name is passed as a bound argument instead of being inlined in the SQL.
      val nameFilter: String
      val bindArgs: Array<Any?>
      // An empty query adds no name condition and binds nothing. Otherwise the text is wrapped for
      // a substring match, so "ab" binds "%ab%".
      if (query.length == 0) {
         nameFilter = ""
         bindArgs = emptyArray()
      } else {
         nameFilter = "AND name LIKE ?"
         bindArgs = arrayOf("%$query%")
      }

      var levelFilter = ""
      // Int.MAX_VALUE means no depth limit; any other value, such as 2, adds "AND level <= 2".
      if (maxLevel != Int.MAX_VALUE) {
         levelFilter = "AND level <= $maxLevel"
      }

      val sql: String
      // When the list is the root itself, every item under that root is searched, and the level
      // limit is applied in SQL.
      if (listId == rootId) {
         sql = "\n                SELECT * FROM ListItem \n                WHERE rootId = $listId\n                $nameFilter" +
            "\n                AND deletedAt is null\n                $levelFilter" +
            "\n                COLLATE NOCASE\n            "
      } else {
         // Otherwise the DAO loads the descendants with maxLevel, and their listIds are inlined
         // into an IN clause; levelFilter is not used on this path.
         val descendants = getItemDao().loadDescendantsWithNodes(listId, rootId, maxLevel)
         val listIds = descendants.map { it.listId }

         sql = "\n                SELECT * FROM ListItem\n                WHERE listId IN (" +
            listIds.joinToString(",") +
            ")\n                " +
            nameFilter +
            "\n                AND deletedAt is null\n                COLLATE NOCASE\n            "
      }

      // trimIndent strips the common leading whitespace from the multi-line SQL before it runs
      // with the bound name argument, if there is one.
      return getItemDao().searchListItems(SimpleSQLiteQuery(sql.trimIndent(), bindArgs))
   }

   override suspend fun loadListRoot(id: Long): ListRoot? {
      return rootDao.value.loadBy(id)
   }

   override suspend fun searchListItems(
      value: Any?,
      rootId: Long,
      searchMode: SearchMode,
      listId: Long?,
      matchMode: String?
   ): List<ListItem> {
      // Ordinal 0 searches by name, 1 by external id and 2 by numeric value. A value of the wrong
      // type returns an empty list.
      return when (searchMode.ordinal) {
         0 -> {
            val name = value as? String ?: return emptyList()
            // A null or unrecognised matchMode falls back to CONTAINS instead of throwing, so
            // "FOO" behaves like CONTAINS.
            val nameMatchMode = matchMode?.let {
               try {
                  NameMatchMode.valueOf(it)
               } catch (e: IllegalArgumentException) {
                  null
               }
            } ?: NameMatchMode.CONTAINS
            when (nameMatchMode.ordinal) {
               0 -> getItemDao().searchListByNameContains("%$name%", rootId)
               1 -> getItemDao().searchListByNameIsEqualTo(name, rootId)
               else -> throw NoWhenBranchMatchedException()
            }
         }
         1 -> {
            val externalId = value as? String ?: return emptyList()
            val externalIdMatchMode = matchMode?.let {
               try {
                  ExternalIdMatchMode.valueOf(it)
               } catch (e: IllegalArgumentException) {
                  null
               }
            } ?: ExternalIdMatchMode.CONTAINS
            when (externalIdMatchMode.ordinal) {
               // Only the external-id searches pass listId, which may be null.
               0 -> getItemDao().searchListByExternalIdContains("%$externalId%", rootId, listId)
               1 -> getItemDao().searchListByExternalIdIsEqualTo(externalId, rootId, listId)
               else -> throw NoWhenBranchMatchedException()
            }
         }
         2 -> loadByValue(value, matchMode)
         else -> throw NoWhenBranchMatchedException()
      }
   }

   override suspend fun searchByValues(rootId: Long, items: ArrayList<String>): List<ListItem> {
      return getItemDao().searchByValues(rootId, items)
   }

   override suspend fun loadDirectChildren(parentId: Long): List<ListItem> {
      return getItemDao().loadDirectChildren(parentId)
   }

   override suspend fun saveListRoots(roots: List<ListRoot>) {
      rootDao.value.insertRoots(roots)
   }

   override suspend fun countChildren(id: Long): Int {
      return getItemDao().countChildren(id)
   }

   override suspend fun loadDescendants(id: Long, deletedAt: Int, selectedOnly: Boolean): List<ListItem> {
      return getItemDao().loadDescendants(id, deletedAt, selectedOnly)
   }

   override suspend fun loadAncestors(id: Long): List<ListItem> {
      return getItemDao().loadAncestors(id)
   }

   override suspend fun loadByParent(parentId: Long): List<ListItem> {
      return getItemDao().loadByParent(parentId)
   }

   override suspend fun loadListItem(id: Long): ListItem? {
      return getItemDao().loadBy(id)
   }

   /**
    * For example, 2500 ids run three queries of 999, 999 and 502 ids, and their results are
    * concatenated in chunk order.
    */
   override suspend fun loadListIds(ids: List<Long>): List<Long> {
      // Items are loaded in chunks of at most 999 ids.
      return ids.chunked(999).map { getItemDao().loadByIds(it) }.flatten()
   }

   override suspend fun loadAncestor(childListItemId: Long, level: Int): ListItem? {
      return getItemDao().loadAncestor(childListItemId, level)
   }

   override suspend fun saveListItem(item: ListItem) {
      getItemDao().insertOrUpdate(item)
   }

   /**
    * All item queries go through this accessor, so the item DAO is resolved once and shared.
    */
   fun getItemDao(): ListItemDao {
      return itemDao.value
   }

   suspend fun loadByValue(value: Any?, matchMode: String?): List<ListItem> {
      // Only numeric values are searched, and the number is truncated to a Long id, so 3.7 looks
      // up item 3.
      val number = value as? Number ?: return emptyList()
      // A null or unrecognised matchMode defaults to IS_EQUAL_TO.
      val valueMatchMode = matchMode?.let {
         try {
            ValueMatchMode.valueOf(it)
         } catch (e: IllegalArgumentException) {
            null
         }
      } ?: ValueMatchMode.IS_EQUAL_TO
      val item = when (valueMatchMode) {
         ValueMatchMode.IS_EQUAL_TO -> getItemDao().loadBy(number.toLong())
      }

      // A found item becomes a one-element list, and a missing one becomes an empty list.
      return if (item != null) listOf(item) else emptyList()
   }
}
