/*
 * Holds a single SubmissionRepository, fixed at construction.
 */
package app.submissions.usecase2;

import repository.SubmissionRepository;

public final class UseCaseHolder {
    public final SubmissionRepository delegate;

    public UseCaseHolder(final SubmissionRepository useCase) {
        this.delegate = useCase;
    }
}
