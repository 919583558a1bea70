/*
 * Keeps auth session settings in a preference store. Each getter reads one key through a typed
 * helper with a fallback, and each setter writes through putValue. Stored sentinels become absent
 * values: a 0 id becomes null, a missing locale becomes the device language, and a missing sync
 * time becomes the epoch. Some accessors share a key, so writing one changes what another reads.
 */
package app.prefs

import app.auth2.AuthPreferences
import app.moment.ZonedMoment
import database.io.PreferenceStore
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import java.util.Locale
import serialization.LogSink

class SessionPreferences(val prefs: PreferenceStore, val logger: LogSink) : AuthPreferences
{
    // Captured once at construction, so later changes to the default Locale do not change this
    // fallback.
    private val defaultLanguage = Locale.getDefault().language

    override fun isAppReloadNeeded(): Boolean = get(false, "SESSION_APP_RELOAD_NEEDED")
    override fun setAppReloadNeeded(value: Boolean) = prefs.putValue(value, "SESSION_APP_RELOAD_NEEDED")
    override fun isPasscodeEnabled(): Boolean = get(false, "GROUPS_HAVE_CHANGED")
    override fun setPasscodeEnabled(value: Boolean) = prefs.putValue(value, "GROUPS_HAVE_CHANGED")
    // Writes the same key as setPasscodeEnabled, so isPasscodeEnabled reads this value back.
    override fun setRememberMe(rememberMe: Boolean) = prefs.putValue(rememberMe, "GROUPS_HAVE_CHANGED")
    override fun isBiometricEnabled(): Boolean = get(false, "LIST_CACHE_NEEDS_INVALIDATION")
    // Reads the biometric key, so it returns false until setBiometricEnabled stores true.
    override fun isRegistered(): Boolean = isBiometricEnabled()
    override fun setBiometricEnabled(value: Boolean) = prefs.putValue(value, "LIST_CACHE_NEEDS_INVALIDATION")
    // An unset key yields the device language, for example "fr" on a French device.
    override fun getLocale(): String = getNullable(defaultLanguage, "SESSION_CURRENT_LOCALE") ?: defaultLanguage
    override fun setLocale(value: String) = prefs.putValue(value, "SESSION_CURRENT_LOCALE")

    // An unset key returns the default 0, which maps to null, so a stored id of 0 also reads back
    // as null.
    override fun getLastUserId(): Long? = get(0L, "USER_ID").let { if (it == 0L) null else it }
    override fun setLastUserId(value: Long?) = prefs.putValue(value, "USER_ID")
    override fun getCustomAppId(): Long? = get(0L, "CUSTOM_APP_ID").let { if (it == 0L) null else it }
    override fun setCustomAppId(value: Long?) = prefs.putValue(value, "CUSTOM_APP_ID")

    // An unset key yields the epoch at 0 seconds in the system zone, so callers always get a
    // moment.
    override fun getLastSyncTime(): ZonedMoment =
        getNullable<String>(null, "LAST_SYNC_DATA_TIME")?.let { ZonedMoment.Factory.parse(it) }
            ?: ZonedMoment.Factory.ofInstant(Instant.fromEpochSeconds(0L, 0), TimeZone.currentSystemDefault())

    // other
    override fun clear() = prefs.getPreferences().edit().clear().apply()
    // Logs the current moment, then stores its string form under the last sync key, which
    // getLastSyncTime parses back.
    override fun clearCache() {
        val now = ZonedMoment.Factory.now().toString()
        logger.log("SYNC", "Last sync date time = $now", null)
        prefs.putValue(now, "LAST_SYNC_DATA_TIME")
    }

    // reads a Boolean, Float, Int or Long preference
    private inline fun <reified T : Any> get(default: T, key: String): T = when (T::class) {
        // The reified T picks the typed read, and the default must be that same type; String or
        // any other type throws IllegalArgumentException.
        Boolean::class -> prefs.getPreferences().getBoolean(key, default as Boolean) as T
        Float::class -> prefs.getPreferences().getFloat(key, default as Float) as T
        Int::class -> prefs.getPreferences().getInt(key, default as Int) as T
        Long::class -> prefs.getPreferences().getLong(key, default as Long) as T
        else -> throw IllegalArgumentException("Unknown type")
    }

    // reads a String or string set preference
    private inline fun <reified T : Any> getNullable(default: T?, key: String): T? = when (T::class) {
        // Only Set and String are accepted, and a null default lets an unset key come back as
        // null.
        Set::class -> prefs.getPreferences().getStringSet(key, default as Set<String>) as T?
        String::class -> prefs.getPreferences().getString(key, default as String?) as T?
        else -> throw IllegalArgumentException("Unknown type")
    }
}
