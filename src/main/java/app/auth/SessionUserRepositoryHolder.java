/*
 * Wraps one ConnectedSessionManager, stored once in the final field service.
 */
package app.auth;

import app.auth2.ConnectedSessionManager;

public final class SessionUserRepositoryHolder {

    public final ConnectedSessionManager service;

    public SessionUserRepositoryHolder(ConnectedSessionManager sessionManager) {
        this.service = sessionManager;
    }
}
