package app.editor.databinding

import android.os.Looper
import android.widget.AutoCompleteTextView
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.moment.ZonedMoment
import app.navigation.NavigationIntentsKt
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import repository.SessionUserService
import java.time.Duration

/** The editor draws its text and yes/no rows through the data binding mapper: typing into the text input and tapping "yes" edit the items. */
@RunWith(AppTestRunner::class)
class TextFieldRowTest {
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

    @Test
    fun typingIntoTheDrawnTextRowStoresTheValue() {
        runBlocking {
            val user = koin.get<SessionUserService>().saveSessionUser(SessionUser(uuid = "u1", platformUrl = "http://127.0.0.1:8089",
                vmShort = "fieldops", credentials = SessionUserCredentials("alice@northwind.example", "alice-pass-1"),
                token = Token("access-1", "refresh-1", 3600L, now)))
            koin.get<AuthPreferences>().setLastUserId(user.dbId)
            koin.get<AuthPreferences>().setUserId(1L)
            koin.get<ConnectedSessionManager>().restoreSession()
            val all = AccessRightsItemConstant(true)
            val title = StructureField(structureId = 5L, structureVersion = 1, name = "title", label = "Title", position = 0,
                preFillable = false, searchable = false, accessRights = AccessRights(all, all, AccessRightsItemConstant(false)),
                type = "string", typedField = StructureFieldType.StringField())
            val done = title.copy(name = "done", label = "Done", position = 1, type = "boolean", typedField = StructureFieldType.BooleanField())
            val db = koin.get<StructuresDatabase>()
            db.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = 5L, version = 1, name = "Note",
                usingSeparator = false, settings = StructureSettings(),
                layout = Layout(pages = listOf(Page("Main", 0)), fields = listOf(PageField("title", PageInfo(0, 0)), PageField("done", PageInfo(0, 1))))))
            db.structureFieldDao.insertOrUpdate(listOf(title, done))
        }
        val activity = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.createNewIntent("New", 5L))
            .setup().visible().get()
        var input: AutoCompleteTextView? = null
        waitFor("the drawn text row") {
            input = activity.window.decorView.findViewWithTag<android.view.View>("title") as? AutoCompleteTextView
            input != null
        }
        input!!.setText("Pump 7")
        activity.window.decorView.findViewWithTag<android.view.View>("done").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val id = activity.currentEditorFragment!!.state!!.submission.submissionId
        val repository = koin.get<CachingSubmissionRepository>()
        waitFor("the stored title") {
            val items = runBlocking { repository.delegate.loadCompleteSubmission(id) }?.submissionItems?.map { it.item }
            (items?.firstOrNull { it.fieldName == "title" } as? SubmissionItemString)?.value == "Pump 7" &&
                (items.firstOrNull { it.fieldName == "done" } as? SubmissionItemBoolean)?.value == true
        }
        assertEquals("Pump 7", activity.currentEditorFragment!!.fieldMediator.structureFieldItems["title"]!!.let { (it as text.TextField).textState.get() })
    }
}
