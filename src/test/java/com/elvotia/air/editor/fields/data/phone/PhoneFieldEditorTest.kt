package com.elvotia.air.editor.fields.data.phone

import android.app.Application
import app.editor.fields.SubmissionFieldEditor
import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.AccessRightsItemConstant
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The phone field: the number the view reports is saved on the item and counts as valid; a stored number the phone library refuses blocks validation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneFieldEditorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))
    private val field = StructureField(structureId = 1, structureVersion = 1, name = "tel", label = "Phone", position = 0, preFillable = false,
        accessRights = rights, type = "phone", typedField = StructureFieldType.PhoneField())
    private val submitted = mutableListOf<SubmissionItem>()

    private fun editor(number: String?) = PhoneFieldEditor(app, field, true, false).apply {
        itemListener = object : SubmissionFieldEditor.ItemListener {
            override fun submitItem(item: SubmissionItem) { submitted += item }
            override fun refreshPages() {}
        }
        setItem(SubmissionItemString(submissionId = "s1", fieldName = "tel", value = number), false)
    }

    @Test
    fun theViewsNumberIsSavedOnTheItem() {
        val editor = editor(null)
        editor.onPhoneNumberChanged("+33612345678", true)
        assertEquals("+33612345678", (submitted.single() as SubmissionItemString).value)
        assertTrue(editor.checkValid(false))
    }

    @Test
    fun aNumberThePhoneLibraryRefusesBlocksValidationWithItsMessage() {
        // A stored number is checked by the phone library (libphonenumber's metadata is among the merged assets).
        val editor = editor("+336123")
        assertFalse(SubmissionFieldEditor.validate(editor, null, true, 1))   // as the editor validates a page
        assertEquals(app.getString(com.elvotia.air.editor.R.string.field_phone_invalid), editor.errorText.get())
    }
}
