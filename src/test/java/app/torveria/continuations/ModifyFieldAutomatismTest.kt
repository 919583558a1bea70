/*
 * Checks that the "modify field" handler writes a fixed value into a submission field and copies
 * one field into another only when both have the same type. The test builds one structure version
 * with three fields in the structures database and a draft submission with their values in the
 * values database. It then applies the actions in order and reads each result back through the
 * DAOs. The second action copies the value written by the first, so the steps cannot be reordered.
 */
package app.torveria.continuations

import android.app.Application
import app.data.local.RoomStructureLocalSource
import app.moment.ZonedMoment
import app.submission.filter.SubmissionItemValues
import app.submission.local.RoomSubmissionSource
import app.torveria.continuations.ModifyFieldActionHandler.ModifyFieldAction
import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.AccessRightsItemConstant
import com.elvotia.air.core.entities.Layout
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.StructureSettings
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemNumberValue
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A "modify field" automatism sets a field of the submission, or copies another field of the same type. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ModifyFieldAutomatismTest {
    /**
     * Field definitions live in this database; the handler reads them through
     * RoomStructureLocalSource to learn each field's type.
     */
    private val structures = StructuresDatabase.createDbForTest(RuntimeEnvironment.getApplication())
    /**
     * Submission rows and their typed items live in this separate database, read and written
     * through RoomSubmissionSource.
     */
    private val values = ValuesDatabase.createDbForTest(RuntimeEnvironment.getApplication())
    /**
     * One fixed moment gives the structure and the submission the same predictable timestamps.
     */
    private val t0 = ZonedMoment.parse("2024-05-02T10:00:00Z")
    /**
     * Every field shares this one rights object; it is needed only to build a StructureField.
     */
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))

    /**
     * Fixes structure id 7 and version 2, so every field belongs to the structure inserted below;
     * the name is also used as the label, and the type string must match the typed field, as in
     * "number" with NumberField.
     */
    private fun field(name: String, type: String, typed: StructureFieldType, position: Int) =
        StructureField(structureId = 7, structureVersion = 2, name = name, label = name, position = position,
            preFillable = false, searchable = false, accessRights = rights, type = type, typedField = typed)

    @Test
    fun setsAValueAndCopiesOnlyBetweenFieldsOfTheSameType() = runBlocking {
        // The structure row must exist at id 7, version 2, matching both the fields and the
        // submission; its layout stays empty because no screen is built here.
        structures.structureDao.insertOrUpdate(Structure(createdAt = t0, updatedAt = t0, structureId = 7, version = 2, name = "Visit",
            usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
        // Two string fields and one number field at positions 0 to 2; the number field is the
        // target of the mismatched copy at the end.
        structures.structureFieldDao.insertOrUpdate(listOf(
            field("status", "string", StructureFieldType.StringField(), 0),
            field("note", "string", StructureFieldType.StringField(), 1),
            field("count", "number", StructureFieldType.NumberField(), 2),
        ))
        // The submission points at structure 7, version 2, which is how the handler can look up
        // its field types.
        val submission = Submission(createdAt = t0, updatedAt = t0, submissionId = "s1", structureId = 7, structureVersion = 2,
            userId = 3, status = SubmissionStatus.DRAFT)
        values.getSubmissionDao().insertOrUpdate(submission)
        // The starting values "open" and "first visit" differ from every expected result, so each
        // assertion shows a real change.
        values.getSubmissionItemStringDao().insertOrUpdate(listOf(
            SubmissionItemString(submissionId = "s1", fieldName = "status", value = "open"),
            SubmissionItemString(submissionId = "s1", fieldName = "note", value = "first visit"),
        ))
        // The count starts at 4, so the final assertion shows that the refused copy left it
        // untouched.
        values.getSubmissionItemNumberDao().insertOrUpdate(SubmissionItemNumber(submissionId = "s1", fieldName = "count", value = SubmissionItemNumberValue(4L)))
        // The handler is built from the same two databases the test reads back from.
        val handler = ModifyFieldActionHandler(RoomStructureLocalSource(structures), RoomSubmissionSource(values), SubmissionItemValues())

        // The third argument names the target field: "status" goes from "open" to "closed".
        handler.applyWithValue(ModifyFieldAction.ModifyFieldActionWithValue("closed"), submission, "status")
        // The value is read from the DAO, not from the submission object, so the write must have
        // reached the database.
        assertEquals("closed", values.getSubmissionItemStringDao().loadBy("s1", "status")!!.value)

        // "status" already holds "closed" from the previous step, so a "closed" in "note" shows
        // that the copy reads the stored value, not the starting "open".
        handler.applyFromField(ModifyFieldAction.ModifyFieldActionFromField("status"), submission, "note")
        assertEquals("closed", values.getSubmissionItemStringDao().loadBy("s1", "note")!!.value)

        // A text field is not copied into a number field.
        handler.applyFromField(ModifyFieldAction.ModifyFieldActionFromField("status"), submission, "count")
        // The copy from a string field leaves the number item at 4L, and the call itself must not
        // throw.
        assertEquals(SubmissionItemNumberValue(4L), values.getSubmissionItemNumberDao().loadBy("s1", "count")!!.value)
    }
}
