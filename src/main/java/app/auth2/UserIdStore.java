package app.auth2;

/**
 * A key-value store that also holds the current user id, which may be null.
 */
public interface UserIdStore extends KeyValueStore {
    Long getUserId();

    void setUserId(Long userId);
}
