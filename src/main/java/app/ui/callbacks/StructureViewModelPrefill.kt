package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import app.concurrent.Event
import app.editor.fields.StructureFieldDesc
import com.elvotia.air.core.entities.SubmissionItem
import kotlinx.coroutines.launch

/** Loads the structure's last version and its prefill submission, then publishes its title and prefillable fields. */
suspend fun StructureViewModel.createSubmission(structureId: Long) {
    val structure = repository.getLastVersionStructure(structureId) ?: return
    this.structure = structure
    submission = fieldLoader.prefillSubmission(structure).submission
    fields = repository.getPrefillableFields(structureId, structure.version).filter { it.type !in StructureViewModel.ignoredFieldTypes }
    mutableTitle.postValue(structure.name)
    mutableFieldItems.postValue(fields.map { StructureFieldDesc(it) })
}

fun StructureViewModel.updateItem(item: SubmissionItem) {
    viewModelScope.launch { fieldLoader.delegate.saveItems(listOf(item)) }
}

/** Publishes the ids of the structures that have prefillable fields. */
fun SubmissionIdsViewModel.launchSessionId() {
    viewModelScope.launch { mutableIds.value = Event(repository.getStructureIdsWithPrefillableFields()) }
}
