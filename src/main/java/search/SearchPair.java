package search;

import repository.SubmissionSearchRepositoryContract;

import repository.SubmissionRepository;

/**
 * Immutable pair of the search repository and the submission repository, both fixed at
 * construction.
 */
public final class SearchPair {
    public final SubmissionSearchRepositoryContract first;
    public final SubmissionRepository second;

    public SearchPair(SubmissionSearchRepositoryContract submissionSearchRepositoryContract, SubmissionRepository submissionRepository) {
        this.first = submissionSearchRepositoryContract;
        this.second = submissionRepository;
    }
}
