package serialization;

import androidx.lifecycle.G_2;

import java.util.Map;

public interface PreferenceStore {
    Object load(gb.c_2 continuation);

    Object save(String key, String value, gb.c_2 continuation);

    /**
     * Writes all entries at once, without the continuation that save takes.
     */
    void putAll(Map<String, String> entries);

    G_2 observeChanges();
}
