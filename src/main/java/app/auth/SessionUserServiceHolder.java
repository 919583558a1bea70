/*
 * Gives access to a single ConnectedSessionManager through its final field service, set by the
 * constructor.
 */
package app.auth;

import app.auth2.ConnectedSessionManager;

public final class SessionUserServiceHolder {

    public final ConnectedSessionManager service;

    public SessionUserServiceHolder(ConnectedSessionManager sessionManager) {
        this.service = sessionManager;
    }
}
