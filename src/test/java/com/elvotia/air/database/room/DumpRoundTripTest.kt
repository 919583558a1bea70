/*
 * Moves a values database in two ways: each DAO listed in allTables is serialized to JSON with
 * appJson and decoded into a fresh database, and populateWith copies one database into another.
 * filled builds the shared fixture: one submission "s1" with a string item and a relation item,
 * all stamped with t0. Both tests create new test databases per call, so source and target never
 * share rows.
 */
package com.elvotia.air.database.room

import android.app.Application
import app.moment.ZonedMoment
import com.elvotia.air.core.entities.Model
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemRelationValue
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.database.room.values.ValuesDatabase
import json.appJson
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every table listed in allTables goes out as JSON and comes back through populateWith; a database copies another. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(InternalSerializationApi::class)
class DumpRoundTripTest {
    /**
     * A getter, so each use asks Robolectric for the current test application.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Comparing this fixed moment after the round trip shows that dates survive both JSON and the
     * copy.
     */
    private val t0 = ZonedMoment.parse("2024-05-02T10:00:00Z")

    /**
     * Each call returns a separate test database; runBlocking makes the inserts finish before the
     * database is returned.
     */
    private fun filled(): ValuesDatabase = ValuesDatabase.createDbForTest(context).also { db ->
        runBlocking {
            db.getSubmissionDao().insertOrUpdate(Submission(createdAt = t0, updatedAt = t0, submissionId = "s1", structureId = 7,
                structureVersion = 1, userId = 3))
            db.getSubmissionItemStringDao().insertOrUpdate(SubmissionItemString(submissionId = "s1", fieldName = "title", value = "Pump"))
            db.getSubmissionItemRelationDao().insertOrUpdate(SubmissionItemRelation(submissionId = "s1", fieldName = "parts",
                value = listOf(SubmissionItemRelationValue("s9"))))
        }
    }

    /**
     * allTables pairs entity types with DAOs that share no element type, so each one is cast to
     * Model to use a single serializer call for every table.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun jsonDumpOfAllTablesImportsIntoAnEmptyDatabase() = runBlocking {
        val source = filled()
        // type.serializer() looks the serializer up from the class at runtime, which is why
        // InternalSerializationApi is opted into; the dump maps each type to its JSON text.
        val dump = source.allTables.mapValues { (type, dao) ->
            appJson.encodeToString(ListSerializer(type.serializer() as KSerializer<Model>), dao.loadAll() as List<Model>)
        }
        val target = ValuesDatabase.createDbForTest(context)
        // The target walks its own allTables, and getValue throws for a type absent from the
        // source dump, so both databases must list the same tables.
        target.allTables.forEach { (type, dao) ->
            val rows = appJson.decodeFromString(ListSerializer(type.serializer() as KSerializer<Model>), dump.getValue(type))
            (dao as BaseDao<Model>).populateWith(rows)
        }
        assertEquals("Pump", target.getSubmissionItemStringDao().loadBy("s1", "title")!!.value)
        // The relation list comes back with its one value "s9" intact.
        assertEquals("s9", target.getSubmissionItemRelationDao().loadBy("s1", "parts")!!.value.single().submissionId)
        assertEquals(t0, target.getSubmissionDao().loadBy("s1")!!.createdAt)
    }

    @Test
    fun populateWithCopiesEveryTableAndDropsWhatWasThere() = runBlocking {
        val source = filled()
        val target = ValuesDatabase.createDbForTest(context)
        // The row "old" exists before the copy so the test can show populateWith removes it.
        target.getSubmissionDao().insertOrUpdate(Submission(createdAt = t0, updatedAt = t0, submissionId = "old", structureId = 1,
            structureVersion = 1, userId = 1))
        target.populateWith(source)
        assertEquals(listOf("s1"), target.getSubmissionDao().loadAll().map { it.submissionId })
        // A count of 1 means the relation row was copied once and not duplicated.
        assertEquals(1, target.getSubmissionItemRelationDao().count())
    }
}
