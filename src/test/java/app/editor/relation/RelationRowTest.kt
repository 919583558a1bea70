package app.editor.relation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.moment.ZonedMoment
import app.navigation.NavigationIntentsKt
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import repository.SessionUserService

/** The editor draws a relation row (its add row) and the relation element row beside it: the add row opens the related submissions' list. */
@RunWith(AppTestRunner::class)
class RelationRowTest {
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
    fun theRelationAddRowOpensTheRelatedSubmissionsList() {
        runBlocking {
            val user = koin.get<SessionUserService>().saveSessionUser(SessionUser(uuid = "u1", platformUrl = "http://127.0.0.1:8089",
                vmShort = "fieldops", credentials = SessionUserCredentials("alice@northwind.example", "alice-pass-1"),
                token = Token("access-1", "refresh-1", 3600L, now)))
            koin.get<AuthPreferences>().setLastUserId(user.dbId)
            koin.get<AuthPreferences>().setUserId(1L)
            koin.get<ConnectedSessionManager>().restoreSession()
            val all = AccessRightsItemConstant(true)
            val site = StructureField(structureId = 5L, structureVersion = 1, name = "site", label = "Site", position = 0,
                preFillable = false, searchable = false, accessRights = AccessRights(all, all, AccessRightsItemConstant(false)),
                type = "relation", typedField = StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
                    multiple = false, countable = false, structureIds = listOf(6L), positioningSupport = false, scan = emptyList()))
            val siteName = site.copy(name = "siteName", label = "Site name", position = 1, type = "relationItem",
                typedField = StructureFieldType.RelationElementField(linkedField = "site", relationFields = mapOf("6" to "name")))
            val db = koin.get<StructuresDatabase>()
            db.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = 5L, version = 1, name = "Visit",
                usingSeparator = false, settings = StructureSettings(),
                layout = Layout(pages = listOf(Page("Main", 0)), fields = listOf(PageField("site", PageInfo(0, 0)), PageField("siteName", PageInfo(0, 1))))))
            db.structureFieldDao.insertOrUpdate(listOf(site, siteName))
        }
        val activity = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.createNewIntent("New", 5L))
            .setup().visible().get()
        var add: View? = null
        waitFor("the drawn relation add row") {
            add = find(activity.window.decorView, "Add a related submission")
            add != null
        }
        assertNotNull("the relation element row's label", find(activity.window.decorView, "Site name"))
        (add!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The editor also asks for the location permission: the list is among the activities started.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertEquals(listOf("fieldapp://submissions"), started.mapNotNull { it.dataString })
    }
}
