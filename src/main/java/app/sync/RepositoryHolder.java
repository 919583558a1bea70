/*
 * Wraps a single SubmissionsViewRepository in a public final field that the constructor sets once.
 */
package app.sync;

import app.data.repository.SubmissionsViewRepository;

public final class RepositoryHolder {
    public final SubmissionsViewRepository repository;

    public RepositoryHolder(SubmissionsViewRepository repository) {
        this.repository = repository;
    }
}
