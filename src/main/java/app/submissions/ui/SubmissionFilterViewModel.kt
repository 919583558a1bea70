/*
 * Holds the submission filter screen's state: the current filter, kept in a plain property for
 * synchronous reads and in LiveData for observers, plus the structures that may be shown.
 * loadFilter must run first, because the option methods read currentFilter. Every change goes
 * through updateFilter, which replaces the filter with a copy and emits it; the derived LiveData
 * recompute from each emission. Structure lists come from fetchVisibleStructures, which combines
 * the structure and submission-count repositories.
 */
package app.submissions.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import com.elvotia.air.core.entities.CalendarScaleOption
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.core.entities.GroupOption
import com.elvotia.air.core.entities.MapLayerOption
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.core.entities.TaskSettings
import tracing.Category
import tracing.LogSink

class SubmissionFilterViewModel(
    private val logger: LogSink,
    val filterRepository: ApiConfigStore,
    private val structureRepository: StructureRepository,
    private val submissionCountRepository: CachingSubmissionRepository,
) : ViewModel() {
    /**
     * Reading this before loadFilter or updateFilter has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentFilter: SubmissionFilter
    val mutableFilter = MutableLiveData<SubmissionFilter>()
    /**
     * Same object as mutableFilter, exposed under a second name.
     */
    val filterLiveData: MutableLiveData<SubmissionFilter> = mutableFilter

    /**
     * A null value passes true to getAllStructures and counts as editable in isRelationEditable.
     */
    var relationConfig: RelationConfig? = null
    val mutableStructures = MutableLiveData<List<Structure>>()
    val structuresLiveData: MutableLiveData<List<Structure>> = mutableStructures

    /**
     * Enabled structures that have submissions, limited to [structureIds]
     * unless it is empty or selects every structure.
     */
    suspend fun fetchVisibleStructures(structureIds: List<Long>): List<Structure> {
        val allStructures = structureRepository.dataSource.getAllStructures(relationConfig == null)
        val structuresWithSubmissions = submissionCountRepository
            .delegate
            .getSubmissionCounts()
            .filter { it.submissionCount != 0 }
            .map { it.structureId }
        // Keeps a structure only if it is enabled, has a nonzero submission count and is selected.
        // An id list that is empty or as long as all structures selects everything, so with 4
        // structures any 4 ids let all 4 pass. distinctBy then keeps the first structure for each
        // id.
        return allStructures
            .filter { structure ->
                structure.enabled &&
                    structuresWithSubmissions.contains(structure.structureId) &&
                    (structureIds.isEmpty() ||
                        structureIds.size == allStructures.size ||
                        structureIds.contains(structure.structureId))
            }
            .distinctBy { it.structureId }
    }

    /**
     * Matches on the filter's first visible id only, so any further selected ids are ignored.
     */
    private fun findVisibleStructure(structures: List<Structure>): Structure? =
        structures.find { it.structureId == currentFilter.structureVisible.firstOrNull() }

    fun isRelationEditable(): Boolean {
        val taskSettings: TaskSettings? = structuresLiveData.value
            ?.let(::findVisibleStructure)
            ?.settings
            ?.taskSettings
        // Editable only when exactly one structure is loaded and the matched structure has no task
        // settings, which also holds when none matches. The relation config must be absent, or be
        // multiple, not countable and open to content edition.
        return structuresLiveData.value?.size == 1 &&
            taskSettings == null &&
            relationConfig
                .let { config ->
                    config == null ||
                        config.isMultiple &&
                        !config.isCountable &&
                        config.allowContentEdition
                }
    }

    fun hasWorkflow(): Boolean {
        val structures = structuresLiveData.value ?: return false
        if (structures.size != 1) {
            return false
        }
        // False unless exactly one structure is loaded and the matched structure has a non-blank
        // workflowId; no match counts as blank.
        return findVisibleStructure(structures)
            ?.workflowId
            .isNullOrBlank()
            .not()
    }

    fun log(
        message: String,
        category: Category = Category.DEFAULT,
    ) {
        logger.logInfo(message, category)
    }

    /**
     * currentFilter is set first so synchronous readers see the new value; setting the LiveData
     * value must happen on the main thread.
     */
    fun updateFilter(filter: SubmissionFilter) {
        currentFilter = filter
        mutableFilter.value = filter
    }

    /** Names of the structures the filter shows; empty while it shows every structure. */
    val selectedStructuresLiveData: LiveData<List<String>> = mutableFilter.map { filter ->
        structuresLiveData.value.orEmpty()
            .filter { filter.structureVisible.contains(it.structureId) }
            .map { it.name }
    }

    /** True while the filter restricts no structure. */
    val allStructuresActiveLiveData: LiveData<Boolean> = mutableFilter.map { it.structureVisible.isEmpty() }

    suspend fun loadFilter(filter: SubmissionFilter) = InitFilterCoroutine(this, filter)()

    /** Shows only the given structures (all when empty). */
    fun selectStructures(structureIds: List<Long>) {
        // Launches on viewModelScope, whose default dispatcher is the main thread, so the LiveData
        // writes in StructureSelectCoroutine run there.
        viewModelScope.launch { StructureSelectCoroutine(this@SubmissionFilterViewModel, structureIds)() }
    }

    fun selectDisplayOption(option: DisplayOption) {
        log("Display option changed to ${option.name}")
        // The change is logged even when the option is unchanged, but the filter is emitted only
        // when it differs.
        if (option != currentFilter.displayConfiguration.displayOption) {
            updateFilter(currentFilter.copy(displayConfiguration = currentFilter.displayConfiguration.copy(displayOption = option)))
        }
    }

    fun selectGroupOption(option: GroupOption) {
        log("Group option changed to ${option.name}")
        if (option != currentFilter.displayConfiguration.groupOption) {
            updateFilter(currentFilter.copy(displayConfiguration = currentFilter.displayConfiguration.copy(groupOption = option)))
        }
    }

    fun selectMapLayerOption(option: MapLayerOption) {
        log("MapLayer option changed to ${option.name}")
        if (option != currentFilter.displayConfiguration.mapLayerOption) {
            updateFilter(currentFilter.copy(displayConfiguration = currentFilter.displayConfiguration.copy(mapLayerOption = option)))
        }
    }

    fun selectCalendarScaleOption(option: CalendarScaleOption) {
        log("Calendar scale option changed to ${option.name}")
        if (option != currentFilter.displayConfiguration.calendarScaleOption) {
            updateFilter(currentFilter.copy(displayConfiguration = currentFilter.displayConfiguration.copy(calendarScaleOption = option)))
        }
    }

    /** Shows the status when it is hidden and hides it when it is shown. */
    fun toggleStatus(status: SubmissionStatus) {
        val visible = currentFilter.statusVisible
        // For example, statusVisible holding A and B becomes just A when B is toggled; toggling B
        // again adds it back.
        updateFilter(currentFilter.copy(statusVisible = if (visible.contains(status)) visible - status else visible + status))
    }
}
