/*
 * Checks that an unsubscribe refused by the server is kept locally and sent again by a later sync.
 * The test signs in through the shared test screens, which give it a Koin context to pull the
 * submission store, relation sync, pair builder, RecentSearches and AppSynchronizer from. The
 * server's URL is published as a system property while the test runs. The refusal is switched on
 * for one path, a subscription submission is deleted through the relation sync, and the path is
 * switched back before a full sync runs.
 */
package app.sync

import app.auth2.RecentSearches
import app.moment.ZonedMoment
import app.submission.local.RoomSubmissionSource
import app.submission.relation.SubmissionRelationSync
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionSource
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.signInOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import replacement.server.ReplacementServer
import submissions.derivedinfo.SubmissionPairBuilder

/** An unsubscribe the server refuses is kept and sent again by the next sync (its ASSIGNED step), then forgotten. */
@RunWith(AppTestRunner::class)
class UnsubscribeRetryTest {
    /**
     * The system property is set as soon as the server starts, before any test body runs. It is
     * cleared again in stop().
     */
    private val server = ReplacementServer.start(0).also { System.setProperty("elvotia.server.url", it.url()) }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("elvotia.server.url")
    }

    @Test
    fun aRefusedUnsubscribeIsRetriedAtTheNextSync() {
        signInOn(server)
        val koin = GlobalContext.get()
        val id = "6f1c2a10-0001-4000-8000-000000000002"
        val kept = koin.get<RecentSearches>()
        // Unsubscribe calls for this submission get a 500 until the same path is set again below.
        server.failPath("/fieldops/submissions/$id/unsubscribe", 500)
        runBlocking(Dispatchers.IO) {
            // The submission is stored as already synchronized, with SUBSCRIPTION as its source
            // and user 101, before its relations are synced.
            koin.get<RoomSubmissionSource>().saveSubmission(Submission(createdAt = ZonedMoment.now(), updatedAt = ZonedMoment.now(),
                submissionId = id, structureId = 1001, structureVersion = 2, userId = 101, status = SubmissionStatus.SYNCHRONIZED,
                source = SubmissionSource.SUBSCRIPTION))
            // What the table's delete runs on the selected rows (DeleteSelectionCoroutine).
            koin.get<SubmissionRelationSync>().syncRelations(koin.get<SubmissionPairBuilder>().buildSubmissionPairs(listOf(id)))
        }
        // The refused request leaves 101 subscribed on the server, and the id is kept in
        // RecentSearches.
        assertEquals(listOf(101L), server.subscribers("fieldops", id))
        assertEquals(listOf(id), kept.getSearches())

        server.failPath("/fieldops/submissions/$id/unsubscribe", 0)
        // coroutineScope hands runSync a scope on the IO dispatcher, and runBlocking returns only
        // after every child coroutine of the sync has finished.
        runBlocking(Dispatchers.IO) { coroutineScope { koin.get<AppSynchronizer>().runSync({ _, _, _ -> }, this) } }
        // Once the path is set with 0, the retried unsubscribe goes through: no subscriber is
        // left, and the kept id is dropped.
        assertEquals(emptyList<Long>(), server.subscribers("fieldops", id))
        assertEquals(emptyList<String>(), kept.getSearches())
    }
}
