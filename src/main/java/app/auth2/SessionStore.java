package app.auth2;

/**
 * A key-value store that tracks whether a session is logged in, with renew and clear.
 */
public interface SessionStore extends KeyValueStore {
    void clear();

    boolean isLoggedIn();

    void renew();
}
