/*
 * Defines an in-memory Room database holding pets, owners and the relations between them, whose
 * three DAOs are used in tests.
 */
package com.elvotia.air.database.room.testdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Pet::class, OwnerPetRelation::class, Owner::class], version = 1)
internal abstract class PetStoreDatabase : RoomDatabase() {
    abstract val petDao: PetDao
    abstract val petRelationDao: PetRelationDao
    abstract val ownerDao: OwnerDao

    companion object {
        fun createDbForTest(context: Context):PetStoreDatabase {
            // The database is kept in memory only, so it is lost when closed, and main-thread
            // queries are allowed so tests can call it without switching threads.
            return Room.inMemoryDatabaseBuilder(context, PetStoreDatabase::class.java ).allowMainThreadQueries().build()
        }
    }
}
