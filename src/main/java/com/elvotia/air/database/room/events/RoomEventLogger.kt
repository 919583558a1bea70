package com.elvotia.air.database.room.events

import app.moment.ZonedMoment
import serialization.LogSink
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * A logger that logs the events using room database.
 */
class RoomEventLogger(
    private val db: ElvotiaAirEventsDatabase
): LogSink {

    // Single thread executor that logs the events deferred
    private val executor: Executor by lazy {
        createInstance()
    }

    override fun getDbName(): String {
        return ElvotiaAirEventsDatabase.dbName
    }

    init {
        log(
            type = "DB_OPENING",
            value = "Ready to work!",
            creationDate = null
        )
    }

    /**
     * A null creationDate is stamped when the task runs, not when log is called.
     */
    override fun log(type: String, value: String, creationDate: ZonedMoment?) {
        // One worker thread keeps inserts off the caller's thread and in call order; log returns
        // before the row is written.
        executor.execute(DeferredTask(type, value, creationDate, this, 0))
    }

    companion object {
        /** The single worker thread the logger writes on. */
        @JvmStatic
        fun createInstance(): Executor = Executors.newSingleThreadExecutor()

        /** Creates and stores the event in the local database; runs on the logger's executor. */
        @JvmStatic
        fun logEvent(type: String, value: String, creationDate: ZonedMoment?, logger: RoomEventLogger) {
            val event = ElvotiaAirEvent(
                type = type,
                value = value,
                createdAt = creationDate ?: ZonedMoment.now()
            )
            logger.db.eventDao.insert(event)
        }
    }
}
