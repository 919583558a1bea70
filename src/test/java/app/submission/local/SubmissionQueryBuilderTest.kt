/*
 * Checks how SubmissionQueryBuilder turns a submission filter and an optional search text into SQL
 * with bound parameters. The view named by the filter's viewId is read from the structures
 * database, while the query runs on a separate values database filled by the store helper. Tests
 * either run the query and compare the matching submission ids, or inspect the SQL text and
 * parameter list directly.
 */
package app.submission.local

import android.app.Application
import androidx.sqlite.db.SimpleSQLiteQuery
import app.data.local.SubmissionsViewRoomSource
import app.moment.ZonedMoment
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionDerivedInfo
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.core.entities.SubmissionsView
import com.elvotia.air.core.entities.SubmissionsViewFilter
import com.elvotia.air.core.entities.SubmissionsViewItemFilter
import com.elvotia.air.core.entities.SubmissionsViewItemOperator
import com.elvotia.air.core.entities.SubmissionsViewMetadataFilter
import com.elvotia.air.core.entities.SubmissionsViewMetadataFilterType
import com.elvotia.air.core.entities.SubmissionsViewMetadataOperator
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A submissions view turns into SQL over the values database; the query keeps what the view, statuses and search ask for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmissionQueryBuilderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val views = SubmissionsViewRoomSource(StructuresDatabase.createDbForTest(app))
    private val values = ValuesDatabase.createDbForTest(app)
    /**
     * The builder gets the view source so it can look up the filter's viewId.
     */
    private val builder = SubmissionQueryBuilder(views)
    private val t0 = ZonedMoment.parse("2024-05-02T10:00:00Z")

    /**
     * The view keeps structure 7, then only submissions whose kind string item equals a or b and
     * whose workflow state equals open.
     */
    private val view = SubmissionsView(
        id = "v1", name = "Pumps", viewMode = DisplayOption.LIST, options = null,
        filters = listOf(SubmissionsViewFilter(
            structureId = 7,
            itemFilters = listOf(SubmissionsViewItemFilter("kind", FieldType.string, SubmissionsViewItemOperator.EQUALS, listOf("a", "b"))),
            metadataFilters = listOf(SubmissionsViewMetadataFilter(SubmissionsViewMetadataFilterType.WORKFLOW_STATE, SubmissionsViewMetadataOperator.EQUALS, listOf("open"))),
        )),
    )

    /**
     * Writes the submission through the DAO with its search text in valuesIndex and its workflow
     * state in currentState, plus one string item for the field kind.
     */
    private suspend fun store(id: String, status: SubmissionStatus, kind: String, index: String, state: String = "open") {
        values.getSubmissionDao().insertOrUpdate(Submission(createdAt = t0, updatedAt = t0, submissionId = id, structureId = 7,
            structureVersion = 1, userId = 3, status = status, currentState = state,
            derivedInfo = SubmissionDerivedInfo(title = id, valuesIndex = index, calendarValues = null)))
        values.getSubmissionItemStringDao().insertOrUpdate(SubmissionItemString(submissionId = id, fieldName = "kind", value = kind))
    }

    /**
     * Ids are sorted so the assertions do not depend on the row order of the SQL; use closes the
     * cursor afterwards.
     */
    private suspend fun run(filter: SubmissionFilter, search: String?): List<String> {
        val (sql, params) = builder.buildQuery(filter, search)
        return values.query(SimpleSQLiteQuery(sql, params.toTypedArray())).use { cursor ->
            val column = cursor.getColumnIndexOrThrow("submissionId")
            generateSequence { if (cursor.moveToNext()) cursor.getString(column) else null }.toList().sorted()
        }
    }

    @Test
    fun viewFiltersStatusesAndSearchNarrowTheRows() = runBlocking {
        views.save(view)
        store("s1", SubmissionStatus.DRAFT, "a", "red pump")
        store("s2", SubmissionStatus.SENDING, "b", "blue pump")
        store("s3", SubmissionStatus.SYNCHRONIZED, "a", "green pump")
        store("s4", SubmissionStatus.DRAFT, "c", "pump")
        store("s5", SubmissionStatus.DRAFT, "a", "pump", state = "closed")
        store("s6", SubmissionStatus.DRAFT, "b", "valve")
        val filter = SubmissionFilter(name = "f", appTargetId = "t", viewId = "v1",
            statusVisible = listOf(SubmissionStatus.DRAFT, SubmissionStatus.SENDING))

        // Trace: s3 fails the status list, s4 has kind c, and s5 is closed. s6 is left out only by
        // the search, since its index valve lacks pump; without a search s6 returns.
        assertEquals(listOf("s1", "s2"), run(filter, "pump"))
        assertEquals(listOf("s1", "s2", "s6"), run(filter, null))
    }

    @Test
    fun aNotEqualsItemFilterKeepsTheOtherValues() = runBlocking {
        views.save(view.copy(id = "v2", filters = listOf(view.filters.single().copy(metadataFilters = emptyList(),
            itemFilters = listOf(SubmissionsViewItemFilter("kind", FieldType.string, SubmissionsViewItemOperator.NOT_EQUALS, listOf("a", "b")))))))
        store("s1", SubmissionStatus.DRAFT, "a", "pump")
        store("s4", SubmissionStatus.DRAFT, "c", "pump")
        store("s6", SubmissionStatus.DRAFT, "b", "pump")
        val filter = SubmissionFilter(name = "f", appTargetId = "t", viewId = "v2", statusVisible = listOf(SubmissionStatus.DRAFT))

        // s1 and s6 have kind a and b and are dropped. The metadata filter is cleared, so the
        // state plays no part.
        assertEquals(listOf("s4"), run(filter, null))
    }

    @Test
    fun twoItemFiltersOfOneFieldTypeEachMatchTheirOwnField() = runBlocking {
        views.save(view.copy(id = "v3", filters = listOf(view.filters.single().copy(metadataFilters = emptyList(),
            itemFilters = listOf(SubmissionsViewItemFilter("kind", FieldType.string, SubmissionsViewItemOperator.EQUALS, listOf("a")),
                SubmissionsViewItemFilter("site", FieldType.string, SubmissionsViewItemOperator.EQUALS, listOf("north")))))))
        store("s1", SubmissionStatus.DRAFT, "a", "pump")
        store("s2", SubmissionStatus.DRAFT, "a", "pump")
        values.getSubmissionItemStringDao().insertOrUpdate(SubmissionItemString(submissionId = "s1", fieldName = "site", value = "north"))
        values.getSubmissionItemStringDao().insertOrUpdate(SubmissionItemString(submissionId = "s2", fieldName = "site", value = "south"))
        val filter = SubmissionFilter(name = "f", appTargetId = "t", viewId = "v3", statusVisible = listOf(SubmissionStatus.DRAFT))

        // Both submissions have kind a; only s1 also has site north. So each filter must test its
        // own field rather than any string item, which is why each one gets its own join
        // (SubmissionItemString_0 for the first).
        assertEquals(listOf("s1"), run(filter, null))
    }

    @Test
    fun queryBindsOnePlaceholderPerValueInOrder() = runBlocking {
        views.save(view)
        val filter = SubmissionFilter(name = "f", appTargetId = "t", viewId = "v1",
            statusVisible = listOf(SubmissionStatus.DRAFT, SubmissionStatus.ERROR), displayConfiguration = com.elvotia.air.core.entities.DisplayConfiguration(displayOption = DisplayOption.CALENDAR))
        val (sql, params) = builder.buildQuery(filter, "x")
        assertTrue(sql.contains("JOIN SubmissionItemString AS SubmissionItemString_0 ON SubmissionItemString_0.submissionId = Submission.submissionId"))
        assertTrue(sql.contains("AND status IN (?,?)"))
        // Calendar display adds this clause, keeping only rows that have both a start and an end
        // value.
        assertTrue(sql.contains("AND (startFieldValue IS NOT NULL AND endFieldValue IS NOT NULL)"))
        // Parameters follow the SQL clauses in order: structure id, then the two statuses, then
        // the search text three times wrapped in percent signs, then the item filter's field name
        // and values, then the workflow state.
        assertEquals(listOf("7", "DRAFT", "ERROR", "%x%", "%x%", "%x%", "kind", "a", "b", "open"), params)
        // Every question mark in the SQL must have exactly one parameter.
        assertEquals(sql.count { it == '?' }, params.size)
    }

    @Test
    fun withoutAKnownViewOnlyDeletedRowsAreLeftOut() = runBlocking {
        val (sql, params) = builder.buildQuery(SubmissionFilter(name = "f", appTargetId = "t", viewId = "missing"), "x")
        // With no stored view named missing, the query keeps only the deletedAt check. The search
        // text x adds neither a clause nor a parameter.
        assertEquals("SELECT * FROM Submission\nWHERE deletedAt IS NULL\nCOLLATE NOCASE\n", sql)
        assertTrue(params.isEmpty())
    }
}
