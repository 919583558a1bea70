/*
 * Runs the user picker view model under Robolectric against in-memory Room databases. The test
 * stores four users and a draft submission with an empty user item. It loads the picker for group
 * 5, filters it by a name fragment, then writes the chosen ids back onto the item. Only the
 * repository parts the picker reads and writes are built over the test databases; every other
 * dependency is passed in through unused(). The calls depend on order: loadItems fills usersData,
 * search narrows it, and updateItem saves selectedIds onto the item assigned just before.
 */
package app.userpicker

import testsupport.unused
import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.SessionManager
import app.data.local.AppUserRepository as RoomAppUsers
import app.moment.ZonedMoment
import app.auth2.FileStorage
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.entities.AppUser
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemUser
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The user picker offers the live users of the field's group, filters them by a typed name and saves the chosen ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPickerViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    /**
     * The user repository reads the same structures database that the test body seeds through
     * userDao.
     */
    private val users = RoomAppUsers(structures, SessionManager(unused<AuthPreferences>()))
    private val viewModel = UserPickerViewModel(CachingSubmissionRepository(unused(), local,
        StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures), unused<FileStorage>(), unused<AutomatismRepository>()),
        unused(), unused(), unused()), users)

    private fun user(id: Long, first: String, group: Long, active: Boolean = true) = AppUser(appUserId = id, firstName = first,
        lastName = "Martin", isActive = active, email = "${first.lowercase()}@northwind.example", groups = listOf(group))

    @Test
    fun theChosenUsersOfTheFieldsGroupAreSavedOnTheItem() = runBlocking {
        // Of the four users, only Alice (1) and Bruno (2) are both in group 5 and active; Chloe is
        // in group 9 and Denis is inactive. The picker must therefore list exactly ids 1 and 2.
        structures.userDao.deleteAndReplace(listOf(user(1, "Alice", 5), user(2, "Bruno", 5), user(3, "Chloe", 9), user(4, "Denis", 5, active = false)), null)
        val t0 = ZonedMoment.parse("2024-05-02T10:00:00Z")
        local.saveSubmission(Submission(createdAt = t0, updatedAt = t0, submissionId = "s1", structureId = 7L, structureVersion = 1,
            userId = 3, status = SubmissionStatus.DRAFT, subscribers = listOf(3L)))
        val item = SubmissionItemUser(submissionId = "s1", fieldName = "owners", value = emptyList())
        local.saveSubmissionItem(item)

        viewModel.loadItems(UserPickerExtra(5L, true, "chips", item))
        // loadItems delivers usersData through the main looper, so the looper is drained before
        // the value is read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(1L, 2L), viewModel.usersData.value!!.map { it.appUserId }.sorted())
        // The lowercase "bru" must match "Bruno" and no one else, and the assertion reads
        // usersData straight after the call with no looper idle.
        viewModel.search("bru")
        assertEquals(listOf(2L), viewModel.usersData.value!!.map { it.appUserId })

        viewModel.item = item
        // The ids are given out of order, and the saved list is sorted before the comparison, so
        // order is not part of the check.
        viewModel.selectedIds = mutableSetOf(2L, 1L)
        viewModel.updateItem()
        ShadowLooper.idleMainLooper()
        var saved = emptyList<Long>()
        // The save may not have finished when the looper is idle, so the stored item is polled
        // until its value is non-empty rather than read once.
        com.elvotia.air.v2.TestScreens.waitFor("the chosen users saved") {
            saved = runBlocking { (local.findItem("s1", "owners", FieldType.user) as SubmissionItemUser).value }
            saved.isNotEmpty()
        }
        assertEquals(listOf(1L, 2L), saved.sorted())
    }
}
