package submissions.derivedinfo

/**
 * The assigned-submission dependency of BackgroundSyncCoordinator (FeatureModuleDefinitions 6). No module
 * builds it and no caller uses a member of it.
 */
class AssignedSubmissionChecker
