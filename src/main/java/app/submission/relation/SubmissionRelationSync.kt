package app.submission.relation

import repository.SubmissionRepository
import app.submissions.usecase2.DeleteSubmissionRemoteUseCase
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionSource

class SubmissionRelationSync(
    private val submissionRepository: SubmissionRepository,
    private val relationStore: DeleteSubmissionRemoteUseCase
) {
    /**
     * Supprime les soumissions données et retire leurs références des relations
     */
    suspend fun syncRelations(subscriptions: List<Pair<Submission, SubmissionSource>>) {
        // Séparer les soumissions selon leur source
        val subscriptionsToDelete = mutableListOf<Pair<Submission, SubmissionSource>>()
        // RESEARCH and LOCAL submissions are deleted on the device. Every other source is
        // unsubscribed remotely.
        val submissionsToReset = mutableListOf<Pair<Submission, SubmissionSource>>()
        subscriptions.forEach { subscription ->
            when (subscription.second) {
                SubmissionSource.RESEARCH, SubmissionSource.LOCAL -> {
                    submissionsToReset.add(subscription)
                }
                else -> subscriptionsToDelete.add(subscription)
            }
        }
        // Remote unsubscribes run before any local relation is changed.
        subscriptionsToDelete.forEach { subscriptionToDelete ->
            relationStore.unsubscribe(subscriptionToDelete.first.submissionId)
        }
        // Retirer chaque soumission des relations qui la référencent
        subscriptions.forEach { subscriptionToReset ->
            // Récupérer les relations
            val relations = submissionRepository.getRelations(subscriptionToReset.first.submissionId)
            // Supprimer la soumission des valeurs de chaque relation
            relations.forEach { relation ->
                val updatedRelation = relation.value.filter { entry ->
                    entry.submissionId != subscriptionToReset.first.submissionId
                }
                // Runs for every submission, whatever its source. Each relation is saved even when
                // the filter removed no entry.
                submissionRepository.saveSubmissionItem(relation.copy(value = updatedRelation))
            }
        }

        // Supprimer les soumissions de recherche ou locales (et leurs relations)
        submissionRepository.deleteSubmissions(
            submissionsToReset.map { submissionToReset ->
                submissionToReset.first.submissionId
            }
        )
    }
}
