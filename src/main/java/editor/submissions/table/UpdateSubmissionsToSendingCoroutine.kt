/*
 * Resolves SubmissionApiHolder from Koin on each call and marks every submission in the current
 * validation as SENDING. This covers the whole submissions list, not only the validSubmissionIds
 * that SendSubmissionsCoroutine syncs.
 */
package editor.submissions.table

import org.koin.java.KoinJavaComponent
import com.elvotia.air.core.entities.SubmissionStatus
import kotlinx.coroutines.CoroutineScope
import domain.sync.SubmissionApiHolder

class UpdateSubmissionsToSendingCoroutine(
    private val viewModel: TableViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val submissionApiHolder: SubmissionApiHolder =
            KoinJavaComponent.get(SubmissionApiHolder::class.java, null, null)
        submissionApiHolder.api.submissionRepository.updateStatus(
            submissionIds = viewModel.getValidation().submissions.map { it.submissionId },
            status = SubmissionStatus.SENDING,
        )
    }
}
