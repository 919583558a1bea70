/*
 * Holds the shared upsert, count and load-all logic for DAOs of DatabaseModel entities, leaving
 * the actual SQL to abstract members that each concrete DAO supplies. Single-item upsert uses dbId
 * and loadExisting to choose between update and insert. List upsert inserts first and updates only
 * the rows the insert reported as -1. Both write database ids back into the passed items in place.
 */
package com.elvotia.air.database.room.testdatabase

import android.database.SQLException
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import database.io.DatabaseIoException
import timber.log.Timber
import java.lang.reflect.ParameterizedType

@Suppress("TooManyFunctions")
abstract class DatabaseBaseDao<T : DatabaseModel> {

    // Simple name of the entity class given as type argument to the DAO
    val tableName: String by lazy {
        (javaClass.superclass?.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            .let {
                (it as Class<*>).simpleName
            }
    }

    suspend fun insertOrUpdate(item: T): T = transactionalInsertOrUpdate(item)

    suspend fun insertOrUpdate(items: List<T>) {
        transactionalInsertOrUpdate(items)
    }

    open suspend fun updateOrReplace(item: T) {
        update(item)
    }

    /**
     * tableName reads the generic superclass of the runtime class's superclass, so it resolves
     * only one subclass below the DAO naming the entity, e.g. an OwnerDao implementation yields
     * "Owner"; SQLite matches that name to the "owner" table regardless of case.
     */
    open suspend fun count(): Int =
        doCount(SimpleSQLiteQuery("SELECT COUNT(*) FROM $tableName"))

    open suspend fun loadAll(): List<T> =
        doLoadAll(SimpleSQLiteQuery("SELECT * FROM $tableName"))

    abstract suspend fun update(item: T)

    abstract suspend fun update(items: List<T>)

    internal abstract suspend fun doCount(query: SupportSQLiteQuery): Int

    internal abstract suspend fun doLoadAll(query: SupportSQLiteQuery): List<T>
    internal abstract suspend fun doLoadSingle(query: SupportSQLiteQuery): T
    abstract suspend fun loadExisting(item: T): T?
    abstract suspend fun insert(item: T): Long
    abstract suspend fun insert(items: List<T>): List<Long>

    abstract suspend fun delete(item: T)
    abstract suspend fun delete(item: List<T>)

    private suspend fun transactionalInsertOrUpdate(item: T): T =
        doInsertOrUpdate(item)

    private suspend fun doInsertOrUpdate(item: T): T = try {
        // A non-zero dbId is taken as already stored, so the item is updated without a lookup.
        if (item.dbId != 0L) {
            update(item)
            item
        } else {
            // no item already in database there?
            loadExisting(item)?.let { existingItem ->
                item.dbId = existingItem.dbId
                // The let block yields Unit, never null, so the insert branch runs only when no
                // equivalent row is found.
                update(item)
            } ?: run {
                item.dbId = insert(item)
            }
            item
        }
    } catch (e: SQLException) {
        // Only SQLException is wrapped in DatabaseIoException, with the original kept as its
        // cause.
        val msg = "Cannot insert object $item due to insertion exception"
        val original = DatabaseIoException(msg, e)
        Timber.e(original)
        throw original
    }

    private suspend fun transactionalInsertOrUpdate(items: List<T>) {
        if (items.isEmpty()) {
            return
        }
        try {
            // Ids are read by index, so insert must return one per item in the same order; e.g.
            // results [5,-1,7] give the first and third items ids 5 and 7 and queue the second.
            val dbResultList = insert(items)
            val potentialUpdates = mutableListOf<T>()

            // items whose insertion returned -1 are updated instead
            items.forEachIndexed { idx, item ->
                if (dbResultList[idx] == -1L) {
                    potentialUpdates.add(item)
                } else {
                    item.dbId = dbResultList[idx]
                }
            }

            if (potentialUpdates.isEmpty()) {
                return
            }

            potentialUpdates.forEach { updatableItem ->
                if (updatableItem.dbId == 0L) {
                    // A queued item with zero id needs an equivalent row to get its id; if none
                    // exists, the IllegalStateException escapes the catch below without being
                    // logged.
                    val existingItem = loadExisting(updatableItem)
                    if (existingItem != null) {
                        updatableItem.dbId = existingItem.dbId
                    } else {
                        val errMsg = "A ${this::class.java.simpleName} item must exist"
                        val equivalentNotFoundException =
                            Throwable("Cannot find $updatableItem equivalent")
                        throw IllegalStateException(errMsg, equivalentNotFoundException)
                    }
                }
            }
            update(potentialUpdates)
        } catch (sqlException: SQLException) {
            // Unlike the single-item path, the exception is rethrown unwrapped.
            Timber.e(sqlException)
            throw sqlException
        }
    }
}
