/*
 * Reads and deletes ListItem rows that form trees through listId, parentId and rootId; the
 * root-scoped queries treat parentId 0 as a top-level item. Fixed Room queries handle lookups,
 * searches and counts. The ancestor and descendant methods build recursive SQL text with the
 * arguments written in and run it through doLoadSingle or doLoadAll from BaseDao.
 */
package com.elvotia.air.database.room.structures.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import database.io.batchDelete

import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class ListItemDao : BaseDao<ListItem>() {

    /**
     * Existing rows are matched on listId alone, so two items with the same listId count as one
     * item whatever their other columns hold.
     */
    override suspend fun loadExisting(item: ListItem): ListItem? {
        return loadBy(item.listId)
    }

    /**
     * Returns null when no row has this listId. loadByChild also gives null when the child is
     * missing or its parentId names no row. loadByName has LIMIT 1 with no ORDER BY, so with
     * duplicate names any one of them may come back. loadByIds returns only those given ids that
     * exist.
     */
    @Query("SELECT * FROM ListItem WHERE listId = :listId")
    abstract suspend fun loadBy(listId: Long): ListItem?

    // loads the parent of the given child item
    @Query("SELECT * FROM ListItem WHERE listId = (SELECT parentId FROM ListItem WHERE listId = :childId)")
    abstract suspend fun loadByChild(childId: Long): ListItem?

    @Query("SELECT * FROM ListItem WHERE name = :value AND rootId = :rootId LIMIT 1")
    abstract suspend fun loadByName(value: String, rootId: Long): ListItem?

    @Query("SELECT listId FROM ListItem WHERE listId IN (:listIds)")
    abstract suspend fun loadByIds(listIds: List<Long>): List<Long>

    /**
     * Disabled children are included here, unlike in loadDirectChildren.
     */
    @Query("SELECT * FROM ListItem WHERE parentId = :parentId")
    abstract suspend fun loadByParent(parentId: Long): List<ListItem>


    //root search at [rootId] is forced (parentId == 0)
    @Query("SELECT * FROM ListItem " +
            "WHERE lower(name) = lower(:value) " +
            "AND (parentId == 0) " +
            "AND (rootId = :rootId) " +
            "AND disabled == 0")
    /**
     * Both sides go through lower(), so "Fruit" matches "fruit". Only items with parentId 0 that
     * are not disabled are returned.
     */
    abstract suspend fun searchListByNameIsEqualTo(value: String, rootId: Long): List<ListItem>

    //root search at [rootId] is forced (parentId == 0)
    @Query("SELECT * FROM ListItem " +
            "WHERE lower(name) LIKE '%' || lower(:query) || '%' " +
            "AND (parentId == 0) " +
            "AND (rootId = :rootId) " +
            "AND disabled = 0")
    /**
     * The pattern is built as '%' || lower(query) || '%', so "ap" becomes '%ap%' and matches
     * "Grapes". Any % or _ in the query also acts as a LIKE wildcard.
     */
    abstract suspend fun searchListByNameContains(query: String, rootId: Long): List<ListItem>

    /**
     * A null parentId makes the parent test true for every row, so the search spans the whole
     * root. A value limits it to that parent's direct children.
     */
    @Query("SELECT * FROM ListItem " +
            "WHERE lower(externalId) = lower(:value) " +
            "AND (:parentId IS NULL OR parentId = :parentId) " +
            "AND (rootId = :rootId) " +
            "AND disabled = 0")
    abstract suspend fun searchListByExternalIdIsEqualTo(value: String, rootId: Long, parentId: Long?): List<ListItem>

    @Query("SELECT * FROM ListItem " +
            "WHERE lower(externalId) LIKE '%' || lower(:query) || '%'" +
            "AND (:parentId IS NULL OR parentId = :parentId) " +
            "AND (rootId = :rootId) " +
            "AND disabled = 0")
    /**
     * Uses the same parent rule as the exact externalId search, with the pattern built as in
     * searchListByNameContains.
     */
    abstract suspend fun searchListByExternalIdContains(query: String, rootId: Long, parentId: Long?): List<ListItem>

    @RawQuery
    abstract suspend fun searchListItems(query: SupportSQLiteQuery): List<ListItem>


    //SELECT values, EXACT matching
    @Query("SELECT * FROM ListItem " +
            "WHERE (lower(name) IN (:values) OR lower(externalId) IN (:values)) " +
            "AND (parentId <> 0) " +
            "AND (rootId = :rootId) " +
            "AND disabled = 0")
    /**
     * Only the columns are lowered, so the values must already be lowercase: "ABC" in the list
     * never matches. Items with parentId 0 are left out.
     */
    abstract suspend fun searchByValues(rootId: Long, values: List<String>): List<ListItem>


    @Query("SELECT * FROM ListItem WHERE parentId = :parentId AND disabled = 0")
    abstract suspend fun loadDirectChildren(parentId: Long): List<ListItem>


    /**
     * Each recursive step joins to the row whose listId equals the previous parentId, so iter 0 is
     * the child, 1 its parent and 2 the grandparent. OFFSET level picks one of them: level 0
     * returns the child itself, level 1 the parent, and a level past the top of the chain leaves
     * no row.
     */
    suspend fun loadAncestor(childListItemId: Long, level: Int): ListItem? {
        val query = """
            WITH RECURSIVE tree(listId, parentId, iter) as (
	            select listId, parentId, 0 from ListItem WHERE listId = ${childListItemId}
	            UNION
	            select l.listId, l.parentId, iter+1
	            FROM ListItem l
	            INNER JOIN tree t where l.listId= t.parentId
            )
            SELECT
			tree.iter, ListItem.*
			FROM tree
			INNER JOIN ListItem ON ListItem.listId = tree.listId
			ORDER BY iter ASC
			LIMIT 1 OFFSET $level
        """.trimIndent()

        return doLoadSingle(SimpleSQLiteQuery(query))
    }

    /**
     * LIMIT -1 lets SQLite return every row, and OFFSET 1 drops the child itself. The list
     * therefore runs from the direct parent up to the topmost ancestor found.
     */
    suspend fun loadAncestors(childListItemId: Long): List<ListItem> {
        val query = """
            WITH RECURSIVE tree(listId, parentId, iter) as (
	            select listId, parentId, 0 from ListItem WHERE listId = ${childListItemId}
	            UNION
	            select l.listId, l.parentId, iter+1
	            FROM ListItem l
	            INNER JOIN tree t where l.listId= t.parentId
            )
            SELECT
			tree.iter, ListItem.*
			FROM tree
			INNER JOIN ListItem ON ListItem.listId = tree.listId
			ORDER BY iter
            LIMIT -1 OFFSET 1
        """.trimIndent()

        return doLoadAll(SimpleSQLiteQuery(query))
    }

    @Query("SELECT COUNT(listId) FROM ListItem WHERE parentId = :parentId")
    abstract suspend fun countChildren(parentId: Long): Int

    /**
     * Seed rows get iter 1: the direct children of parentId, or, with isFromRoot, only rows whose
     * rootId and parentId both equal parentId. WHERE iter = level keeps a single depth, so level 2
     * returns grandchildren and a level below 1 returns an empty list. Disabled items are
     * included.
     */
    suspend fun loadDescendants(parentId: Long, level: Int, isFromRoot: Boolean): List<ListItem> {
        val query = """
           WITH RECURSIVE tree(name, listId, parentId, iter) as (
	            select name, listId, parentId, 1 from ListItem WHERE ${if (isFromRoot) "rootId = $parentId AND parentId = $parentId" else "parentId = $parentId" }
	            UNION
	            select l.name, l.listId, l.parentId, iter+1
	            FROM ListItem l
	            INNER JOIN tree t where t.listId= l.parentId
            )
            SELECT
			tree.iter, ListItem.*
			FROM tree
			INNER JOIN ListItem ON ListItem.listId = tree.listId
			WHERE iter = $level
			ORDER BY iter ASC
        """.trimIndent()

        return doLoadAll(SimpleSQLiteQuery(query))
    }

    /**
     * Keeps every depth from 1 to level, shallowest first. For example, level 2 returns the seed
     * rows together with their children.
     */
    suspend fun loadDescendantsWithNodes(rootId: Long, parentId: Long, level: Int): List<ListItem> {
        val query = """
           WITH RECURSIVE tree(name, listId, parentId, iter) as (
	            select name, listId, parentId, 1 from ListItem WHERE rootId = $rootId and parentId = $parentId
	            UNION
	            select l.name, l.listId, l.parentId, iter+1
	            FROM ListItem l
	            INNER JOIN tree t where t.listId= l.parentId
            )
            SELECT
			tree.iter, ListItem.*
			FROM tree
			INNER JOIN ListItem ON ListItem.listId = tree.listId
			WHERE iter <= $level
			ORDER BY iter ASC
        """.trimIndent()

        return doLoadAll(SimpleSQLiteQuery(query))
    }

    //deleting all the workflow trigger that references this list(s)
    //deleting all the workflow item status that references this list(s)
    //deleting all list item with rootId pointing to the list
    @Query("""DELETE FROM WorkflowTrigger
        WHERE triggerId IN (SELECT triggerId FROM WorkflowTriggerListItem WHERE listId in (:rootIds)); 
        DELETE FROM WorkflowItemStatus WHERE listId IN (:rootIds);
        DELETE FROM ListItem WHERE (listId IN (:rootIds)) OR (rootId IN (:rootIds))
    """)
    abstract suspend fun deleteLists(rootIds: List<Long>)
    /**
     * Leaves the splitting of rootIds to batchDelete and calls deleteLists with each id list it
     * passes to the block.
     */
    suspend fun batchDeleteLists(rootIds: List<Long>) {
        rootIds.batchDelete {
            deleteLists(it)
        }
    }

    /**
     * Returns the ids reported by insert for a copy of the items.
     */
    suspend fun insertItems(items: List<ListItem>): List<Long> {
        return insert(items.toList())
    }
}
