package com.elvotia.air.editor.search

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.moment.ZonedMoment
import app.navigation.NavigationIntentsKt
import app.navigation.SubmissionListingParams
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.editor.R
import com.elvotia.air.editor.search.editor.SubmissionSearchEditorFragment
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home's search target without a structure offers the stored structures; the picked one opens in the search editor, whose confirm opens the listing on the new search. */
@RunWith(AppTestRunner::class)
class SearchScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val values = ValuesDatabase.createDbForTest(app)
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))

    @After
    fun stop() = stopKoin()

    @Test
    fun aPickedStructureOpensItsSearchAndConfirmOpensTheListing() {
        loadKoinModules(module { single { structures }; single { values } })
        runBlocking {
            for ((id, name) in listOf(1L to "Inspection", 2L to "Delivery")) {
                structures.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = id, version = 1, name = name,
                    usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
                // A field the search does not offer (a criterion row waits on the field bindings, see the report)
                structures.structureFieldDao.insertOrUpdate(listOf(StructureField(structureId = id, structureVersion = 1, name = "note", label = "Note",
                    position = 0, preFillable = false, searchable = false, accessRights = rights, type = "string", typedField = StructureFieldType.StringField())))
            }
        }
        // As HomeActivity opens a SEARCH app target that names no structure
        val intent = NavigationIntentsKt.createViewIntent("example-app://search")
        val component = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(component) as Class<Activity>, intent).setup().get() as SubmissionSearchActivity

        var recycler: RecyclerView? = null
        fun names() = (0 until recycler!!.childCount).map { recycler!!.getChildAt(it).findViewById<TextView>(R.id.item_structure_name)!!.text.toString() }
        waitFor {
            recycler = activity.findViewById(R.id.fragment_structure_list_recycler)
            recycler?.layout(0, 0, 1000, 2000); (recycler?.childCount ?: 0) == 2
        }
        assertEquals(setOf("Inspection", "Delivery"), names().toSet())
        recycler!!.getChildAt(names().indexOf("Delivery")).performClick()

        var editor: SubmissionSearchEditorFragment? = null
        waitFor { editor = activity.searchEditorFragment; editor?.viewModel?.search?.value != null }
        assertEquals("Delivery", editor!!.viewModel.structureName.value)
        editor!!.requireView().findViewById<android.view.View>(R.id.fragment_search_editor_confirm_button)!!.performClick()

        val params = shadowOf(activity).nextStartedActivity.getParcelableExtra<SubmissionListingParams.WithSearch>("SUBMISSION_QUERY_EXTRA")!!
        assertEquals(editor!!.viewModel.search.value!!.searchId, params.searchId)
    }
}
