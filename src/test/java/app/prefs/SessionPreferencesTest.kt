/*
 * Checks session preferences backed by a Robolectric preference store named session_test, with a
 * log sink that keeps each logged value in memory. The last user id round-trips and 0 reads back
 * as null, the locale defaults to the device language, clearing the cache sets the last sync time
 * and logs exactly once, and clear resets the reload flag.
 */
package app.prefs

import android.app.Application
import app.moment.ZonedMoment
import com.elvotia.air.v2.AppTestRunner
import database.io.PreferenceStore
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import serialization.LogSink

/** The session preferences: stored ids, the app locale, the last sync time and the reload flag. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SessionPreferencesTest {

    private val logged = mutableListOf<String>()
    private val preferences = SessionPreferences(
        PreferenceStore(RuntimeEnvironment.getApplication(), "session_test"),
        object : LogSink {
            override fun getDbName() = "test"
            // Only the value of each log call is kept, so the list's size counts the calls.
            override fun log(type: String, value: String, format: ZonedMoment?) {
                logged += value
            }
        },
    )

    @Test
    fun storedUserIdIsReadBackAndZeroMeansNone() {
        assertNull(preferences.getLastUserId())
        preferences.setLastUserId(42L)
        assertEquals(42L, preferences.getLastUserId())
        // Storing 0 reads back as null, the same as when no id was ever stored.
        preferences.setLastUserId(0L)
        assertNull(preferences.getLastUserId())
    }

    @Test
    fun localeFallsBackToTheDeviceLanguage() {
        assertEquals(Locale.getDefault().language, preferences.getLocale())
        preferences.setLocale("fr")
        assertEquals("fr", preferences.getLocale())
    }

    @Test
    fun lastSyncTimeIsStoredWhenTheCacheIsCleared() {
        // Before the cache is cleared, the last sync time is the epoch, 0 seconds.
        assertEquals(0L, preferences.getLastSyncTime().instant.epochSeconds)
        preferences.clearCache()
        assertTrue(preferences.getLastSyncTime().instant.epochSeconds > 0)
        // clearCache stores a time after the epoch and makes exactly one log call.
        assertEquals(1, logged.size)
    }

    @Test
    fun clearForgetsTheReloadFlag() {
        preferences.setAppReloadNeeded(true)
        assertTrue(preferences.isAppReloadNeeded())
        preferences.clear()
        assertFalse(preferences.isAppReloadNeeded())
    }
}
