/*
 * Checks the number field's min and max bounds and the e-mail field's address check through
 * SubmissionFieldEditor.validate. Each test builds its editor from a StructureField whose third
 * right is false. It sets an item, applies the access values, and then reads the result of
 * validate and the editor's errorText.
 */
package editor.fields2

import android.app.Application
import app.editor.fields.SubmissionFieldEditor
import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.AccessRightsItemConstant
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemNumberValue
import com.elvotia.air.core.entities.SubmissionItemString
import evaluator.AccessRightsValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The number field's bounds and the e-mail field's address check, as the editor shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FieldRulesTest {
    /**
     * A getter, so the application is fetched each time the context is used.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * A false third right makes the fields optional, so only the value rules can fail.
     */
    private val optional = AccessRightsItemConstant(false)

    private fun field(name: String, type: String, typed: StructureFieldType) = StructureField(
        structureId = 7L, structureVersion = 1, name = name, label = name, position = 0, preFillable = false,
        accessRights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), optional),
        type = type, typedField = typed,
    )

    /**
     * The bounds are min 1 and max 10 with format "0". The value is passed as text and wrapped in
     * SubmissionItemNumberValue.
     */
    private fun quantity(value: String): NumberField {
        val editor = NumberField(field("quantity", "number", StructureFieldType.NumberField(format = "0", min = 1, max = 10)), false, context)
        editor.setItem(SubmissionItemNumber(submissionId = "s1", fieldName = "quantity", value = SubmissionItemNumberValue(value)), false)
        editor.applyState(AccessRightsValues(true, true, false))
        return editor
    }

    @Test
    fun aNumberOutsideItsBoundsIsRefusedWithTheBoundItBreaks() {
        val over = quantity("12")
        assertFalse(SubmissionFieldEditor.validate(over, null, true, 1))
        // 12 is above the max of 10, so the message names the upper bound.
        assertEquals("The value must be at most 10", over.errorText.get())

        val below = quantity("0")
        assertFalse(SubmissionFieldEditor.validate(below, null, true, 1))
        // 0 is below the min of 1, so the message names the lower bound.
        assertEquals("The value must be at least 1", below.errorText.get())

        // 10 equals the max and passes, so the upper bound is inclusive.
        assertTrue(SubmissionFieldEditor.validate(quantity("10"), null, true, 1))
    }

    @Test
    fun anEmailFieldRefusesATypedTextThatIsNoAddress() {
        val email = EmailField(field("contact", "email", StructureFieldType.EmailField()), false, context)
        // The stored value is null. The text set next through textState is what validation checks.
        email.setItem(SubmissionItemString(submissionId = "s1", fieldName = "contact", value = null), false)
        email.applyState(AccessRightsValues(true, true, false))

        // The text has no "@", so it is refused.
        email.textState.setSilently("alice at northwind")
        assertFalse(SubmissionFieldEditor.validate(email, null, true, 1))
        assertEquals("Invalid e-mail address", email.errorText.get())

        email.textState.setSilently("alice@northwind.example")
        assertTrue(SubmissionFieldEditor.validate(email, null, true, 1))
    }
}
