package app.plan.marker

/**
 * A submission's marker on the plan, handed with the submission to the marker handlers
 * (ClickedSubmissionHandler, DeletedSubmissionHandler), which use only the submission.
 */
class SubmissionMarker
