package app.submission.local

/**
 * Column names of the Submission table used in hand-built queries.
 */
object SubmissionDb {
    /** The workflow state the submission is in. */
    const val CURRENT_STATE_ID = "currentState"
}
