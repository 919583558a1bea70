/*
 * Stores string preferences: load and save take a Continuation and return Object, putAll writes a
 * map, and observeChanges returns MutableLiveData.
 */
package serialization;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface PreferenceStore {
    Object load(Continuation continuation);

    Object save(String key, String value, Continuation continuation);

    void putAll(Map<String, String> entries);

    MutableLiveData observeChanges();
}
