/*
 * Entities compare and hash by dbId only, so any two unsaved items (id 0) are equal.
 */
package com.elvotia.air.database.room.testdatabase


abstract class DatabaseModel {
    abstract var dbId: Long

    override fun equals(other: Any?): Boolean {
        return other is DatabaseModel && other.dbId == dbId
    }

    override fun hashCode(): Int {
        return 43 * dbId.hashCode()
    }
}
