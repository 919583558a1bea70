/*
 * Removes legacy task conditions in a coroutine on the inherited scope. It first deletes legacy
 * conditions through the automatism repository, then strips conditions from structures and logs
 * the count that call returns. execute returns as soon as the coroutine is launched.
 */
package migrations

import app.auth2.SessionStore
import app.data.repository.AutomatismRepository
import app.data.repository.StructureRepository
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.launch
import tracing.LogSink

class MigrationRemovingTaskConditions(sessionStore: SessionStore?, tracingClient: LogSink, private val localLogger: serialization.LogSink) : Migration(sessionStore, tracingClient, localLogger) {

    private val structureRepository: StructureRepository by KoinJavaComponent.inject(StructureRepository::class.java)
    private val automatismRepository: AutomatismRepository by KoinJavaComponent.inject(AutomatismRepository::class.java)

    override val migrationName = "REMOVING_LEGACY_TASK_CONDITION_IN_2.0.2"

    override fun execute() {
        scope.launch {
            // delete all legacy conditions
            automatismRepository.deleteLegacyConditions()

            // delete conditions on structures
            val removedCount = structureRepository.removeStructureConditions()

            // The result of the legacy deletion is not used, so only structure conditions are
            // counted in this log.
            localLogger.log("DATA_MIGRATION", "Deleted $removedCount StructureCondition", null)
        }
    }
}
