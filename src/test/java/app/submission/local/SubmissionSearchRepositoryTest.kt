/*
 * Checks SubmissionSearchRepository on a test values database. A search and its criteria are saved
 * apart, keyed by searchId. They are then read back, listed by structure, given a new operator and
 * deleted.
 */
package app.submission.local

import android.app.Application
import app.moment.ZonedMoment
import com.elvotia.air.core.entities.SearchOperator
import com.elvotia.air.core.entities.SubmissionSearch
import com.elvotia.air.core.entities.SubmissionSearchItem
import com.elvotia.air.database.room.values.ValuesDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import search.SearchItemOperatorUpdater

/** Saved searches and their criteria are stored, listed by structure, re-operated and deleted together. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmissionSearchRepositoryTest {
    private val db = ValuesDatabase.createDbForTest(RuntimeEnvironment.getApplication())
    private val repository = SubmissionSearchRepository(db)
    private val t0 = ZonedMoment.parse("2024-05-02T10:00:00Z")

    /**
     * Each stored search gets the same two criteria: title with CONTAINS and count with EQUALS.
     */
    private suspend fun store(searchId: String, structureId: Long, name: String?) {
        repository.saveSearch(SubmissionSearch(searchId = searchId, structureId = structureId, name = name, updatedAt = t0))
        repository.saveSearchItems(listOf(
            SubmissionSearchItem(searchId = searchId, fieldName = "title", operator = SearchOperator.CONTAINS),
            SubmissionSearchItem(searchId = searchId, fieldName = "count", operator = SearchOperator.EQUALS),
        ))
    }

    @Test
    fun searchAndCriteriaRoundTripAndListByStructure() = runBlocking {
        store("a", 7, "Pumps")
        store("b", 8, null)
        assertEquals("Pumps", repository.getSearch("a")?.name)
        assertEquals(listOf("count", "title"), repository.getSearchItems("a").map { it.fieldName }.sorted())
        // loadByStructure gives a flow; first takes its current list, which holds a but not b,
        // since b belongs to structure 8.
        assertEquals(listOf("a"), repository.loadByStructure(7).first().map { it.searchId })
        // b was saved with a null name, and the repository reports it as temporary.
        assertTrue(repository.getAllSearches().single { it.searchId == "b" }.isTemporary)
    }

    @Test
    fun operatorChangeIsStored() = runBlocking {
        store("a", 7, "Pumps")
        val title = repository.getSearchItems("a").single { it.fieldName == "title" }
        // The updater returns the changed item and writes it back to the repository.
        val updated = SearchItemOperatorUpdater(repository).updateItemOperator(title, SearchOperator.START_WITH)
        assertEquals(SearchOperator.START_WITH, updated.operator)
        assertEquals(SearchOperator.START_WITH, repository.getSearchItems("a").single { it.fieldName == "title" }.operator)
        // There are still two criteria, so the change replaced the title row rather than adding
        // one.
        assertEquals(2, repository.getSearchItems("a").size)
    }

    @Test
    fun deletingSearchesDropsTheirCriteriaOnly() = runBlocking {
        store("a", 7, "Pumps")
        store("b", 7, "Valves")
        // Only a is deleted. b shares structure 7, which shows that deletion goes by search id,
        // not by structure.
        repository.deleteSearches(listOf("a"))
        assertNull(repository.getSearch("a"))
        assertTrue(repository.getSearchItems("a").isEmpty())
        assertEquals(2, repository.getSearchItems("b").size)
    }
}
