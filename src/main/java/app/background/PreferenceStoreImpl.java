/*
 * Stores string pairs in the private "preference_store" SharedPreferences file. The constructor
 * registers the listener, so later changes from save, putAll or any other writer to this file
 * reach observeChanges. load copies the whole file into a map in its iteration order, save commits
 * synchronously, and putAll batches all entries into one asynchronous apply.
 */
package app.background;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import serialization.PreferenceStore;

/**
 * The string key/value store of the app (push message data among others) on SharedPreferences. Each write
 * posts the changed key to the LiveData that observeChanges returns.
 */
public final class PreferenceStoreImpl implements PreferenceStore {
    private final SharedPreferences prefs;
    /**
     * postValue hands the key to the main thread, so several writes close together may reach
     * observers as only the last key.
     */
    private final MutableLiveData<String> changes = new MutableLiveData<>();
    // Kept in a field: SharedPreferences holds its listeners weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (sharedPreferences, key) -> changes.postValue(key);

    public PreferenceStoreImpl(Context context) {
        prefs = context.getSharedPreferences("preference_store", Context.MODE_PRIVATE);
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * As the Java form of a suspend function, it returns its result directly and never suspends,
     * so the Continuation goes unused.
     */
    @Override
    public Object load(Continuation continuation) {
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // String.valueOf turns any non-String value, such as an int, into its text form.
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return values;
    }

    @Override
    public Object save(String key, String value, Continuation continuation) {
        // commit blocks until the write is on disk, and its boolean success result is dropped.
        prefs.edit().putString(key, value).commit();
        return Unit.INSTANCE;
    }

    @Override
    public void putAll(Map<String, String> entries) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // A null value removes its key, as with any putString call.
        editor.apply();
    }

    @Override
    public MutableLiveData observeChanges() {
        return changes;
    }
}
