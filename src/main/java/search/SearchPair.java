/*
 * Pairs a submission search repository with a submission repository, fixed at construction.
 */
package search;

import repository.SubmissionSearchRepositoryContract;

import repository.SubmissionRepository;

public final class SearchPair {
    /**
     * Both references are final and are set only by the constructor.
     */
    public final SubmissionSearchRepositoryContract searchRepository;
    public final SubmissionRepository submissionRepository;

    public SearchPair(SubmissionSearchRepositoryContract submissionSearchRepositoryContract, SubmissionRepository submissionRepository) {
        this.searchRepository = submissionSearchRepositoryContract;
        this.submissionRepository = submissionRepository;
    }
}
