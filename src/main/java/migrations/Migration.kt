package migrations

import app.auth2.SessionStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import tracing.LogSink

/**
 * One data migration of the app. [execute] starts the work, on [scope] or blocking on
 * [dispatcher]; each migration logs what it changed to [localLogger] under [migrationName].
 */
abstract class Migration(
    sessionStore: SessionStore?,
    tracingClient: LogSink,
    localLogger: serialization.LogSink,
) {
    abstract val migrationName: String

    val dispatcher: Lazy<CoroutineDispatcher> = lazy { Dispatchers.IO }

    val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + dispatcher.value) }

    abstract fun execute()
}
