package com.elvotia.air.database.room

import android.database.SQLException
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.elvotia.air.core.entities.Model
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.database.room.values.dao.SubmissionItemFileDataDao
import database.io.DatabaseIoException
import database.io.mapChunks
import timber.log.Timber
import java.lang.reflect.ParameterizedType

abstract class BaseDao<T : Model> {

    /*
     * Returns the name of the table this dao represents, by looking at its type
     */
    val tableName: String by lazy {
        // Reflection runs once per dao instance, on first use.
        computeTableName(this)
    }

    internal abstract suspend fun doLoadSingle(query: SupportSQLiteQuery): T?

    internal abstract suspend fun doLoadAll(query: SupportSQLiteQuery): List<T>

    internal abstract suspend fun doCount(query: SupportSQLiteQuery): Int

    abstract suspend fun insert(item: T): Long

    abstract suspend fun insert(items: List<T>): List<Long>

    abstract suspend fun update(items: List<T>)

    abstract suspend fun update(item: T)

    abstract suspend fun delete(item: List<T>)

    abstract suspend fun delete(item: T)

    /**
     * Attempts to find an equivalent object in the database that would be considered the same as the given one, base on some business rules.
     */
    abstract suspend fun loadExisting(item: T): T?
    open suspend fun loadAll() = doLoadAll(SimpleSQLiteQuery("SELECT * FROM $tableName"))
    open suspend fun count() = doCount(SimpleSQLiteQuery("SELECT COUNT(*) FROM $tableName"))

    /**
     * Insert or update an object based on its dbId
     * @return the updated or inserted object
     */
    private suspend fun doInsertOrUpdate(item: T): T {
        try {
            // A dbId of 0 means the item has no row yet, so a non-zero id goes straight to update.
            if (item.dbId != 0L)
                update(item) // The object already exists, so update it
            else loadExisting(item)?.let {
                item.dbId = it.dbId
                update(item)
            } ?: run {
                // The new row id is written back so callers get the stored identity.
                item.dbId = insert(item)
            }
        } catch (exception: SQLException) {
            // The error is logged and rethrown as DatabaseIoException carrying the original cause.
            val dbException = DatabaseIoException("Cannot insert object $item due to insertion exception", exception)
            Timber.e(dbException)
            throw dbException
        }
        return item
    }

    private suspend fun updateAll(toUpdate: List<T>) {
        toUpdate.forEach {
            // Every item sent here must either carry a dbId or match an existing row, otherwise
            // this throws.
            if (it.dbId == 0L) { // we have to set the ids if the items already exist in the database
                loadExisting(it)?.let { existingItem ->
                    it.dbId = existingItem.dbId
                } ?: throw IllegalStateException("A ${this::class.java.simpleName} item must exist", Throwable("Cannot find $it equivalent"))
            }
        }
        update(toUpdate)
    }

    /**
     * Performs an update operation on the entity.
     * Children classes may override it to change the default [update] behaviour.
     */
    open suspend fun updateOrReplace(item: T) = update(item)

    /**
     * Populate the database with the given list of items, in chunks.
     */
    suspend fun populateWith(data: List<T>) {
        data.mapChunks { insert(it) }
    }

    internal suspend fun populateWith(sourceDao: BaseDao<T>) {
        sourceDao.loadAll().mapChunks { insert(it) }
    }

    /**
     * Insert or replace, in function of the dbId (replace if exists)
     * @return the updated or inserted object
     */
    private suspend fun transactionalInsertOrUpdate(item: T): T = doInsertOrUpdate(item)

    private suspend fun transactionalInsertOrUpdate(items: List<T>) {
        try {
            val insertResult = insert(items)
            val itemsToUpdate = arrayListOf<T>()
            items.forEachIndexed { index, item ->
                if (insertResult[index] == -1L) { // i.e. element is not inserted
                    itemsToUpdate.add(item)
                }
            }
            if (itemsToUpdate.isNotEmpty()) {
                // if elements exist in the database, we update them
                // However, if the itemsToUpdate.first really happens to be a SubmissionItemFileData, we call a method which can deal with this use case
                itemsToUpdate.takeIf { any -> any.first() is SubmissionItemFileData }?.let {
                    @Suppress("UNCHECKED_CAST")
                    (this@BaseDao as SubmissionItemFileDataDao).updateExisting(itemsToUpdate as List<SubmissionItemFileData>)
                } ?: updateAll(itemsToUpdate)

            }
        } catch (exception: SQLException) {
            Timber.e(exception)
            throw exception
        }
    }

    suspend fun insertOrUpdate(item: T): T = transactionalInsertOrUpdate(item)
    suspend fun insertOrUpdate(items: List<T>) {
        // An empty list does no database work.
        if (items.isEmpty()) return
        transactionalInsertOrUpdate(items)
    }

    private companion object {
        /*
         * Returns the name of the table this dao represents, by looking at its type
         */
        fun computeTableName(dao: BaseDao<*>): String {
            // The runtime dao class must sit one level below a class that directly extends
            // BaseDao<Entity>, since the lookup skips one superclass before reading the type
            // argument. Any other layout makes the cast throw. The table name is the entity's
            // simple class name.
            val superClass = dao.javaClass.superclass?.genericSuperclass
            val tClass = (superClass as ParameterizedType).actualTypeArguments[0] as Class<*>
            return tClass.simpleName
        }
    }
}
