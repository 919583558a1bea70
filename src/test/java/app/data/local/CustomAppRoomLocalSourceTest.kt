/*
 * Checks how the Room local source picks the current custom app, using an in-memory structures
 * database and a session built on a reflection proxy of the preferences. The proxy answers
 * getCustomAppId from the mutable selected field and returns null for every other method. Two
 * apps, with server ids 5 and 6, are stored, and fetchCurrent is then called twice on the same
 * source.
 */
package app.data.local

import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.SessionManager
import app.moment.ZonedMoment
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.database.room.structures.StructuresDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The selected custom app is read from the stored custom-app id; none is read without one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomAppRoomLocalSourceTest {
    private var selected: Long? = null
    private val prefs = Proxy.newProxyInstance(AuthPreferences::class.java.classLoader, arrayOf(AuthPreferences::class.java)) { _, m, _ ->
        if (m.name == "getCustomAppId") selected else null } as AuthPreferences

    @Test
    fun selectedCustomAppIsReadByItsServerId() = runBlocking {
        val db = StructuresDatabase.createDbForTest(RuntimeEnvironment.getApplication())
        val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
        db.customAppDao.insertOrUpdate(listOf(CustomApp(serverId = 5, createdAt = now, updatedAt = now, name = "Field"),
            CustomApp(serverId = 6, createdAt = now, updatedAt = now, name = "Office")))
        val source = CustomAppRoomLocalSource(db, SessionManager(prefs))
        assertNull(source.fetchCurrent())
        // The source was built before this id was set and still returns app 6, so the id is looked
        // up at each fetch rather than captured at construction.
        selected = 6
        assertEquals("Office", source.fetchCurrent()?.name)
    }
}
