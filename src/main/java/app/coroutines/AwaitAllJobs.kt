package app.coroutines

import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

/**
 * Waits until every job of [jobs] has finished (the file fetches that SubmissionFilesUpdater
 * starts, each a Deferred); the list may hold nothing else.
 */
suspend fun awaitAllJobs(jobs: List<*>) = jobs.map { it as Job }.joinAll()
