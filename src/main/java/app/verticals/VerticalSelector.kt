/*
 * Registers a vertical's short name with the session manager, saves the vertical locally, then
 * flushes the log sink, in that order.
 */
package app.verticals

import app.auth2.ConnectedSessionManager
import tracing.LogSink
import repository.VerticalRepository
import com.elvotia.air.core.entities.Vertical

class VerticalSelector(
    private val repository: ConnectedSessionManager,
    private val localCache: VerticalRepository,
    private val progress: LogSink
) {

    suspend fun selectVertical(vertical: Vertical) {
        val vmShort = vertical.shortName
        repository.registerVertical(vmShort)

        localCache.save(vertical)

        progress.flush()
    }
}
