/*
 * Clears number values that getNaNNumbers returns: each item's value is replaced with an empty
 * SubmissionItemNumberValue, the batch is saved and the number rewritten is logged. All of this
 * runs in a coroutine launched on the inherited scope, so execute returns before the work
 * finishes.
 */
package migrations

import app.auth2.SessionStore
import com.elvotia.air.core.entities.SubmissionItemNumberValue
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.launch
import repository.SubmissionRepository
import tracing.LogSink

class MigrationRemovingNaNIn176(currentSession: SessionStore?, tracingClient: LogSink, private val localLogger: serialization.LogSink) : Migration(currentSession, tracingClient, localLogger) {

    private val repository: SubmissionRepository by KoinJavaComponent.inject(SubmissionRepository::class.java)

    override val migrationName = "REMOVING_NaN_VALUES_IN_1.7.6"

    override fun execute() {
        scope.launch {
            val numbers = repository.getNaNNumbers()

            // Every item from getNaNNumbers is reset and no value is checked here, so the logged
            // count covers all items rewritten.
            val correctNumbers = numbers.map {
                it.copy(value = SubmissionItemNumberValue(""))
            }

            // The save is called even when no NaN numbers were found.
            repository.saveItems(correctNumbers)


            localLogger.log("DATA_MIGRATION", "Migrated ${correctNumbers.size} NaN values", null)
        }
    }
}
