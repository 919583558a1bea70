package app.telbenex

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.concurrent.Result
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import com.elvotia.air.core.entities.Structure
import kotlinx.coroutines.launch

/**
 * State of the structure filter sheet: every structure the user can filter on, each with its icon,
 * its submission count and whether the current filter shows it.
 */
class StructureSelectorViewModel(
    private val structureRepository: StructureRepository,
    private val submissionRepository: CachingSubmissionRepository,
) : ViewModel() {

    val selection = MutableLiveData<StructureSelection>()
    val selectionLiveData: LiveData<StructureSelection> = selection

    var structureCount = 0
        private set

    /**
     * An empty visible list means that the filter shows every structure, so all rows start
     * selected.
     */
    fun init(visible: List<Long>) {
        viewModelScope.launch {
            val counts = submissionRepository.delegate.getSubmissionCounts().associateBy { it.structureId }
            val structures = structureRepository.getAllStructures(true)
                .sortedBy { it.name.lowercase() }
                .map {
                    SelectableStructure(
                        it.structureId,
                        it.name,
                        getIconUri(it),
                        counts[it.structureId]?.submissionCount ?: 0,
                        visible.isEmpty() || it.structureId in visible,
                    )
                }
            structureCount = structures.size
            updateSelection(structures, structures.all { it.isSelected })
        }
    }

    fun updateSelection(structures: List<SelectableStructure>, allSelected: Boolean) {
        selection.value = StructureSelection(structures, allSelected)
    }

    /** The structure's icon file, fetched once and then read from the file cache; null without an icon. */
    private suspend fun getIconUri(structure: Structure): Uri? {
        val icon = structure.settings.icon ?: return null
        return when (val result = structureRepository.resolveStructureFile(structure.structureId, icon)) {
            is Result.Success -> result.data
            is Result.Error -> null
        }
    }
}
