package search;

import app.structure.CachingSubmissionRepository;

/**
 * Holds one repository, set at construction and never reassigned.
 */
public final class UseCaseHolder {
    public final CachingSubmissionRepository useCase;

    public UseCaseHolder(CachingSubmissionRepository cachingSubmissionRepository) {
        this.useCase = cachingSubmissionRepository;
    }
}
