/*
 * Checks SubmissionFilterResolver and the JSON form of filter criteria. The resolver is built with
 * no arguments, and the Koin modules started in init register a submissions view source, a
 * TaskStructureIdLoader, a PageFieldResolver and the SubmissionFilterStore as the ApiConfig.
 * tearDown stops that context after each test. The first test resolves three kinds of
 * SubmissionListingParams against two stored structures, only one of which has task settings. The
 * remaining tests decode plain JSON into criterion values, or round-trip values and whole criteria
 * through json.JsonCompanion.json with their own serializers.
 */
package app.submissions.ui

import testsupport.unused
import android.app.Application
import app.auth2.FileStorage
import app.data.contract.ApiConfig
import app.data.local.RoomStructureLocalSource
import app.data.local.SubmissionsViewRoomSource
import app.data.repository.AutomatismRepository
import app.data.repository.SubmissionsViewRepository
import app.moment.ZonedMoment
import app.navigation.SubmissionListingParams
import app.repository.PageFieldResolver
import app.structure.StructureRepository
import app.submission.local.SubmissionFilterStore
import app.submission.ui.TaskStructureIdLoader
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.elvotia.air.core.entities.filters.SubmissionFilterMetadataCriteriaValue
import com.elvotia.air.core.entities.filters.SubmissionFilterMetadataCriteriaMetadata
import com.elvotia.air.core.entities.filters.SubmissionFilterMetadataOperator
import com.elvotia.air.core.entities.filters.SubmissionFilterMetadataType
import app.duration.Iso8601Duration
import app.duration.TimeUnitBound

/** Each way into the listing starts from its own filter: a saved search, the default filter, the task filter of the task forms. */
@RunWith(com.elvotia.air.v2.AppTestRunner::class)
@Config(application = Application::class)
class SubmissionFilterResolverTest {

    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomStructureLocalSource(structures)
    /**
     * Registered as the ApiConfig below and also read directly by the test, so the default filter
     * the resolver uses and the one the test compares against come from the same store.
     */
    private val filters = SubmissionFilterStore(ValuesDatabase.createDbForTest(app))
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")

    /**
     * Runs for each test instance; a second startKoin without the stopKoin in tearDown would fail.
     */
    init {
        val structureRepository = StructureRepository(unused<StructureRemoteSource>(), local, unused<FileStorage>(), unused<AutomatismRepository>())
        startKoin {
            modules(module {
                single<SubmissionsViewRepository> { SubmissionsViewRoomSource(structures) }
                single { TaskStructureIdLoader(local) }
                single { PageFieldResolver(structureRepository) }
                single<ApiConfig> { filters }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Structures built with tasks set to true get task settings; all others get none.
     */
    private fun structure(id: Long, tasks: Boolean) = Structure(createdAt = now, updatedAt = now, structureId = id, version = 1, name = "S$id",
        usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()),
        settings = StructureSettings(taskSettings = if (tasks) TaskSettings("start", "end") else null))

    @Test
    fun searchDefaultAndTaskEntriesGetTheirFilters() = runBlocking {
        // Structure 1 has no task settings and structure 2 has them.
        structures.structureDao.insertOrUpdate(listOf(structure(1, false), structure(2, true)))
        val resolver = SubmissionFilterResolver()

        // A search entry keeps its search id on the resolved filter.
        val search = resolver.buildSubmissionFilter(SubmissionListingParams.WithSearch("s1", null, null))
        assertEquals("s1", search.searchId)

        val plain = resolver.buildSubmissionFilter(SubmissionListingParams.WithAppTarget(AppTarget("/my_submissions", emptyMap(), "t1"), "Mine"))
        // The "/my_submissions" target resolves to the store's default filter, compared by
        // database id.
        assertEquals(filters.getDefaultFilter().dbId, plain.dbId)

        // The "/my_tasks" target gives a task filter limited to the structures that have task
        // settings, here only 2.
        val tasks = resolver.buildSubmissionFilter(SubmissionListingParams.WithAppTarget(AppTarget("/my_tasks", emptyMap(), "t2"), "Tasks"))
        assertTrue(tasks.isTaskFilter)
        assertEquals(listOf(2L), tasks.structureVisible)
    }

    /** A criterion's value is read from its plain JSON form: a string, a number or a list. */
    @Test
    fun aCriterionValueIsReadFromItsPlainJson() {
        // Decodes raw JSON text straight into a criterion value, with no wrapper object around it.
        val read = { text: String -> json.JsonCompanion.json.decodeFromString(SubmissionFilterMetadataCriteriaValue.serializer(), text) }
        // A quoted string, a bare number and an array of numbers each decode to their own value
        // type.
        assertEquals(SubmissionFilterMetadataCriteriaValue.ValueString("Done"), read("\"Done\""))
        assertEquals(SubmissionFilterMetadataCriteriaValue.ValueLong(5), read("5"))
        assertEquals(SubmissionFilterMetadataCriteriaValue.ValueLongList(listOf(1, 2)), read("[1, 2]"))
    }

    /** A criterion's value written by its own serializer reads back as the same value. */
    @Test
    fun aCriterionValueReadsBackWhatItWrites() {
        val serializer = SubmissionFilterMetadataCriteriaValue.serializer()
        // The list holds one string, one number, one string list and one number list, and each
        // must decode back equal to itself.
        listOf(SubmissionFilterMetadataCriteriaValue.ValueString("Done"), SubmissionFilterMetadataCriteriaValue.ValueLong(5),
            SubmissionFilterMetadataCriteriaValue.ValueStringList(listOf("A", "B")), SubmissionFilterMetadataCriteriaValue.ValueLongList(listOf(1, 2)))
            .forEach { assertEquals(it, json.JsonCompanion.json.run { decodeFromString(serializer, encodeToString(serializer, it)) }) }
    }

    /** A criterion as it is read (a duration, a list of structure ids) is written back so that it reads the same. */
    @Test
    fun aCriterionIsWrittenBackAsItWasRead() {
        val serializer = SubmissionFilterMetadataCriteriaMetadata.serializer()
        // The list holds a fixed period with its bound, a sliding period and a structure id list,
        // each with its own metadata type and operator.
        listOf(SubmissionFilterMetadataCriteriaMetadata(SubmissionFilterMetadataType.UPDATED_AT, SubmissionFilterMetadataOperator.IsInFixedPeriod,
                SubmissionFilterMetadataCriteriaValue.ValueFixedDuration(Iso8601Duration("P1M"), TimeUnitBound("-1M"))),
            SubmissionFilterMetadataCriteriaMetadata(SubmissionFilterMetadataType.UPDATED_AT, SubmissionFilterMetadataOperator.IsInSlidingPeriod,
                SubmissionFilterMetadataCriteriaValue.ValueSlidingDuration(Iso8601Duration("P7D"))),
            SubmissionFilterMetadataCriteriaMetadata(SubmissionFilterMetadataType.STRUCTURE_ID, SubmissionFilterMetadataOperator.IsIn,
                SubmissionFilterMetadataCriteriaValue.ValueLongList(listOf(1, 2))))
            .forEach { assertEquals(it, json.JsonCompanion.json.run { decodeFromString(serializer, encodeToString(serializer, it)) }) }
    }

    /** A workflow-state criterion holding several states reads back as the same list, so IS_IN still matches each state. */
    @Test
    fun aWorkflowStateListIsWrittenBackAsAList() {
        val serializer = SubmissionFilterMetadataCriteriaMetadata.serializer()
        val states = SubmissionFilterMetadataCriteriaMetadata(SubmissionFilterMetadataType.WORKFLOW_STATE, SubmissionFilterMetadataOperator.IsIn,
            SubmissionFilterMetadataCriteriaValue.ValueStringList(listOf("A", "B")))
        // A list of two states must not come back as a single value.
        assertEquals(states, json.JsonCompanion.json.run { decodeFromString(serializer, encodeToString(serializer, states)) })
    }
}
