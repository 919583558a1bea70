/*
 * Wraps one private SharedPreferences file named by storageUnitName; putValue picks the typed
 * setter from the value's runtime type and writes it with apply, throwing IllegalArgumentException
 * for null or any other type.
 */
package database.io

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore(
    context: Context,
    storageUnitName: String,
) {

    /**
     * The file is opened on first use, so building the store does not touch storage.
     */
    private val prefs by lazy { context.getSharedPreferences(storageUnitName, Context.MODE_PRIVATE) }

    fun getPreferences(): SharedPreferences = prefs

    // Will save any preference of their direct type, not as a string
    fun putValue(value: Any?, key: String) = when (value) {
        is String -> getPreferences().edit().putString(key, value).apply()
        is Float -> getPreferences().edit().putFloat(key, value).apply()
        is Int -> getPreferences().edit().putInt(key, value).apply()
        is Long -> getPreferences().edit().putLong(key, value).apply()
        is Boolean -> getPreferences().edit().putBoolean(key, value).apply()
        is Set<*> -> getPreferences().edit().putStringSet(key, value as Set<String>).apply()
        else -> throw IllegalArgumentException("Unknown type: $value")
    }

}
