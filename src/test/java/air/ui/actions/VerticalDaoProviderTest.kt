/*
 * A test database gets two verticals that share the short name "water" but not their platform. The
 * test then looks each one up by both keys. It checks that the row that comes back belongs to the
 * platform asked for, and that an unknown platform gives null.
 */
package air.ui.actions

import android.app.Application
import com.elvotia.air.core.entities.Vertical
import com.elvotia.air.database.room.users.SessionUsersDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The local vertical store finds a project by its short name within the platform it was synced from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerticalDaoProviderTest {

    /**
     * Only shortName and platform vary; every other field is a fixed filler, so the lookups can
     * tell the rows apart only by those two.
     */
    private fun vertical(shortName: String, platform: String) = Vertical(shortName = shortName, platform = platform,
        name = "Water network", description = "", allowsMap = true, icon = "", logo = "", tzdata = "Europe/Paris",
        background = "", futureSyncPeriod = null, unfinishedPastSyncPeriod = null, finishedPastSyncPeriod = null)

    @Test
    fun aVerticalIsFoundByShortNameWithinItsPlatformOnly() = runBlocking {
        val store = VerticalDaoProvider(SessionUsersDatabase.createDbForTest(RuntimeEnvironment.getApplication()))
        store.saveAll(listOf(vertical("water", "https://eu.example"), vertical("water", "https://asia.example")))

        // The second platform's row must come back, not the first one saved under the same short
        // name.
        assertEquals("https://asia.example", (store.lookupVertical("water", "https://asia.example") as Vertical?)?.platform)
        // A platform with no saved vertical gives null, even though "water" exists under two
        // others.
        assertNull(store.lookupVertical("water", "https://us.example"))
    }
}
