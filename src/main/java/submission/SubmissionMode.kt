package submission

/**
 * How a submission listing is used: to edit submissions, or to select them for a relation.
 */
sealed class SubmissionMode {
    data object EditionMode : SubmissionMode()

    data object SelectionMode : SubmissionMode()
}
