/*
 * Keeps index rows that link a parent submission (submissionId) to a child (childId) under a
 * fieldName. Room-generated queries look up parents, children and single links, and delete them. A
 * link is identified by the triple submissionId, childId and fieldName, which loadExisting passes
 * to loadBy for BaseDao. Bulk deletes by id list go through batchDelete, which receives the delete
 * query as the function to call.
 */
package com.elvotia.air.database.room.values.dao

import androidx.room.Dao
import androidx.room.Query
import com.elvotia.air.core.entities.RelationIndex
import com.elvotia.air.database.room.BaseDao
import database.io.batchDelete

@Dao
abstract class RelationIndexDao: BaseDao<RelationIndex>() {

    override suspend fun loadExisting(item: RelationIndex): RelationIndex? {
        return loadBy(item.submissionId, item.childId, item.fieldName)
    }

    /**
     * LIMIT 1 keeps the result to a single row even if the same triple is stored more than once.
     */
    @Query("SELECT * FROM ${RelationIndex.TABLE_NAME} WHERE submissionId=:submissionId AND childId=:childId AND fieldName=:fieldName LIMIT 1")
    abstract suspend fun loadBy(submissionId: String, childId: String, fieldName: String): RelationIndex?

    @Query("SELECT * FROM ${RelationIndex.TABLE_NAME} WHERE childId=:childId AND fieldName=:fieldName")
    abstract suspend fun loadParents(childId: String, fieldName: String): List<RelationIndex>

    /**
     * Mirrors loadParents: it fixes the parent side and returns every child link for that field.
     */
    @Query("SELECT * FROM ${RelationIndex.TABLE_NAME} WHERE submissionId=:submissionId AND fieldName=:fieldName")
    abstract suspend fun loadChildren(submissionId: String, fieldName: String): List<RelationIndex>

    @Query("DELETE FROM ${RelationIndex.TABLE_NAME} WHERE childId=:childId AND submissionId=:submissionId AND fieldName=:fieldName")
    abstract suspend fun deleteIndex(submissionId: String, childId: String, fieldName: String)

    /**
     * Unlike deleteIndex, this leaves childId unconstrained, so every child of the parent under
     * that field is removed.
     */
    @Query("DELETE FROM ${RelationIndex.TABLE_NAME} WHERE submissionId=:submissionId AND fieldName=:fieldName")
    abstract suspend fun deleteFieldIndexes(submissionId: String, fieldName: String)

    suspend fun deleteParentRelation(submissionIds: List<String>) {
        submissionIds.batchDelete(::doDeleteParentRelation)
    }

    /**
     * Matches rows where the ids are on the parent side; the query behind deleteChildRelation
     * matches the child side instead.
     */
    @Query("DELETE FROM ${RelationIndex.TABLE_NAME} WHERE submissionId in (:submissionIds)")
    protected abstract suspend fun doDeleteParentRelation(submissionIds: List<String>)

    /**
     * Goes through batchDelete, as deleteParentRelation does.
     */
    suspend fun deleteChildRelation(childIds: List<String>) {
        childIds.batchDelete(::doDeleteChildRelation)
    }

    @Query("DELETE FROM ${RelationIndex.TABLE_NAME} WHERE childId in (:childIds)")
    abstract suspend fun doDeleteChildRelation(childIds: List<String>)

    /**
     * Returns whole rows where the id is the child, across every field, unlike loadParents, which
     * also fixes fieldName.
     */
    @Query("SELECT * FROM ${RelationIndex.TABLE_NAME} WHERE childId=:childId")
    abstract suspend fun loadAllParentIds(childId: String): List<RelationIndex>

    @Query("SELECT * FROM ${RelationIndex.TABLE_NAME} WHERE submissionId=:submissionId")
    abstract suspend fun loadChildrenIds(submissionId: String): List<RelationIndex>

    /**
     * Returns only the childId column, across all fields of the parent.
     */
    @Query("SELECT childId FROM ${RelationIndex.TABLE_NAME} WHERE submissionId=:parentId")
    abstract suspend fun loadChildrenId(parentId: String): List<String>

    /**
     * Runs the same SQL as loadChildrenId.
     */
    @Query("SELECT childId FROM ${RelationIndex.TABLE_NAME} WHERE submissionId=:parentId")
    abstract suspend fun loadAllChildrenIds(parentId: String): List<String>
}
