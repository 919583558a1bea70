/*
 * Repairs stored submission item relations in the background: it loads every relation, keeps those
 * where some submission id appears more than once or only with zero counts, rewrites their value
 * lists and saves them back in one call. execute only launches this work on the inherited scope,
 * so it returns before anything is saved.
 */
package migrations

import app.auth2.SessionStore
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemRelationValue
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.launch
import repository.SubmissionRepository
import tracing.LogSink

class MigrationFixingSubmissionItemRelationIn114AndOver(currentSession: SessionStore?, tracingClient: LogSink, private val localLogger: serialization.LogSink) : Migration(currentSession, tracingClient, localLogger) {

    private val repository: SubmissionRepository by KoinJavaComponent.inject(SubmissionRepository::class.java)
    override val migrationName = "FIXING_SUBMISSION_ITEM_RELATION_IN_1.1.4_AND_OVER"

    override fun execute() {
        scope.launch {
            // Relations needing a fix: a submission id used more than once, or only with zero counts
            val relationsWithMultipleValuesOfSameSubmissionId = repository.getRelations().filter { relationItem ->
                relationItem.value
                    .groupBy { it.submissionId }
                    .values
                    .any { it.size > 1 || it.all { it.count == 0 } }
            }

            // Zero counts are dropped first, so a submission id that had only zeros disappears,
            // and one that had a zero beside a single nonzero value ends as one value. Example:
            // (A,3),(A,5),(B,0) becomes (A,5).
            val correctItems = relationsWithMultipleValuesOfSameSubmissionId.map { relationItem ->
                val values = relationItem.value.filterNot { it.count == 0 }

                val groups = values
                    .groupBy { it.submissionId }
                    .values

                val (puProblemGroups, otherGroups) = groups.partition { it.size > 1 }

                // Duplicated submission ids collapse into one value holding the highest count
                val fixedPuProblemGroups = puProblemGroups.map {
                    val maxOfCount = it.maxOf { it.count }
                    val representativeValue = it.first()
                    representativeValue.copy(
                        count = maxOfCount
                    )
                }

                // Collapsed groups come before the untouched single values, so the order of values
                // in the list can change.
                return@map relationItem.copy(
                    value = fixedPuProblemGroups + otherGroups.flatten()
                )
            }
            repository.saveItems(correctItems)
        }
    }
}
