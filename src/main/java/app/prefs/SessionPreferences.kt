package app.prefs

import app.auth2.AuthPreferences
import app.moment.ZonedMoment
import database.io.PreferenceStore
import datetime.Offset
import datetime.SystemZone
import datetime.Timestamp
import java.time.ZoneOffset
import java.util.Locale
import serialization.LogSink

class SessionPreferences(val prefs: PreferenceStore, val logger: LogSink) : AuthPreferences
{
    // Read once at construction, so later locale changes are not seen.
    private val defaultLanguage = Locale.getDefault().language

    override var isSignedIn: Boolean
        get() = get(false, "SESSION_APP_RELOAD_NEEDED")
        set(value) = prefs.putValue(value, "SESSION_APP_RELOAD_NEEDED")
    override var isPasscodeEnabled: Boolean
        get() = get(false, "GROUPS_HAVE_CHANGED")
        set(value) = prefs.putValue(value, "GROUPS_HAVE_CHANGED")
    override var isBiometricEnabled: Boolean
        get() = get(false, "LIST_CACHE_NEEDS_INVALIDATION")
        set(value) = prefs.putValue(value, "LIST_CACHE_NEEDS_INVALIDATION")
    // When the key is absent, the language captured at construction is returned.
    override var token: String
        get() = getNullable(defaultLanguage, "SESSION_CURRENT_LOCALE") ?: defaultLanguage
        set(value) = prefs.putValue(value, "SESSION_CURRENT_LOCALE")

    // A stored 0 and an absent key both read as null, so 0 is never returned as an id.
    override var lastUserId: Long?
        get() = get(0L, "USER_ID").let { if (it == 0L) null else it }
        set(value) = prefs.putValue(value, "USER_ID")
    override var userId: Long?
        get() = get(0L, "CUSTOM_APP_ID").let { if (it == 0L) null else it }
        set(value) = prefs.putValue(value, "CUSTOM_APP_ID")

    // Without a stored value this falls back to epoch second 0 in the system zone.
    override val account: ZonedMoment
        get() = getNullable<String>(null, "LAST_SYNC_DATA_TIME")?.let { ZonedMoment.Factory.parse(it) }
            ?: Timestamp.fromEpochSeconds(0L, 0).let { instant ->
                val zone = SystemZone.zone
                // The offset is taken at that instant, since a zone's offset can vary over time.
                val offset: ZoneOffset = zone.zoneId.rules.getOffset(instant.value)
                ZonedMoment(instant, zone, Offset(offset))
            }

    // other
    override fun clear() = prefs.preferences.edit().clear().apply()
    override fun clearCache() {
        val now = ZonedMoment.Factory.now().toString()
        logger.log("SYNC", "Last sync date time = $now", null)
        // Stores the current moment as a string, which account parses back.
        prefs.putValue(now, "LAST_SYNC_DATA_TIME")
    }

    // reads a Boolean, Float, Int or Long preference
    private inline fun <reified T : Any> get(default: T, key: String): T = when (T::class) {
        // The default's type must match the stored value's type, or the cast fails.
        Boolean::class -> prefs.preferences.getBoolean(key, default as Boolean) as T
        Float::class -> prefs.preferences.getFloat(key, default as Float) as T
        Int::class -> prefs.preferences.getInt(key, default as Int) as T
        Long::class -> prefs.preferences.getLong(key, default as Long) as T
        else -> throw IllegalArgumentException("Unknown type")
    }

    // reads a String or string set preference
    private inline fun <reified T : Any> getNullable(default: T?, key: String): T? = when (T::class) {
        Set::class -> prefs.preferences.getStringSet(key, default as Set<String>) as T?
        String::class -> prefs.preferences.getString(key, default as String?) as T?
        else -> throw IllegalArgumentException("Unknown type")
    }
}
