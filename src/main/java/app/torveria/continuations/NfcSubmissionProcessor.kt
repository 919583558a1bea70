/*
 * Writes the field values carried by an NFC model into a stored submission. For each field name
 * and value pair, it finds the loaded item with that field name, maps the value onto that item and
 * saves it. A missing submission or missing model items ends processing silently. A missing field
 * is reported to the listener, and processing continues with the next pair.
 */
package app.torveria.continuations

import com.elvotia.air.core.entities.NFCLegacyModel
import com.elvotia.air.core.entities.torveria.AutomatismListener
import app.error.ElvotiaError
import app.error.NfcFieldNotFound
import app.submission.filter.SubmissionItemValues
import org.koin.core.component.KoinComponent
import repository.SubmissionRepository

/**
 * Traite une soumission NFC : remplit les champs et notifie le listener des erreurs.
 */
class NfcSubmissionProcessor(
    private val repository: SubmissionRepository,
    private val mapper: SubmissionItemValues
) : KoinComponent {

    suspend fun processSubmission(
        model: NFCLegacyModel,
        listener: AutomatismListener.NfcAutomatismListener,
        submissionId: String
    ) {
        val submission = repository.loadCompleteSubmission(submissionId) ?: return
        val items = model.submission?.items ?: return
        items.forEach { (fieldName, value) ->
            val item = submission.submissionItems.find { it.item.fieldName == fieldName }
            if (item == null) {
                listener.onNfcError(ElvotiaError(NfcFieldNotFound(fieldName)))
                return@forEach
            }
            val itemToUpdate = mapper.withValue(item.item, value)
            // Each item is saved as soon as it is mapped, so fields handled earlier are already
            // stored when a later field fails.
            repository.saveItems(listOf(itemToUpdate))
        }
    }
}
