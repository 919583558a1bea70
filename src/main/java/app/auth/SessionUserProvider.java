/*
 * Pairs a ConnectedSessionManager with AuthPreferences, both fixed at construction and exposed as
 * public final fields.
 */
package app.auth;

import app.auth2.AuthPreferences;
import app.auth2.ConnectedSessionManager;

public final class SessionUserProvider {

    public final ConnectedSessionManager sessionManager;

    public final AuthPreferences authPreferences;

    public SessionUserProvider(ConnectedSessionManager sessionManager, AuthPreferences authPreferences) {
        this.sessionManager = sessionManager;
        this.authPreferences = authPreferences;
    }
}
