/*
 * Checks the required-field rule on a boolean field. When the third access value is true, a null
 * answer fails validation with "This field is required". A false answer passes, and so does a null
 * one when the third value is false. Each check builds a new editor, sets its item and applies the
 * access values before it validates.
 */
package editor.fields2

import android.app.Application
import app.editor.fields.SubmissionFieldEditor
import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.AccessRightsItemConstant
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemBoolean
import evaluator.AccessRightsValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A required field left empty fails validation and shows why; once answered it passes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequiredFieldValidationTest {

    /**
     * All three rights are true. The test passes its required flag through applyState, not through
     * this field.
     */
    private fun consentField(): BooleanField {
        val constant = AccessRightsItemConstant(true)
        val field = StructureField(
            structureId = 7L, structureVersion = 1, name = "consent", label = "Consent", position = 0,
            preFillable = false, accessRights = AccessRights(constant, constant, constant),
            type = "boolean", typedField = StructureFieldType.BooleanField(),
        )
        return BooleanField(field, false, RuntimeEnvironment.getApplication())
    }

    @Test
    fun anEmptyRequiredFieldBlocksValidationWithTheRequiredMessage() {
        val editor = consentField()
        // A null value together with a third access value of true makes the field empty and
        // required.
        editor.setItem(SubmissionItemBoolean(submissionId = "s1", fieldName = "consent", value = null), false)
        editor.applyState(AccessRightsValues(true, true, true))

        assertFalse(SubmissionFieldEditor.validate(editor, null, true, 1))
        assertEquals("This field is required", editor.errorText.get())
    }

    @Test
    fun anAnsweredOrOptionalFieldPassesWithoutError() {
        val answered = consentField()
        // false is an answer, so it passes and leaves no error text.
        answered.setItem(SubmissionItemBoolean(submissionId = "s1", fieldName = "consent", value = false), false)
        answered.applyState(AccessRightsValues(true, true, true))
        assertTrue(SubmissionFieldEditor.validate(answered, null, true, 1))
        assertNull(answered.errorText.get())

        val optional = consentField()
        optional.setItem(SubmissionItemBoolean(submissionId = "s1", fieldName = "consent", value = null), false)
        // With the third value false, the same null value passes.
        optional.applyState(AccessRightsValues(true, true, false))
        assertTrue(SubmissionFieldEditor.validate(optional, null, true, 1))
    }
}
