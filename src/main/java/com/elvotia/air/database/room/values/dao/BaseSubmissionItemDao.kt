/*
 * Reads and deletes typed submission item rows in the table named by tableName, keyed by
 * submissionId and fieldName. Each method builds a SimpleSQLiteQuery and hands it to doLoadSingle
 * or doLoadAll. Subclasses reuse loadSubmissionItemQuery to feed the same lookup into an observed
 * raw query. loadExisting lets BaseDao match an item by its submissionId and fieldName pair.
 */
package com.elvotia.air.database.room.values.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.database.room.BaseDao

abstract class BaseSubmissionItemDao<T: SubmissionItem>: BaseDao<T>() {

    suspend fun loadBy(submissionId: String, name: String): T? {
        return doLoadSingle(loadSubmissionItemQuery(submissionId, name))
    }

    /**
     * Uses the same filter as loadBy(submissionId, name) but returns every matching row, for a
     * pair that holds more than one.
     */
    suspend fun loadAllVersions(submissionId: String, name: String): List<T> {
        return doLoadAll(
            SimpleSQLiteQuery(
                "SELECT * FROM $tableName WHERE submissionId=? AND fieldName=?",
                arrayOf<Any?>(submissionId, name)
            )
        )
    }

    suspend fun loadBy(submissionId: String): List<T> {
        return doLoadAll(
            SimpleSQLiteQuery("SELECT * FROM $tableName WHERE submissionId=?", arrayOf<Any?>(submissionId))
        )
    }

    suspend fun loadBy(submissionIds: List<String>): List<T> {
        // Values are inlined as SQL literals, so embedded quotes are doubled
        val submissionIdValues = submissionIds.joinToString(",") { "'${it.replace("'", "''")}'" }
        // For example, an id a'b is written as 'a''b', so the list [a'b, c] yields IN
        // ('a''b','c').
        return doLoadAll(SimpleSQLiteQuery("SELECT * FROM $tableName WHERE submissionId IN ($submissionIdValues)"))
    }

    suspend fun deleteBySubmissionId(submissionId: String) {
        doLoadSingle(
            SimpleSQLiteQuery("DELETE FROM $tableName WHERE submissionId=?", arrayOf<Any?>(submissionId))
        )
    }

    suspend fun loadSubmissionItems(submissionId: String, names: List<String>): List<T> {
        // Values are inlined as SQL literals, so embedded quotes are doubled
        val namesList = names.joinToString(",") { "'${it.replace("'", "''")}'" }
        val query = """
            SELECT * FROM $tableName 
            WHERE submissionId=? 
            AND fieldName IN ($namesList)
        """.trimIndent()
        // Only submissionId is bound as an argument; the names are already part of the SQL text.
        return doLoadAll(SimpleSQLiteQuery(query, arrayOf<Any?>(submissionId)))
    }

    override suspend fun loadExisting(item: T): T? {
        return loadBy(item.submissionId, item.fieldName)
    }

    /**
     * loadBy and the subclass LiveData loaders both build their single-item lookup here, so they
     * share one WHERE clause.
     */
    fun loadSubmissionItemQuery(
        submissionId: String,
        name: String
    ): SupportSQLiteQuery {
        val query = "SELECT * FROM $tableName WHERE submissionId=? AND fieldName=?"
        return SimpleSQLiteQuery(query, arrayOf<Any?>(submissionId, name))
    }
}
