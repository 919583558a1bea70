/*
 * Pairs a CustomAppSynchronizer, held as repository, with a ConnectedSessionManager, held as
 * resources, in one immutable holder.
 */
package app.customapp;

import app.auth2.ConnectedSessionManager;

public final class CustomAppDeps {
    public final CustomAppSynchronizer repository;
    public final ConnectedSessionManager resources;

    public CustomAppDeps(CustomAppSynchronizer repository, ConnectedSessionManager resources) {
        this.repository = repository;
        this.resources = resources;
    }
}
