package app.coroutines

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.joinAll

/**
 * Waits until every job of [jobs] has finished (the file fetches that SubmissionFilesUpdater
 * starts, each a Deferred); the list may hold nothing else.
 */
suspend fun awaitAllJobs(jobs: List<*>) = jobs.map { it as Job }.joinAll()

/** The results of every Deferred of [deferreds] (file fetches), or null when one of them failed. */
suspend fun awaitAllOrNull(deferreds: List<*>): List<Any?>? =
    runCatching { deferreds.map { it as Deferred<*> }.awaitAll() }.getOrNull()
