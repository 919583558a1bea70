package submissions.derivedinfo

import repository.SubmissionRepository

/** What the table asks about the stored submissions: how many cannot be shown at the structure's version. */
class DerivedInfoCalculator(val submissionRepository: SubmissionRepository)
