/*
 * Stores submissions and their typed items in a test values database and reads them back, through
 * the per-type DAOs and through RoomSubmissionSource. One item of each of ten item types is
 * written with its own DAO and compared by getRawValue, so the check does not depend on each
 * type's field names. The query test uses three submissions that differ in id prefix, structure,
 * status and channels. Each DAO query is checked against the subset those values select.
 */
package com.elvotia.air.database.room

import android.app.Application
import app.moment.ZonedMoment
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemBoolean
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionItemDuration
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemNumberValue
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemRelationValue
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionItemUser
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.database.room.values.ValuesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A submission with one item of each type is stored and read back; the submission queries filter as their SQL says. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmissionRoundTripTest {
    private val db = ValuesDatabase.createDbForTest(RuntimeEnvironment.getApplication())
    private val t0 = ZonedMoment.parse("2024-05-02T10:00:00Z")

    /**
     * All submissions share the times, version 1, user 3 and subscribers [3]; channels default to
     * null, which marks a submission without channels.
     */
    private fun submission(id: String, structureId: Long, status: SubmissionStatus, channels: List<String>? = null) =
        Submission(createdAt = t0, updatedAt = t0, submissionId = id, structureId = structureId, structureVersion = 1,
            userId = 3, status = status, channels = channels, subscribers = listOf(3L))

    @Test
    fun submissionWithOneItemOfEachTypeRoundTrips() = runBlocking {
        db.getSubmissionDao().insertOrUpdate(submission("s1", 7, SubmissionStatus.DRAFT))
        // The fixed order of this list is what the indexed casts and the read list below rely on.
        val items = listOf(
            SubmissionItemString(submissionId = "s1", fieldName = "title", value = "Pump"),
            SubmissionItemNumber(submissionId = "s1", fieldName = "count", value = SubmissionItemNumberValue(4L)),
            SubmissionItemBoolean(submissionId = "s1", fieldName = "ok", value = true),
            SubmissionItemDate(submissionId = "s1", fieldName = "when", value = t0),
            SubmissionItemDuration(submissionId = "s1", fieldName = "spent", value = 90L),
            SubmissionItemLocation(submissionId = "s1", fieldName = "where", latitude = 48.85, longitude = 2.35, value = "Paris"),
            SubmissionItemFile(submissionId = "s1", fieldName = "photo", value = listOf("f1", "f2")),
            SubmissionItemUser(submissionId = "s1", fieldName = "owner", value = listOf(3L)),
            SubmissionItemList(submissionId = "s1", fieldName = "kind", value = listOf(11L, 12L)),
            SubmissionItemRelation(submissionId = "s1", fieldName = "parts", value = listOf(SubmissionItemRelationValue("s2", 2))),
        )
        // Each item is cast back to its own type for its DAO; an index moved in the list would
        // fail here with a ClassCastException.
        db.getSubmissionItemStringDao().insertOrUpdate(items[0] as SubmissionItemString)
        db.getSubmissionItemNumberDao().insertOrUpdate(items[1] as SubmissionItemNumber)
        db.getSubmissionItemBooleanDao().insertOrUpdate(items[2] as SubmissionItemBoolean)
        db.getSubmissionItemDateDao().insertOrUpdate(items[3] as SubmissionItemDate)
        db.getSubmissionItemDurationDao().insertOrUpdate(items[4] as SubmissionItemDuration)
        db.getSubmissionItemLocationDao().insertOrUpdate(items[5] as SubmissionItemLocation)
        db.getSubmissionItemFileDao().insertOrUpdate(items[6] as SubmissionItemFile)
        db.getSubmissionItemUserDao().insertOrUpdate(items[7] as SubmissionItemUser)
        db.getSubmissionItemListDao().insertOrUpdate(items[8] as SubmissionItemList)
        db.getSubmissionItemRelationDao().insertOrUpdate(items[9] as SubmissionItemRelation)

        // Reads are in the same order as the writes, so zip pairs each item with its own
        // read-back.
        val read = listOf(
            db.getSubmissionItemStringDao().loadBy("s1", "title"), db.getSubmissionItemNumberDao().loadBy("s1", "count"),
            db.getSubmissionItemBooleanDao().loadBy("s1", "ok"), db.getSubmissionItemDateDao().loadBy("s1", "when"),
            db.getSubmissionItemDurationDao().loadBy("s1", "spent"), db.getSubmissionItemLocationDao().loadBy("s1", "where"),
            db.getSubmissionItemFileDao().loadBy("s1", "photo"), db.getSubmissionItemUserDao().loadBy("s1", "owner"),
            db.getSubmissionItemListDao().loadBy("s1", "kind"), db.getSubmissionItemRelationDao().loadBy("s1", "parts"),
        )
        // !! fails the test if any loadBy found nothing.
        items.zip(read).forEach { (written, back) -> assertEquals(written.getRawValue(), back!!.getRawValue()) }
        assertEquals(t0, db.getSubmissionDao().loadBy("s1")!!.createdAt)
    }

    @Test
    fun submissionQueriesFilterByStatusStructureIdAndChannel() = runBlocking {
        val dao = db.getSubmissionDao()
        dao.insertOrUpdate(listOf(
            submission("a-1", 7, SubmissionStatus.DRAFT, listOf("c1")),
            submission("a-2", 7, SubmissionStatus.REMOTE),
            submission("b-1", 8, SubmissionStatus.ERROR, listOf("c1", "c2")),
        ))
        // DRAFT and ERROR select a-1 and b-1, and a-2, which is REMOTE, is left out.
        assertEquals(listOf("a-1", "b-1"), dao.loadByStatuses(arrayOf(SubmissionStatus.DRAFT, SubmissionStatus.ERROR)).map { it.submissionId }.sorted())
        // "a-%" is a SQL LIKE pattern in which % matches any suffix, so both a-1 and a-2 match.
        assertEquals(listOf("a-1", "a-2"), dao.loadByIdLike("a-%").map { it.submissionId }.sorted())
        // Only b-1 belongs to structure 8.
        assertEquals(listOf("b-1"), dao.loadByStructure(listOf(8L)).map { it.submissionId })
        // a-1 and b-1 have channels, and a-2 has null, so it is left out.
        assertEquals(setOf("a-1", "b-1"), dao.loadBroadcastSubmissionIdWithChannels().map { it.submissionId }.toSet())
        dao.deleteByIds(listOf("a-2"))
        // Three submissions minus the deleted a-2 leaves 2.
        assertEquals(2, dao.count())
    }

    @Test
    fun localSubmissionStoreSavesItemsByTypeAndFindsNaNNumbers() = runBlocking {
        val store = RoomSubmissionSource(db)
        // Only s1 has a channel, so it is the only broadcast submission.
        db.getSubmissionDao().insertOrUpdate(listOf(submission("s1", 7, SubmissionStatus.DRAFT, listOf("c1")), submission("s2", 7, SubmissionStatus.DRAFT)))
        // saveItems takes items of mixed types; the string lookup below shows the store routes
        // each item to its own DAO.
        store.saveItems(listOf(
            SubmissionItemNumber(submissionId = "s1", fieldName = "bad", value = SubmissionItemNumberValue("NaN")),
            SubmissionItemNumber(submissionId = "s1", fieldName = "good", value = SubmissionItemNumberValue(2L)),
            SubmissionItemString(submissionId = "s1", fieldName = "title", value = "x"),
        ))
        // Only "bad" holds NaN; "good" holds 2.
        assertEquals(listOf("bad"), store.getNaNNumbers().map { it.fieldName })
        assertEquals("x", db.getSubmissionItemStringDao().loadBy("s1", "title")!!.value)
        assertEquals(listOf("s1"), store.getSubmissionsWithChannels().map { it.submissionId })
        store.deleteBroadcastSubmissions(listOf("s1"))
        // s2 has no channel, so it survives.
        assertEquals(listOf("s2"), db.getSubmissionDao().loadAll().map { it.submissionId })
        // Both number items belonged to s1, so none are left after it was deleted.
        assertEquals(0, db.getSubmissionItemNumberDao().count())
    }
}
