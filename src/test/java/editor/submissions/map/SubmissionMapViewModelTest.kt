/*
 * Checks the map view model against Room databases created for tests, with real local sources and
 * placeholders built by unused for every remote source and other collaborator. Positions come
 * through a SubmissionLocationResolver over a structure repository and a caching submission
 * repository, and layers through a MapLayerRepository plus a StructuresRepository that share one
 * structures database. The test seeds two structures, one location field, one location item and
 * two layers, then builds the view model, waits for its loaded layers, hands it three submissions
 * and reads back the placed ones, the missing count and a layer toggle.
 */
package editor.submissions.map

import testsupport.unused
import android.app.Application
import android.os.Looper
import app.auth2.FileStorage
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.structure2.MapLayerRepository
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.definitions.remote.MapLayerRemoteSource
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.StructuresRepository

/** The map places submissions by their location field or their own position, counts the others, and toggles active layers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmissionMapViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One structures database backs both the structure repository and the layer store, so the
     * layers saved in the test are the ones the view model reads.
     */
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val structureRepository = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures),
        unused<FileStorage>(), unused<AutomatismRepository>())
    /**
     * The caching repository reads through the same local submission source the test seeds, so the
     * location item saved for B is found when B is placed.
     */
    private val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local, structureRepository, unused(), unused(), unused())
    private val layers = StructuresRepository(structures)
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))

    /**
     * location names the field whose item positions a structure's submissions; with null, as for
     * structure 1, the submission's own latitude and longitude are used, as the first assertion
     * shows.
     */
    private fun structure(id: Long, location: String?) = Structure(createdAt = now, updatedAt = now, structureId = id, version = 1, name = "S$id",
        usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings(location = location))
    /**
     * lat and lng default to null, giving a submission with no position at all.
     */
    private fun submission(id: String, structureId: Long, lat: Double? = null, lng: Double? = null) = Submission(createdAt = now, updatedAt = now,
        submissionId = id, structureId = structureId, structureVersion = 1, userId = 1, status = SubmissionStatus.SYNCHRONIZED, latitude = lat, longitude = lng)
    private fun layer(id: Int, active: Boolean) = MapLayerItem(id = id, name = "layer$id", fileUuid = "u$id", type = MapLayerType.GEOJSON,
        createdAt = now, lastUpdate = now, settings = MapLayerItemSettings(null, null, true), active = active)

    private fun awaitMain(done: () -> Boolean) = com.elvotia.air.v2.TestScreens.waitFor(check = done)

    @Test
    fun submissionsArePlacedAndThoseWithoutPositionCounted() {
        runBlocking {
            // Structure 1 has no location field; structure 2 places its submissions by the field
            // named site, stored next with the location type.
            structures.structureDao.insertOrUpdate(listOf(structure(1, null), structure(2, "site")))
            structures.structureFieldDao.insertOrUpdate(listOf(StructureField(structureId = 2, structureVersion = 1, name = "site", label = "site",
                position = 0, preFillable = false, searchable = true, accessRights = rights, type = "location", typedField = StructureFieldType.LocationField())))
            // B's own position 1.0, 1.0 differs from its site item at 45.0, 5.0, so the assertion
            // can tell which one the view model used.
            local.saveSubmission(submission("B", 2, 1.0, 1.0))
            local.saveSubmissionItem(SubmissionItemLocation(submissionId = "B", fieldName = "site", latitude = 45.0, longitude = 5.0))
            // Layer 1 is active and layer 2 is not, so the active list is expected to hold id 1
            // alone.
            layers.saveItem(layer(1, true))
            layers.saveItem(layer(2, false))
        }
        val viewModel = SubmissionMapViewModel(SubmissionLocationResolver(structureRepository, repo),
            MapLayerRepository(layers, unused<MapLayerRemoteSource>(), unused()), layers)
        // The view model loads its layers by itself after construction, so the test waits before
        // reading them.
        awaitMain { viewModel.activeLayers.value != null }
        assertEquals(listOf(1), viewModel.activeLayers.value!!.map { it.id })

        // A: own position; B: its location field (its own position is ignored); C: 0.0 counts as missing
        viewModel.clusterSubmissions(listOf(submission("A", 1, 48.8, 2.3), submission("B", 2, 1.0, 1.0), submission("C", 1, 0.0, 7.0)))
        awaitMain { viewModel.submissions.value != null }
        // C is dropped and the input order is kept: A at its own latitude 48.8, then B at its site
        // latitude 45.0.
        assertEquals(listOf("A" to 48.8, "B" to 45.0), viewModel.submissions.value!!.map { it.submissions.submissionId to it.position.latitude })
        // Only C lacks a usable position, because its latitude of 0.0 counts as missing even
        // though its longitude is 7.0.
        assertEquals(1, viewModel.missingPositionCount.value)

        // Selecting layer 1 sets its visible flag both in the view model's active list and in the
        // stored item, read back below through fetchItems.
        viewModel.selectMapLayer(true, layer(1, true))
        awaitMain { viewModel.activeLayers.value?.single()?.visible == true }
        assertEquals(true, runBlocking { layers.fetchItems() }.first { it.id == 1 }.visible)
    }
}
