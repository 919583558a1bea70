package app.editor.listitem

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.data.local.ListRepository
import app.moment.ZonedMoment
import app.navigation.NavigationIntentsKt
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import repository.SessionUserService
import java.time.Duration

/** The editor draws an inline list row with one checkable row per choice: tapping a choice stores its id. */
@RunWith(AppTestRunner::class)
class ListFieldRowTest {
    private val koin get() = GlobalContext.get()
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")

    @After
    fun stop() = stopKoin()

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        error("timed out waiting for $what")
    }

    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun tappingAnInlineChoiceStoresItsId() {
        runBlocking {
            val user = koin.get<SessionUserService>().saveSessionUser(SessionUser(uuid = "u1", platformUrl = "http://127.0.0.1:8089",
                vmShort = "fieldops", credentials = SessionUserCredentials("alice@northwind.example", "alice-pass-1"),
                token = Token("access-1", "refresh-1", 3600L, now)))
            koin.get<AuthPreferences>().setLastUserId(user.dbId)
            koin.get<AuthPreferences>().setUserId(1L)
            koin.get<ConnectedSessionManager>().restoreSession()
            val lists = koin.get<ListRepository>()
            lists.saveListItem(ListItem(listId = 10, name = "Places", rootId = 10, parentId = 0, level = 0, hasImage = false, position = 0))
            lists.saveListItem(ListItem(listId = 1, name = "France", rootId = 10, parentId = 10, level = 1, hasImage = false, position = 1))
            lists.saveListItem(ListItem(listId = 4, name = "Italia", rootId = 10, parentId = 10, level = 1, hasImage = false, position = 2))
            val all = AccessRightsItemConstant(true)
            val place = StructureField(structureId = 5L, structureVersion = 1, name = "place", label = "Place", position = 0,
                preFillable = false, searchable = false, accessRights = AccessRights(all, all, AccessRightsItemConstant(false)),
                type = "list", typedField = StructureFieldType.ListField(linkedList = 10, displayMobile = "inline", position = 0))
            val db = koin.get<StructuresDatabase>()
            db.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = 5L, version = 1, name = "Visit",
                usingSeparator = false, settings = StructureSettings(),
                layout = Layout(pages = listOf(Page("Main", 0)), fields = listOf(PageField("place", PageInfo(0, 0))))))
            db.structureFieldDao.insertOrUpdate(listOf(place))
        }
        val activity = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.createNewIntent("New", 5L))
            .setup().visible().get()
        var choice: View? = null
        waitFor("the drawn inline choices") {
            choice = find(activity.window.decorView, "Italia")
            choice != null
        }
        (choice!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val id = activity.currentEditorFragment!!.state!!.submission.submissionId
        val repository = koin.get<CachingSubmissionRepository>()
        waitFor("the stored choice") {
            val items = runBlocking { repository.delegate.loadCompleteSubmission(id) }?.submissionItems?.map { it.item }
            (items?.firstOrNull { it.fieldName == "place" } as? SubmissionItemList)?.value == listOf(4L)
        }
    }
}
