/*
 * One Robolectric test stores a two-page structure straight through the structure DAOs and opens a
 * creation editor on it. Moved to the second page with title still empty, the editor is validated
 * and must return to the first page, where the required title shows an error. The same submission
 * is then reopened read-only. The reopened editor must keep both field editors, with none editable
 * and no ValidationTriggerItem among the related items.
 */
package com.elvotia.air.editor

import android.content.Intent
import app.editor.fields.ValidationTriggerItem
import app.navigation.NavigationIntentsKt
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/** A two-page form: validation returns to the page of the first error; a read-only opening has no editable field and no trigger row. */
@RunWith(AppTestRunner::class)
class EditorValidationPageTest {
    @After
    fun stop() = stopKoin()

    /**
     * Writes the structure and its fields through StructuresDatabase's DAOs. The layout lists two
     * pages and places title and notes through their PageField entries.
     */
    private fun twoPages(structureId: Long) = runBlocking {
        val fields = listOf(field("title", 0, "string", StructureFieldType.StringField(), required = true, structureId = structureId),
            field("notes", 1, "string", StructureFieldType.StringField(), structureId = structureId))
        val db = GlobalContext.get().get<StructuresDatabase>()
        db.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = structureId, version = 1, name = "Two pages",
            usingSeparator = false, settings = StructureSettings(),
            layout = Layout(pages = listOf(Page("First", 0), Page("Second", 1)),
                fields = listOf(PageField("title", PageInfo(0, 0)), PageField("notes", PageInfo(1, 1))))))
        db.structureFieldDao.insertOrUpdate(fields)
    }

    private fun open(intent: Intent): EditorActivity {
        // setup() runs the whole activity lifecycle in one call before the readiness wait.
        val activity = Robolectric.buildActivity(EditorActivity::class.java, intent).setup().get()
        waitFor("the editor's fields") { activity.currentEditorFragment?.let { it.oldSubmissionCreatedState != null && it.relatedItems.isNotEmpty() } == true }
        return activity
    }

    @Test
    fun validationShowsThePageOfTheFirstErrorAndReadOnlyHasNoEditableField() {
        signIn()
        twoPages(217L)
        val editor = open(NavigationIntentsKt.createNewIntent("New", 217L))
        val fragment = editor.currentEditorFragment!!
        val id = fragment.state!!.submission.submissionId
        // A creation editor starts with every field editable, which is the contrast to the
        // read-only check below.
        assertTrue(fragment.fieldMediator.structureFieldItems.values.all { it.editable.get() })
        fragment.binding!!.emptyText.performClick()   // next page
        waitFor("the second page") { fragment.pageNavigationViewModel.currentPage.value?.position == 1 }

        // The required title is empty, so validation fails even though the user is on the second
        // page.
        assertFalse(fragment.fieldMediator.validateAllPages())
        waitFor("back on the first page") { fragment.pageNavigationViewModel.currentPage.value?.position == 0 }
        // The error text is set on the title, which is why the editor goes back to its page.
        assertTrue(fragment.fieldMediator.structureFieldItems["title"]!!.errorText.get()!!.isNotEmpty())
        editor.finish()

        // The submission is reopened by id with the third intent argument set to true; the
        // assertions below expect a read-only editor.
        val readOnly = open(NavigationIntentsKt.`createEditIntent$default`(4, id, true, false)).currentEditorFragment!!
        assertEquals(setOf("title", "notes"), readOnly.fieldMediator.structureFieldItems.keys)
        assertTrue(readOnly.fieldMediator.structureFieldItems.values.none { it.editable.get() })
        // The related items are flattened across all groups, so no trigger row exists anywhere in
        // the read-only form.
        assertTrue(readOnly.relatedItems.values.flatten().none { it is ValidationTriggerItem })
    }
}
