/*
 * Base DAO for link tables whose rows pair a parentId with an itemId. It builds raw SQL against
 * the subclass's tableName and uses that pair, rather than the row id, to find existing rows.
 */
package com.elvotia.air.database.room.testdatabase

import androidx.sqlite.db.SimpleSQLiteQuery

abstract class RelationDao<R: RelationModel>: DatabaseBaseDao<R>() {
    internal suspend fun loadByParentId(parentId: Long): List<R> {
        return doLoadAll(SimpleSQLiteQuery("SELECT * FROM $tableName WHERE parentId=$parentId"))
    }

    suspend fun loadByParentItemIds(parentId: Long, itemId: Long): R? {
        return doLoadSingle(SimpleSQLiteQuery("SELECT * FROM $tableName WHERE parentId=$parentId AND itemId=$itemId"))
    }

    abstract fun createRelation(parentId: Long, itemId: Long): R

    /**
     * A relation counts as already stored when a row has the same parentId and itemId. If several
     * rows match, the result depends on how doLoadSingle picks one.
     */
    override suspend fun loadExisting(item: R): R? {
        return loadByParentItemIds(item.parentId, item.itemId)
    }
}
