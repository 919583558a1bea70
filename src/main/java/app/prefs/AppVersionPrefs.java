/*
 * Backs AppVersionStore with a PreferenceStore. Boolean flags are read with contains and set with
 * remove. The previous version is stored as a long and reads back as null when it is absent or
 * zero. Each read picks its SharedPreferences getter by comparing a KClass against primitive
 * classes.
 */
package app.prefs;

import database.io.PreferenceStore;

import app.auth2.AppVersionStore;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

/**
 * Persists the previous app version under "PREVIOUS_APP_VERSION" through the AppVersionStore
 * interface. The other keys it touches hold boolean flags.
 */
public final class AppVersionPrefs implements AppVersionStore {

    public final PreferenceStore prefs;

    public AppVersionPrefs(PreferenceStore preferenceStore) {
        this.prefs = preferenceStore;
    }

    @Override
    public boolean contains(String str) {
        Boolean defaultValue = Boolean.FALSE;
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        // KClass equality compares boxed types, so Boolean matches boolean and the getBoolean
        // branch is taken.
        boolean isBoolean = type.equals(Reflection.getOrCreateKotlinClass(boolean.class));
        PreferenceStore store = this.prefs;
        Boolean value;
        // Reads the key with the SharedPreferences getter matching the requested type
        if (isBoolean) {
            // Returns the stored flag, not whether the key exists: a missing key and a key holding
            // false both give false.
            value = store.getPreferences().getBoolean(str, false);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Boolean) (Object) Float.valueOf(store.getPreferences().getFloat(str, ((Float) (Object) defaultValue).floatValue()));
        } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Boolean) (Object) Integer.valueOf(store.getPreferences().getInt(str, ((Integer) (Object) defaultValue).intValue()));
        } else {
            if (!type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                throw new IllegalArgumentException("Unknown type");
            }
            value = (Boolean) (Object) Long.valueOf(store.getPreferences().getLong(str, ((Long) (Object) defaultValue).longValue()));
        }
        return value;
    }

    @Override
    public void remove(String str) {
        // Stores TRUE under the key instead of deleting it, so contains(str) returns true
        // afterwards. putValue takes the value first and the key second.
        this.prefs.putValue(Boolean.TRUE, str);
    }

    @Override
    public void setPreviousAppVersion(Long l) {
        this.prefs.putValue(l, "PREVIOUS_APP_VERSION");
    }

    @Override
    public Long getPreviousAppVersion() {
        // 0 serves both as the default for an unset key and as the marker for no version.
        Long defaultValue = 0L;
        KClass type = Reflection.getOrCreateKotlinClass(Long.class);
        boolean isBoolean = type.equals(Reflection.getOrCreateKotlinClass(boolean.class));
        PreferenceStore store = this.prefs;
        Long value;
        // Reads the key with the SharedPreferences getter matching the requested type
        if (isBoolean) {
            value = (Long) (Object) Boolean.valueOf(store.getPreferences()
                    .getBoolean("PREVIOUS_APP_VERSION", ((Boolean) (Object) defaultValue).booleanValue()));
        } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Long) (Object) Float.valueOf(store.getPreferences()
                    .getFloat("PREVIOUS_APP_VERSION", ((Float) (Object) defaultValue).floatValue()));
        } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Long) (Object) Integer.valueOf(store.getPreferences()
                    .getInt("PREVIOUS_APP_VERSION", ((Integer) (Object) defaultValue).intValue()));
        } else {
            if (!type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                throw new IllegalArgumentException("Unknown type");
            }
            // Long matches long, so this is the branch that runs; a missing key reads as 0.
            value = store.getPreferences().getLong("PREVIOUS_APP_VERSION", 0L);
        }
        // Zero maps to null. A key never set gives null, and setPreviousAppVersion(0L) also reads
        // back as null, while 42 reads back as 42.
        if (value.longValue() == 0L) {
            return null;
        }
        return value;
    }
}
