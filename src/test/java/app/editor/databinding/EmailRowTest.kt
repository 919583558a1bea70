package app.editor.databinding

import android.os.Looper
import android.widget.EditText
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import repository.SessionUserService
import java.time.Duration

/** The editor draws its e-mail row through the data binding mapper: the address typed into its input is stored. */
@RunWith(AppTestRunner::class)
class EmailRowTest {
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
    fun typingIntoTheDrawnEmailRowStoresTheAddress() {
        runBlocking {
            val user = koin.get<SessionUserService>().saveSessionUser(SessionUser(uuid = "u1", platformUrl = "http://127.0.0.1:8089",
                vmShort = "fieldops", credentials = SessionUserCredentials("alice@northwind.example", "alice-pass-1"),
                token = Token("access-1", "refresh-1", 3600L, now)))
            koin.get<AuthPreferences>().setLastUserId(user.dbId)
            koin.get<AuthPreferences>().setUserId(1L)
            koin.get<ConnectedSessionManager>().restoreSession()
            val all = AccessRightsItemConstant(true)
            val mail = StructureField(structureId = 5L, structureVersion = 1, name = "mail", label = "Mail", position = 0,
                preFillable = false, searchable = false, accessRights = AccessRights(all, all, AccessRightsItemConstant(false)),
                type = "email", typedField = StructureFieldType.EmailField())
            val db = koin.get<StructuresDatabase>()
            db.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = 5L, version = 1, name = "Note",
                usingSeparator = false, settings = StructureSettings(),
                layout = Layout(pages = listOf(Page("Main", 0)), fields = listOf(PageField("mail", PageInfo(0, 0))))))
            db.structureFieldDao.insertOrUpdate(listOf(mail))
        }
        val activity = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.createNewIntent("New", 5L))
            .setup().visible().get()
        var input: EditText? = null
        waitFor("the drawn e-mail row") {
            // The row's root carries the field name too: its first child is the input.
            input = (activity.window.decorView.findViewWithTag<android.view.View>("mail") as? android.view.ViewGroup)?.getChildAt(0) as? EditText
            input != null
        }
        input!!.setText("ops@northwind.example")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val id = activity.currentEditorFragment!!.state!!.submission.submissionId
        val repository = koin.get<CachingSubmissionRepository>()
        waitFor("the stored address") {
            val items = runBlocking { repository.delegate.loadCompleteSubmission(id) }?.submissionItems?.map { it.item }
            (items?.firstOrNull { it.fieldName == "mail" } as? SubmissionItemString)?.value == "ops@northwind.example"
        }
    }
}
