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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import android.widget.EditText
import java.time.Duration
import app.moment.ZonedMoment
import org.koin.core.context.GlobalContext
import app.structure.CachingSubmissionRepository
import search.SearchService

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
        val activity = openRange(145L)
        val root = activity.window.decorView
        var and: View? = null
        waitFor("the range rows") { and = findText(root, "and"); and != null }
        val rows = and!!.parent as ViewGroup
        assertEquals(3, rows.childCount)
        assertEquals(SearchOperator.RANGE, activity.searchEditorFragment!!.pendingItems.single().searchItem.operator)
    }

    /**
     * A typed range keeps both bounds (the field's two values in the criteria submission, "reading" and "reading#1"): the search is
     * enabled, finds exactly the stored submissions inside, and the recreated screen shows both bounds again.
     */
    @Test
    fun aTypedRangeKeepsBothBoundsAndFindsTheSubmissionsInside() {
        val activity = openRange(212L, listOf("1", "3", "5", "8").map {
            SubmissionItemNumber(submissionId = "N$it", fieldName = "reading", value = SubmissionItemNumberValue(it)) })
        waitFor("the search disabled while empty") { clock(); !activity.searchEditorFragment!!.binding!!.actionButton.isEnabled }
        type(activity, "reading", "2")
        type(activity, "reading#1", "5")
        val viewModel = activity.searchEditorFragment!!.viewModel
        val searchId = viewModel.search.value!!.searchId
        waitFor("both bounds stored, the search enabled") { clock(); criteria(searchId) == listOf(2.0, 5.0) && activity.searchEditorFragment!!.binding!!.actionButton.isEnabled }
        val found = runBlocking { GlobalContext.get().get<SearchService>().search(searchId, 0, "", null) }
        assertEquals(setOf("N3", "N5"), found.submissions.map { it.submission.submissionId }.toSet())
        controller.recreate()
        waitFor("both bounds shown again") { shown(controller.get(), "reading") == 2.0 && shown(controller.get(), "reading#1") == 5.0 }
    }

    /** Three values listed for "is one of", then "range" picked: the first two become the bounds, the third is dropped from the store. */
    @Test
    fun rangeAfterThreeListedValuesKeepsTheFirstTwoAsBounds() {
        val activity = openSearch(213L, "number", StructureFieldType.NumberField(), emptyList())
        pick(activity, SearchOperator.IN)
        type(activity, "reading", "4")
        for ((name, value) in listOf("reading#1" to "9", "reading#2" to "7")) {
            waitFor("the add button") { clock(); findText(activity.window.decorView, "Add a value") != null }
            findText(activity.window.decorView, "Add a value")!!.performClick()
            type(activity, name, value)
        }
        val viewModel = activity.searchEditorFragment!!.viewModel
        val searchId = viewModel.search.value!!.searchId
        waitFor("three values stored") { clock(); criteria(searchId) == listOf(4.0, 9.0, 7.0) }
        pick(activity, SearchOperator.RANGE)
        waitFor("two bounds kept, the search enabled") { clock(); criteria(searchId) == listOf(4.0, 9.0) && viewModel.available.value == true }
    }

    /** A date criterion equal to a day is searched as the range from its value to that day's last minute, and finds exactly the submissions inside. */
    @Test
    fun aDateEqualToADayFindsTheSubmissionsInsideThatDay() {
        val activity = openSearch(160L, "date", StructureFieldType.DateField("datetime"), listOf("05-01T12", "05-02T10", "05-02T20", "05-03T09")
            .map { SubmissionItemDate(submissionId = it, fieldName = "reading", value = ZonedMoment.parse("2024-${it}:00:00Z")) })
        assertEquals(SearchOperator.EQUALS, activity.searchEditorFragment!!.pendingItems.single().searchItem.operator)
        val searchId = activity.searchEditorFragment!!.viewModel.search.value!!.searchId
        val found = runBlocking {
            GlobalContext.get().get<CachingSubmissionRepository>().saveSubmissionItem(
                SubmissionItemDate(submissionId = "SEARCH_$searchId", fieldName = "reading", value = ZonedMoment.parse("2024-05-02T09:00:00Z")))
            GlobalContext.get().get<SearchService>().search(searchId, 0, "", null)
        }
        assertEquals(setOf("05-02T10", "05-02T20"), found.submissions.map { it.submission.submissionId }.toSet())
    }

    /**
     * "Is one of the values" on a text field (IN of a single-value field): the criterion shows its editor and the
     * "Add a value" row (ActionButtonBinding), which adds a second value row; the search finds the submissions holding either value.
     */
    @Test
    fun theInOperatorOfATextFieldOffersAddAValueAndFindsTheListedValues() {
        val activity = openSearch(180L, "string", StructureFieldType.StringField(), listOf("AB-1", "CD-2", "EF-3")
            .map { SubmissionItemString(submissionId = "S$it", fieldName = "reading", value = it) })
        pick(activity, SearchOperator.IN)
        waitFor("the add-a-value row") { findText(activity.window.decorView, "Add a value") != null }
        val criterion = activity.searchEditorFragment!!.pendingItems.single()
        assertEquals(SearchOperator.IN, criterion.searchItem.operator)
        val searchId = activity.searchEditorFragment!!.viewModel.search.value!!.searchId
        type(activity, "reading", "CD-2")
        findText(activity.window.decorView, "Add a value")!!.performClick()
        type(activity, "reading#1", "EF-3")
        waitFor("both values stored") { clock(); criteria(searchId) == listOf("CD-2", "EF-3") }
        val found = runBlocking { GlobalContext.get().get<SearchService>().search(searchId, 0, "", null) }
        assertEquals(setOf("SCD-2", "SEF-3"), found.submissions.map { it.submission.submissionId }.toSet())
    }

    /** "Is one of": the second value's row (view_search_deletable_field, TagListBindingImpl) drops that value with its delete button (structure 230). */
    @Test
    fun aListedValuesDeleteButtonDropsThatValue() {
        val activity = openSearch(230L, "string", StructureFieldType.StringField(), emptyList())
        pick(activity, SearchOperator.IN)
        waitFor("the add-a-value row") { findText(activity.window.decorView, "Add a value") != null }
        val searchId = activity.searchEditorFragment!!.viewModel.search.value!!.searchId
        type(activity, "reading", "CD-2")
        findText(activity.window.decorView, "Add a value")!!.performClick()
        type(activity, "reading#1", "EF-3")
        waitFor("both values stored") { clock(); criteria(searchId) == listOf("CD-2", "EF-3") }
        val row = generateSequence(activity.window.decorView.findViewWithTag<View>("reading#1")) { it.parent as? View }
            .firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.editor.databinding.TagListBindingImpl }
        (0 until (row.root as ViewGroup).childCount).map { (row.root as ViewGroup).getChildAt(it) }.single { it is android.widget.ImageButton }.performClick()
        waitFor("the second value dropped") { clock(); criteria(searchId) == listOf("CD-2") && activity.window.decorView.findViewWithTag<View>("reading#1") == null }
    }

    private lateinit var controller: ActivityController<Activity>

    private fun clock() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Types [text] into the value row drawn for the stored value name [name], once it is drawn. */
    private fun type(activity: Activity, name: String, text: String) {
        var input: EditText? = null
        waitFor("the value row $name") { clock(); input = activity.window.decorView.findViewWithTag<View>(name) as? EditText; input != null }
        input!!.setText(text)
    }

    /** The number shown in the value row drawn for [name]. */
    private fun shown(activity: Activity, name: String) =
        (activity.window.decorView.findViewWithTag<View>(name) as? EditText)?.text?.toString()?.toDoubleOrNull()

    /** The filled values of the search's criteria submission, numbers as numbers, in value order. */
    private fun criteria(searchId: String) = runBlocking { GlobalContext.get().get<CachingSubmissionRepository>().getSubmissionItems("SEARCH_$searchId") }
        .filter { !it.isNullOrEmptyValue() }.sortedBy { it.fieldName }.map { (it.getRawValue() as String).let { v -> v.toDoubleOrNull() ?: v } }

    /** The search screen on a stored number structure, its criterion switched to "range" as a user picks it. */
    private fun openRange(structureId: Long, stored: List<SubmissionItem> = emptyList()): SubmissionSearchActivity {
        val activity = openSearch(structureId, "number", StructureFieldType.NumberField(), stored)
        pick(activity, SearchOperator.RANGE)
        waitFor("the range rows") { findText(activity.window.decorView, "and") != null }
        return activity
    }

    /** Picks [operator] in the criterion's operator spinner popup, as a user does. */
    private fun pick(activity: SubmissionSearchActivity, operator: SearchOperator) {
        val root = activity.window.decorView
        var spinner: MaterialSpinner? = null
        waitFor("the operator spinner") {
            spinner = generateSequence(findText(root, "Reading")) { it.parent as? View }.firstNotNullOfOrNull(::find)
            !spinner?.text.isNullOrEmpty()
        }
        val index = activity.searchEditorFragment!!.pendingItems.single().operatorItems.indexOfFirst { it.operator == operator }
        spinner!!.expand()
        spinner!!.listView.performItemClick(null, if (index > spinner!!.selectedIndex) index - 1 else index, 0L)
    }

    /** The home's search opened on a stored structure of one searchable field "reading", with stored submissions (id = item's submission). */
    private fun openSearch(structureId: Long, type: String, typed: StructureFieldType, stored: List<SubmissionItem>): SubmissionSearchActivity {
        loadKoinModules(module { single { structures }; single { values } })
        val all = AccessRightsItemConstant(true)
        runBlocking {
            structures.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = structureId, version = 1, name = "Meter",
                usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
            structures.structureFieldDao.insertOrUpdate(listOf(StructureField(structureId = structureId, structureVersion = 1, name = "reading", label = "Reading",
                position = 0, preFillable = false, searchable = true, accessRights = AccessRights(all, all, AccessRightsItemConstant(false)),
                type = type, typedField = typed)))
            val local = GlobalContext.get().get<CachingSubmissionRepository>().delegate
            for (item in stored) {
                local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = item.submissionId, structureId = structureId,
                    structureVersion = 1, userId = 1, status = SubmissionStatus.SYNCHRONIZED))
                local.saveSubmissionItem(item)
            }
        }
        val intent = NavigationIntentsKt.createViewIntent("example-app://search")
        val component = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        controller = Robolectric.buildActivity(Class.forName(component) as Class<Activity>, intent).setup().visible()
        val activity = controller.get() as SubmissionSearchActivity
        waitFor("the criterion row") { findText(activity.window.decorView, "Reading") != null }
        return activity
    }

    private fun find(view: View): MaterialSpinner? = when (view) {
        is MaterialSpinner -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
