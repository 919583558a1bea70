package app.torveria.continuations

import app.concurrent.EvaluationHost
import app.error.AutomatismContextIncompatible
import app.error.ElvotiaError
import com.elvotia.air.core.entities.torveria.AutomatismListener.ContextualNfcAutomatismListener
import com.elvotia.air.core.entities.torveria.AutomatismListener.NfcAutomatismListener

/**
 * Validates the submission that an automatism or an NFC tag completes: the editor that listens
 * finishes it and starts its upload. A listener that cannot finish a submission gets an error.
 */
class CompleteSubmissionAndStartUploadUseCase {
    suspend fun invoke(listener: NfcAutomatismListener, host: EvaluationHost, submissionId: String, structureId: Long) {
        if (listener is ContextualNfcAutomatismListener) {
            listener.startUploadAndFinish(submissionId)
        } else {
            listener.onAutomatismError(ElvotiaError(AutomatismContextIncompatible.instance))
        }
    }
}
