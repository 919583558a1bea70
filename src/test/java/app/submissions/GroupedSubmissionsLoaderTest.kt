/*
 * Checks GroupedSubmissionsLoader, which is built on a SubmissionGroupCache over a caching
 * submission repository, a list repository and a user repository. The submission() helper stores a
 * DRAFT submission of structure 7 together with a string "site" item and returns the submission
 * object. Each test passes a map from field name to StructureWithField, plus view options that
 * name the group-by field or name none. The first test groups by the string field and then by
 * nothing. The second groups by a user field that only one submission has.
 */
package app.submissions

import testsupport.unused
import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.FileStorage
import app.auth2.SessionManager
import app.data.local.AppUserRepository as RoomAppUsers
import app.data.local.ListRepository
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.AccessRightsItemConstant
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.StructureWithField
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionItemUser
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.core.entities.SubmissionsViewOptions
import com.elvotia.air.core.entities.SubmissionsViewOptionsGroupBy
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A table view's submissions grouped by the field its options name, and in one group when it names none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupedSubmissionsLoaderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    /**
     * The caching repository reads the same local source that submission() writes to, so every
     * item the helper saves is visible to the loader.
     */
    private val caching = CachingSubmissionRepository(unused(), local,
        StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures), unused<FileStorage>(), unused<AutomatismRepository>()),
        unused(), unused(), unused())
    private val loader = GroupedSubmissionsLoader(
        SubmissionGroupCache(caching, ListRepository(structures), RoomAppUsers(structures, SessionManager(unused<AuthPreferences>()))))

    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))
    /**
     * A string field of structure 7 version 1, the same structure and version the helper's
     * submissions use.
     */
    private val site = StructureField(structureId = 7L, structureVersion = 1, name = "site", label = "Site", position = 0,
        preFillable = false, accessRights = rights, type = "string", typedField = StructureFieldType.StringField())

    /**
     * Stores the submission and its "site" item, then returns the submission object that the tests
     * pass to the loader.
     */
    private suspend fun submission(id: String, siteName: String): Submission {
        val t0 = ZonedMoment.parse("2024-05-02T10:00:00Z")
        val s = Submission(createdAt = t0, updatedAt = t0, submissionId = id, structureId = 7L, structureVersion = 1,
            userId = 3, status = SubmissionStatus.DRAFT, subscribers = listOf(3L))
        local.saveSubmission(s)
        local.saveSubmissionItem(SubmissionItemString(submissionId = id, fieldName = "site", value = siteName))
        return s
    }

    @Test
    fun submissionsAreGroupedByTheValuesOfTheViewsGroupByField() = runBlocking {
        // Two submissions in "North" and one in "South".
        val submissions = listOf(submission("s1", "North"), submission("s2", "South"), submission("s3", "North"))
        // The map key matches the field name given to the group-by option below.
        val fields = mapOf("site" to StructureWithField(7L, 1, "Pumps", true, site))

        val groups = loader.loadGroupedSubmissions(submissions, fields, SubmissionsViewOptions(groupBy = SubmissionsViewOptionsGroupBy("site")))
        // Each group is keyed by its item's string value; ids are sorted so the order inside a
        // group is not checked.
        assertEquals(mapOf("North" to listOf("s1", "s3"), "South" to listOf("s2")),
            groups.associate { (it.groupItem as SubmissionItemString).value to it.submissions.map { s -> s.submissionId }.sorted() })

        // With no group-by field, all three submissions land in a single group.
        val single = loader.loadGroupedSubmissions(submissions, fields, SubmissionsViewOptions())
        assertEquals(listOf(3), single.map { it.submissions.size })
    }

    @Test
    fun groupingByAUserFieldPutsSubmissionsWithoutAUserInTheirOwnGroup() = runBlocking {
        val inspector = StructureField(structureId = 7L, structureVersion = 1, name = "inspector", label = "Inspector", position = 1,
            preFillable = false, accessRights = rights, type = "user", typedField = StructureFieldType.UserField("name", false))
        val submissions = listOf(submission("s1", "North"), submission("s2", "South"))
        // Only "s1" gets an inspector item, holding user 101; "s2" has none.
        local.saveSubmissionItem(SubmissionItemUser(submissionId = "s1", fieldName = "inspector", value = listOf(101L)))
        val fields = mapOf("inspector" to StructureWithField(7L, 1, "Pumps", true, inspector))

        val groups = loader.loadGroupedSubmissions(submissions, fields, SubmissionsViewOptions(groupBy = SubmissionsViewOptionsGroupBy("inspector")))
        // Compared as a set, so group order does not matter; the group for "s2" has a null group
        // item, which is why the cast is to a nullable type.
        assertEquals(setOf(listOf(101L) to listOf("s1"), null to listOf("s2")),
            groups.map { (it.groupItem as SubmissionItemUser?)?.value to it.submissions.map { s -> s.submissionId } }.toSet())
    }
}
