/*
 * Holds the state of a screen that edits one structure field of one submission, and saves the
 * items its field editor submits. The submission and structureField values are lateinit, so they
 * must be assigned by initFieldScreen before they are read. The state property is the same
 * LiveData object as stateLiveData.
 */
package app.fieldscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.editor.fields.FieldDesc
import app.editor.fields.SubmissionFieldEditor
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItem
import kotlinx.coroutines.launch

class FieldDedicatedScreenViewModel(
    val structureRepository: StructureRepository,
    val submissionRepository: CachingSubmissionRepository
) : ViewModel(), SubmissionFieldEditor.ItemListener {

    lateinit var submission: Submission
    lateinit var structureField : StructureField
    var pendingLoad = true
    val stateLiveData = MutableLiveData<FieldDesc>()
    val state: MutableLiveData<FieldDesc> = stateLiveData

    // SubmissionFieldEditor.ItemListener
    override fun submitItem(item: SubmissionItem) {
        // Each save runs in viewModelScope, so it is cancelled if the ViewModel is cleared, and it
        // writes through the repository's delegate.
        viewModelScope.launch {
            submissionRepository.delegate.saveSubmissionItem(item)
        }
    }

    override fun refreshPages() {
    }
}
