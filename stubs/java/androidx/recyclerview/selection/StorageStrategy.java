// Stand-in for androidx.recyclerview:recyclerview-selection (not served by any registry here):
// names the key type of a selection, as in the library.
package androidx.recyclerview.selection;

public abstract class StorageStrategy<K> {
    private final Class<K> mType;

    public StorageStrategy(Class<K> type) {
        mType = type;
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>(Long.class) {
        };
    }
}
