package app.auth2;

/**
 * A key-value store that also holds the previous app version, which may be null.
 */
public interface AppVersionStore extends KeyValueStore {
    Long getPreviousAppVersion();

    void setPreviousAppVersion(Long previousAppVersion);
}
