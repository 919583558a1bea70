/*
 * Holds one CachingSubmissionRepository in the final field api, fixed at construction.
 */
package domain.sync;

import app.structure.CachingSubmissionRepository;

public final class SubmissionApiHolder {
    public final CachingSubmissionRepository api;

    public SubmissionApiHolder(CachingSubmissionRepository cachingSubmissionRepository) {
        this.api = cachingSubmissionRepository;
    }
}
