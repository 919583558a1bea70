/*
 * Checks the filter store on a test values database. The default filter is created on first
 * request under the app target id default_uuid and is then reused. The task filter is a separate
 * row, and saveFilter updates the stored row.
 */
package app.submission.local

import android.app.Application
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.database.room.values.ValuesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The listing's default filters are created once, kept apart, and a saved change is read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmissionFilterStoreTest {
    private val store = SubmissionFilterStore(ValuesDatabase.createDbForTest(RuntimeEnvironment.getApplication()))

    @Test
    fun defaultFiltersAreCreatedOnceAndKeptApart() = runBlocking {
        // No filter exists before the first getDefaultFilter call, so that call is the one that
        // creates it.
        assertNull(store.loadByAppTargetId("default_uuid"))
        val first = store.getDefaultFilter()
        assertEquals(first.dbId, store.getDefaultFilter().dbId)
        assertFalse(first.isTaskFilter)
        val task = store.getDefaultTaskFilter()
        assertTrue(task.isTaskFilter)
        // The task filter gets its own dbId, not the default filter's.
        assertTrue(task.dbId != first.dbId)
    }

    @Test
    fun savedFilterChangeIsReadBack() = runBlocking {
        val filter = store.getDefaultFilter()
        // copy keeps dbId, so the save updates the default row that the lookup below finds.
        store.saveFilter(filter.copy(assignedOnly = true, displayConfiguration = filter.displayConfiguration.copy(displayOption = DisplayOption.MAP)))
        val stored = store.loadByAppTargetId("default_uuid")!!
        assertTrue(stored.assignedOnly)
        assertEquals(DisplayOption.MAP, stored.displayConfiguration.displayOption)
    }
}
