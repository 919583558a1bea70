/*
 * Checks that a date field bounded by two sibling date fields refuses dates outside the range held
 * by those siblings. A test Room database holds submission s1 with "begin" on 1 March and "end" on
 * 31 March. Koin supplies that store as the SubmissionRepository, so the editor reads the bounds
 * from it. The date is then moved across the bounds and validated again.
 */
package editor.fields2

import android.app.Application
import app.moment.ZonedMoment
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.AccessRightsItemConstant
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.database.room.values.ValuesDatabase
import evaluator.AccessRightsValues
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.SubmissionRepository

/** A date field bounded by two other date fields of its submission: both bounds inclusive, read from the store. */
@RunWith(com.elvotia.air.v2.AppTestRunner::class)
@Config(application = Application::class)
class DateBoundsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The database is created per instance for the test, so the test's rows stay in this store.
     */
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(context))
    /**
     * The rights are read and write true and the third flag false, so the field is optional.
     */
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))

    @After
    fun stop() { stopKoin() }

    /**
     * Builds the "visit" item of s1 from an ISO instant.
     */
    private fun visit(value: String): SubmissionItemDate =
        SubmissionItemDate(submissionId = "s1", fieldName = "visit", value = ZonedMoment.parse(value))

    @Test
    fun aDateOutsideTheBoundsOfItsSiblingFieldsIsRefused() {
        // Registered before the editor is built, so the editor's lookup of the repository finds
        // this test store.
        startKoin { modules(module { single<SubmissionRepository> { local } }) }
        runBlocking {
            val t0 = ZonedMoment.parse("2024-03-01T00:00:00Z")
            local.saveSubmission(Submission(createdAt = t0, updatedAt = t0, submissionId = "s1", structureId = 7L, structureVersion = 1,
                userId = 3, status = SubmissionStatus.DRAFT, subscribers = listOf(3L)))
            local.saveSubmissionItem(SubmissionItemDate(submissionId = "s1", fieldName = "begin", value = ZonedMoment.parse("2024-03-01T00:00:00Z")))
            local.saveSubmissionItem(SubmissionItemDate(submissionId = "s1", fieldName = "end", value = ZonedMoment.parse("2024-03-31T00:00:00Z")))
        }
        // The bounds are given by field name: "begin" and "end" name the sibling items saved
        // above.
        val field = StructureField(structureId = 7L, structureVersion = 1, name = "visit", label = "Visit", position = 0,
            preFillable = false, accessRights = rights, type = "date",
            typedField = StructureFieldType.DateField("date", boundaryFieldBegin = "begin", boundaryFieldEnd = "end"))
        val editor = DateField(context, field, "s1", false)
        editor.applyState(AccessRightsValues(true, true, false))
        // 2 April lies two days after the "end" bound.
        editor.setItem(visit("2024-04-02T00:00:00Z"), false)

        // The bounds are loaded from the store after setItem, so the test polls until the check
        // refuses the date.
        com.elvotia.air.v2.TestScreens.waitFor("the bounds loaded") { !editor.checkValid(true) }
        assertFalse(editor.checkValid(true))
        assertEquals("The date is out of the allowed range", editor.errorText.get())

        // 31 March is exactly the end bound and passes, so the end is inclusive.
        editor.setItem(visit("2024-03-31T00:00:00Z"), false)
        assertTrue(editor.checkValid(true))
        // One minute before the 1 March begin bound is refused.
        editor.setItem(visit("2024-02-29T23:59:00Z"), false)
        assertFalse(editor.checkValid(true))
    }
}
