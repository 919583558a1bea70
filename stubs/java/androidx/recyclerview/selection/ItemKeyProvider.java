// Stand-in for androidx.recyclerview:recyclerview-selection (not served by any registry here):
// maps adapter positions to selection keys and back, as in the library.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    public static final int SCOPE_CACHED = 1;

    private final int mScope;

    protected ItemKeyProvider(int scope) {
        mScope = scope;
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
