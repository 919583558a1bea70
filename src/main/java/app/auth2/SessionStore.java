package app.auth2;

/**
 * A key-value store that tracks whether a full structures sync is needed, with clear.
 */
public interface SessionStore extends KeyValueStore {
    void clear();

    boolean isStructuresFullSyncNeeded();

    void clearStructuresFullSync();
}
