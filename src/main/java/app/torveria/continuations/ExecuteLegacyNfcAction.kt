package app.torveria.continuations

import app.concurrent.EvaluationHost
import app.submission.filter.SubmissionItemValues
import com.elvotia.air.core.entities.NFCLegacyModel
import com.elvotia.air.core.entities.NfcLegacyActions
import com.elvotia.air.core.entities.torveria.AutomatismListener.NfcAutomatismListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * One action of a legacy NFC tag, run in the background: "FillFields" fills the open submission
 * from the tag's items; "CreateSubmission" and "CompleteSubmission" create a submission from the
 * tag (when the tag is optional) or validate the open one.
 */
class ExecuteLegacyNfcAction(
    private val action: String,
    private val runner: AutomatismRunner,
    private val model: NFCLegacyModel,
    private val listener: NfcAutomatismListener,
    private val isTagOptional: Boolean,
    private val host: EvaluationHost?,
    private val submissionId: String?,
) : suspend () -> Unit, KoinComponent {

    override suspend fun invoke() {
        when (action) {
            NfcLegacyActions.FILL_FIELDS.key -> submissionId?.let {
                NfcSubmissionProcessor(get(), SubmissionItemValues()).processSubmission(model, listener, it)
            }
            NfcLegacyActions.CREATE_SUBMISSION.key,
            NfcLegacyActions.COMPLETE_SUBMISSION.key -> runner.runNfcSubmission(model, listener, isTagOptional, host, submissionId)
        }
    }
}
