/*
 * Tests LocationFieldView alone, with no editor around it; a listener collects every item the view
 * submits into stored. Loading an item with setItem must show its address text and submit nothing.
 * Setting addressText afterwards must submit exactly one item that keeps the loaded coordinates
 * and carries the new text.
 */
package app.editor.location2

import android.app.Application
import app.editor.fields.SubmissionFieldEditor
import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.AccessRightsItemConstant
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.v2.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The location field: the text shows the stored address, and a typed address is stored with the field's coordinates. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class LocationFieldViewTest {

    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))
    private val field = StructureField(structureId = 7, structureVersion = 1, name = "site", label = "Site", position = 0,
        preFillable = false, accessRights = rights, type = "location", typedField = StructureFieldType.LocationField())
    /**
     * Collects the items the view hands to submitItem, in order.
     */
    private val stored = mutableListOf<SubmissionItem>()

    @Test
    fun theTextShowsTheAddressAndATypedAddressIsStoredWithTheCoordinates() {
        val view = LocationFieldView(field, false, RuntimeEnvironment.getApplication())
        view.itemListener = object : SubmissionFieldEditor.ItemListener {
            override fun submitItem(item: SubmissionItem) { stored += item }
            override fun refreshPages() {}
        }
        // Loading an item fills addressText without calling submitItem.
        view.setItem(SubmissionItemLocation(submissionId = "S", fieldName = "site", latitude = 48.1, longitude = -1.6, value = "1 rue Haute"), false)
        assertEquals("1 rue Haute", view.addressText.get())
        assertEquals(emptyList<SubmissionItem>(), stored)

        // Setting the observable text counts as typing: one item is submitted with the loaded
        // coordinates (48.1, -1.6) and the new address.
        view.addressText.set("2 rue Basse")
        assertEquals(listOf(SubmissionItemLocation(submissionId = "S", fieldName = "site", latitude = 48.1, longitude = -1.6, value = "2 rue Basse")), stored)
    }
}
