/*
 * Wraps a caching submission repository in a final field set at construction.
 */
package search;

import app.structure.CachingSubmissionRepository;

public final class UseCaseHolder {
    public final CachingSubmissionRepository repository;

    public UseCaseHolder(CachingSubmissionRepository cachingSubmissionRepository) {
        this.repository = cachingSubmissionRepository;
    }
}
