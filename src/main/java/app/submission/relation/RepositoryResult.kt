package app.submission.relation

import com.elvotia.air.core.entities.Submission

/**
 * Outcome of copying submissions.
 */
sealed class RepositoryResult {
    /** The copies were made; [items] holds the new submission ids. */
    data class Success(val items: List<String>) : RepositoryResult()

    /** Copying failed; [items] holds the ids of the submissions that were to be copied. */
    data class Ids(val items: List<String>) : RepositoryResult()

    /** Nothing was copied because these submissions are not in a start state of their workflow. */
    data class Stale(val items: List<Submission>) : RepositoryResult()

    /** Work after a successful copy failed; [items] holds the requested ids. */
    data class Failure(val items: List<String>) : RepositoryResult()
}
