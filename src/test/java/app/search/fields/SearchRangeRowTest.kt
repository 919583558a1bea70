package app.search.fields

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.navigation.NavigationIntentsKt
import com.elvotia.air.core.entities.*
import com.elvotia.air.core.entities.SearchOperator
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.editor.search.SubmissionSearchActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.waitFor
import com.jaredrummler.materialspinner.MaterialSpinner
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

/** A number criterion switched to "range" in the search editor shows its two value editors with the "and" row between them. */
@RunWith(AppTestRunner::class)
class SearchRangeRowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val values = ValuesDatabase.createDbForTest(app)

    @After
    fun stop() = stopKoin()

    @Test
    fun theRangeOperatorShowsTwoEditorsJoinedByAnd() {
        loadKoinModules(module { single { structures }; single { values } })
        val all = AccessRightsItemConstant(true)
        runBlocking {
            structures.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = 145L, version = 1, name = "Meter",
                usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
            structures.structureFieldDao.insertOrUpdate(listOf(StructureField(structureId = 145L, structureVersion = 1, name = "reading", label = "Reading",
                position = 0, preFillable = false, searchable = true, accessRights = AccessRights(all, all, AccessRightsItemConstant(false)),
                type = "number", typedField = StructureFieldType.NumberField())))
        }
        val intent = NavigationIntentsKt.createViewIntent("example-app://search")
        val component = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(component) as Class<Activity>, intent).setup().visible().get() as SubmissionSearchActivity
        val root = activity.window.decorView

        var spinner: MaterialSpinner? = null
        waitFor("the criterion row") {
            // The criterion's operator spinner: in the row that shows the field's label
            spinner = generateSequence(findText(root, "Reading")) { it.parent as? View }.firstNotNullOfOrNull(::find)
            !spinner?.text.isNullOrEmpty()
        }
        // The operator list as the user picks in it (the spinner's popup leaves the selected operator out).
        val range = activity.searchEditorFragment!!.pendingItems.single().operatorItems.indexOfFirst { it.operator == SearchOperator.RANGE }
        spinner!!.expand()
        spinner!!.listView.performItemClick(null, if (range > spinner!!.selectedIndex) range - 1 else range, 0L)

        var and: View? = null
        waitFor("the range rows") { and = findText(root, "and"); and != null }
        val rows = and!!.parent as ViewGroup
        assertEquals(3, rows.childCount)
        assertEquals(SearchOperator.RANGE, activity.searchEditorFragment!!.pendingItems.single().searchItem.operator)
    }

    private fun find(view: View): MaterialSpinner? = when (view) {
        is MaterialSpinner -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
