package com.elvotia.air.database.room

import com.elvotia.air.core.entities.Model
import kotlin.reflect.KClass

/**
 * Allows generic operations on the database
 */
interface ElvotiaDatabase {
    /**
     * Daos are keyed by the entity class they store. Callers must cast the star-projected dao to
     * use typed operations.
     */
    val allTables: Map<KClass<out Model>, BaseDao<*>>
}
