package editor.submissions.table

import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.CoroutineScope
import domain.sync.SubmissionSynchronizer

class SendSubmissionsCoroutine(
    private val viewModel: TableViewModel,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Passes the table's structure id. The group to sync comes from the current validation's
     * valid submission ids, and the result is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val submissionSynchronizer: SubmissionSynchronizer =
            KoinJavaComponent.get(SubmissionSynchronizer::class.java, null, null)
        val validation = viewModel.getValidation()
        return submissionSynchronizer.synchronizeSubmissions(
            viewModel.structure.structureId.toString(),
            validation.validSubmissionIds,
        )
    }
}
