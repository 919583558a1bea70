package app.prefs;

import app.auth2.SessionStore;

import database.io.PreferenceStore;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

/**
 * Backs SessionStore with the "STRUCTURES_FULL_SYNC" boolean flag and other per-key boolean flags.
 */
public final class SyncPrefs implements SessionStore {

    public final PreferenceStore prefs;

    public SyncPrefs(PreferenceStore preferenceStore) {
        this.prefs = preferenceStore;
    }

    @Override
    public boolean contains(String str) {
        Boolean defaultValue = Boolean.FALSE;
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        // The type is fixed to Boolean, so the boolean getter is the one used, and a missing key
        // reads as false.
        boolean isBoolean = type.equals(Reflection.getOrCreateKotlinClass(boolean.class));
        PreferenceStore store = this.prefs;
        Boolean value;
        // Reads the key with the SharedPreferences getter matching the requested type
        if (isBoolean) {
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
        // Writes TRUE under the key instead of deleting it, so contains(str) then returns true.
        // remove("STRUCTURES_FULL_SYNC") makes isStructuresFullSyncNeeded return true.
        this.prefs.putValue(Boolean.TRUE, str);
    }

    @Override
    public boolean isStructuresFullSyncNeeded() {
        // Reports the full-sync flag. It is false when the flag was never written, after clear()
        // and after clearStructuresFullSync().
        Boolean defaultValue = Boolean.FALSE;
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        boolean isBoolean = type.equals(Reflection.getOrCreateKotlinClass(boolean.class));
        PreferenceStore store = this.prefs;
        Boolean value;
        // Reads the key with the SharedPreferences getter matching the requested type
        if (isBoolean) {
            value = store.getPreferences().getBoolean("STRUCTURES_FULL_SYNC", false);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Boolean) (Object) Float.valueOf(store.getPreferences()
                    .getFloat("STRUCTURES_FULL_SYNC", ((Float) (Object) defaultValue).floatValue()));
        } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Boolean) (Object) Integer.valueOf(store.getPreferences()
                    .getInt("STRUCTURES_FULL_SYNC", ((Integer) (Object) defaultValue).intValue()));
        } else {
            if (!type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                throw new IllegalArgumentException("Unknown type");
            }
            value = (Boolean) (Object) Long.valueOf(store.getPreferences().getLong("STRUCTURES_FULL_SYNC", ((Long) (Object) defaultValue).longValue()));
        }
        return value;
    }

    @Override
    public void clear() {
        // Wipes every key in this preference file, not just the flag. apply() updates memory at
        // once and writes to disk later.
        this.prefs.getPreferences().edit().clear().apply();
    }

    @Override
    public void clearStructuresFullSync() {
        // Resets the flag to false, so isStructuresFullSyncNeeded returns false until the key is set to true
        // again.
        this.prefs.putValue(Boolean.FALSE, "STRUCTURES_FULL_SYNC");
    }
}
