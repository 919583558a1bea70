package app.shared

/**
 * The app-wide shared service that Services.sharedLazy hands out and FeatureDefinitions 4
 * registers as a single. No caller uses a member of it.
 */
interface SharedService

object SharedServices : SharedService
