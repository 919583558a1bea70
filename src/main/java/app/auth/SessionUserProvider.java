package app.auth;

import app.auth2.AuthPreferences;
import app.auth2.ConnectedSessionManager;

/**
 * Holds the session manager and auth preferences it is given.
 */
public final class SessionUserProvider {

    public final ConnectedSessionManager service;

    public final AuthPreferences userService;

    public SessionUserProvider(ConnectedSessionManager sessionManager, AuthPreferences authPreferences) {
        this.service = sessionManager;
        this.userService = authPreferences;
    }
}
