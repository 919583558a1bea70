/*
 * Backs a table editor for the submissions of a single structure. validateView stores the filter
 * and condition results, loads the view and resolves exactly one structure. Through
 * loadStructureFields it then works out the table's columns, editability flags and warnings, and
 * it rejects setups the table can't show. getSubmissions and resolveRelationTable supply the rows,
 * either from an active relation or from the filter. validateSubmissions splits the rows and
 * stores currentValidation, which getValidation and sending read. Call attachRelationViewModel
 * before getSubmissions or validateView, and let validateView succeed before reading
 * structure-dependent state, because those properties are lateinit.
 */
package editor.submissions.table

import androidx.lifecycle.ViewModel
import app.cells.CellContent
import app.data.repository.ListItemRepository
import app.data.repository.SubmissionsViewRepository
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.RelationLoader
import app.submission.SubmissionCreator
import app.submission.derived.DerivedInfoBuilder
import app.submission.relation.SubmissionRelationSync
import app.submission.ui.SubmissionRelationViewModel
import app.submissions.GroupedSubmissionsLoader
import app.submissions.usecase.StructureIdResolver
import app.customapp.SubmissionsUseCase
import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.AccessRightsItem
import com.elvotia.air.core.entities.AccessRightsItemCondition
import com.elvotia.air.core.entities.AccessRightsItemConstant
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.StructureWithField
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.core.entities.SubmissionsView
import com.elvotia.air.core.entities.SubmissionsViewOptionsColumn
import com.elvotia.air.core.entities.TableConfigError
import com.elvotia.air.core.entities.TableConfigWarning
import com.elvotia.air.core.entities.TableValidation
import di.KoinInjector
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import submissions.derivedinfo.DerivedInfoCalculator
import submissions.derivedinfo.SubmissionPairBuilder

class TableViewModel(
    val submissionRepository: CachingSubmissionRepository,
    private val structureRepository: StructureRepository,
    val listItemRepository: ListItemRepository,
    private val submissionsViewRepository: SubmissionsViewRepository,
    private val derivedInfoBuilder: DerivedInfoBuilder,
) : ViewModel() {
    // region Lazy KoinInjector dependencies
    private val groupedSubmissionsLoader: Lazy<GroupedSubmissionsLoader> = KoinInjector.inject()
    val submissionRelationSync = KoinInjector.inject<SubmissionRelationSync>()
    val submissionPairBuilder = KoinInjector.inject<SubmissionPairBuilder>()
    private val structureIdResolver = KoinInjector.inject<StructureIdResolver>()
    private val submissionsViewUseCase = KoinInjector.inject<SubmissionsUseCase>()
    private val submissionCreator = KoinInjector.inject<SubmissionCreator>()
    private val relationLoader = KoinInjector.inject<RelationLoader>()
    private val derivedInfoCalculator = KoinInjector.inject<DerivedInfoCalculator>()
    // endregion

    lateinit var currentValidation: TableValidationResult
    /**
     * validateSubmissions splits this list. It holds whatever rows callers last assigned.
     */
    var submissions: List<Submission> = emptyList()
    var cellContent: CellContent? = null
    var structureFields: List<StructureWithField> = emptyList()
    lateinit var relationViewModel: SubmissionRelationViewModel
    /**
     * Lines up index for index with structureFields. Entry i says whether column i + 1 can be
     * edited, because column 0 is the title column.
     */
    var editableFlags: List<Boolean> = emptyList()
    lateinit var structure: Structure
    var submissionsView: SubmissionsView? = null
    var filter: SubmissionFilter? = null
    /**
     * Set only while loadStructureFields runs. It is reset once MISSING_FIELDS has been added, so
     * the next load starts from false.
     */
    private var hasMissingFields: Boolean = false
    /**
     * Maps a condition id to its result. It stays null until validateView runs, and while it is
     * null every condition counts as passing.
     */
    private var conditionResults: Map<String, Boolean>? = null
    /**
     * Equals the number of shown fields plus the title cell, as of the last loadStructureFields.
     */
    var itemCount: Int = 0
    var missingSubmissionCount: Int = 0
    /**
     * Cleared and rebuilt on every loadStructureFields, so it only reflects the most recent load.
     */
    val warnings = mutableListOf<TableConfigWarning>()
    /**
     * Holds every field of the structure version, hidden and unusable ones included. This lets
     * validateSubmissions find the field for any submission item.
     */
    var fieldsByName: Map<String, StructureWithField> = emptyMap()
    /** Cells of one submission's row: its title cell and one cell per field. */
    val cellsPerSubmission: Int
        get() = structureFields.size + 1

    /** Grid span of each column: the title column first, then one per shown field. */
    val spanSizes: List<Int>
        get() = computeColumnWeights()
    /**
     * Null when there is no view or the view sets no columns. Callers then treat every field as
     * allowed and keep the structure's own order.
     */
    val columns: List<SubmissionsViewOptionsColumn>?
        get() = getViewColumns()
    val groupSubmissionsUseCase: GroupedSubmissionsLoader
        get() = groupedSubmissionsLoader.value

    /**
     * Must run before getSubmissions, validateView or loadStructureFields, which read the lateinit
     * relationViewModel.
     */
    fun attachRelationViewModel(viewModel: SubmissionRelationViewModel) {
        relationViewModel = viewModel
    }

    /**
     * Throws if validateSubmissions has never run, because currentValidation is lateinit.
     */
    fun getValidation(): TableValidationResult = currentValidation

    /** The table's rows: the relation's submissions while one is being edited, else the filter's. */
    suspend fun getSubmissions(): LiveData<List<Submission>> {
        val relation = if (relationViewModel.active) relationViewModel.relationConfig.submissionItem else null
        @Suppress("UNCHECKED_CAST")
        return (resolveRelationTable(relation) as Flow<List<Submission>>).asLiveData()
    }

    /** Unlinks the selected submissions (DeleteSelectionCoroutine), then deletes them. */
    fun deleteSubmissions(submissionIds: List<String>) {
        // Runs on the IO dispatcher. The ids are copied into a new ArrayList, so the coroutine
        // keeps the selection as it was at the time of the call.
        viewModelScope.launch(Dispatchers.IO) {
            DeleteSelectionCoroutine(this@TableViewModel, ArrayList(submissionIds))(this)
            submissionRepository.delegate.deleteSubmissions(submissionIds)
        }
    }

    /** Sends the drafts the last validation found valid (SendSubmissionsCoroutine). */
    fun sendSubmissions() {
        viewModelScope.launch(Dispatchers.IO) {
            SendSubmissionsCoroutine(this@TableViewModel)(this)
        }
    }

    companion object {
        /**
         * A field passes unless it is a string field with options. Any type other than "string"
         * returns true. The cast assumes every "string" field carries a StringField.
         */
        private fun StructureWithField.isStringWithoutOptions(): Boolean {
            if (field.type == "string") {
                return (field.typedField as StructureFieldType.StringField).hasOption.not()
            }
            return true
        }

        /**
         * Works the same way for "number" fields: only a number field with options fails.
         */
        private fun StructureWithField.isNumberWithoutOptions(): Boolean {
            if (field.type == "number") {
                return (field.typedField as StructureFieldType.NumberField).hasOption.not()
            }
            return true
        }
    }

    suspend fun loadRelatedSubmission(
        structureId: Long,
        relation: RelationConfig
    ): Submission? {
        // Creates a draft for the structure. If nothing is created, null is returned and no
        // relation is loaded.
        val submission = submissionCreator.value.createSubmission(structureId, isDraft = true)
            ?: return null

        // Loads the relation into the new draft's id with save = true before the draft is handed
        // back.
        relationLoader.value.loadRelation(submission.submissionId, relation, save = true)

        return submission
    }

    private fun getViewColumns(): List<SubmissionsViewOptionsColumn>? =
        submissionsView?.options?.columns

    /**
     * Non-null only for list fields that declare a dependency. Such fields are left out of the
     * table.
     */
    private fun StructureWithField.dependencyOf() =
        (field.typedField as? StructureFieldType.ListField)?.dependency

    /**
     * True when every listed condition passes. An empty list passes, and so does an id missing
     * from conditionResults.
     */
    private fun conditionPasses(ids: List<String>): Boolean =
        ids.all { conditionResults?.get(it) ?: true }

    /**
     * Returns null when there is no column, no permissions, no item for the picked right, or an
     * item of another kind. Callers read null as allowed. For example, a column whose visible
     * right is a condition on ids ["a"], with conditionResults {"a": false}, gives false.
     */
    private fun SubmissionsViewOptionsColumn?.access(
        pick: (AccessRights) -> AccessRightsItem?,
    ): Boolean? = when (val perm = this?.permissions?.let(pick) ?: return null) {
        is AccessRightsItemConstant -> perm.value
        is AccessRightsItemCondition -> conditionPasses(perm.ids)
        else -> null
    }

    /**
     * Matches a view column to this field by name and takes the first match.
     */
    private fun StructureWithField.columnFor(): SubmissionsViewOptionsColumn? =
        getViewColumns()?.find { it.fieldName == field.name }

    /**
     * Picks the rows in this order: the relation's own flow if the repository has one, then the
     * view relation when the filter names a view, then a table built from the filter and the
     * structure. The last case needs structure to be set.
     */
    suspend fun resolveRelationTable(relation: SubmissionItemRelation?): Flow<*>? {
        relation?.let { rel ->
            submissionRepository.delegate
                .observeRelation(rel.submissionId, rel.fieldName)
                ?.let { return it }
        }

        val currentFilter = filter
        if (currentFilter?.viewId != null) {
            return submissionRepository.delegate.resolveViewRelation(currentFilter)
        }
        return submissionRepository.buildRelationTable(filter, structure)
    }

    /**
     * Example: a title column of weight 2 and two fields, one with a column of weight 3 and one
     * with no column, give [2, 3, 1]. Any missing weight becomes 1.
     */
    fun computeColumnWeights(): List<Int> {
        val titleWeight = submissionsView?.options?.titleColumn?.weight ?: 1
        val fieldWeights = structureFields.map { it.columnFor()?.weight ?: 1 }
        return listOf(titleWeight) + fieldWeights
    }

    @Suppress("CyclomaticComplexMethod")
    private suspend fun loadStructureFields() {
        warnings.clear()

        val fieldsWithQuestions = structureRepository.dataSource.getStructureWithFields(
            structure.structureId,
            structure.version,
        )

        // A field is usable when its FieldType allows tables, it is not a string or number field
        // with options, and it has no list dependency. FieldType.valueOf throws for a type name
        // the enum doesn't know.
        fun StructureWithField.fieldIsUsable() =
            FieldType.valueOf(this.field.type).isAllowedInTable &&
                this.isStringWithoutOptions() &&
                this.isNumberWithoutOptions() &&
                this.dependencyOf() == null

        // Only a constant true visible right counts. A conditional or missing right makes the
        // field hidden here.
        fun StructureWithField.fieldIsVisible() =
            (field.accessRights.visible as? AccessRightsItemConstant)?.value ?: false

        // Checked across all fields, hidden ones included, so a hidden unusable field still raises
        // MISSING_FIELDS.
        hasMissingFields = fieldsWithQuestions.any { !it.fieldIsUsable() }

        missingSubmissionCount =
            derivedInfoCalculator.value.submissionRepository.countMissingSubmissions(structure)

        // Left out while a relation is being edited, so the missing-submissions warning only shows
        // for the plain table.
        if (missingSubmissionCount > 0 && !relationViewModel.active) {
            warnings += TableConfigWarning.MISSING_SUBMISSIONS
        }

        // A field survives when it is visible, allowed by its column's visible permission and
        // usable. When the view has columns, the field must also be named in them, it must not be
        // the groupBy field, and the result is sorted into the view's column order. The ?: true
        // binds before &&, so only a missing permission defaults to shown.
        val usableFields =
            fieldsWithQuestions
                .filter { field ->
                    field.fieldIsVisible() &&
                        field.columnFor()?.access { v -> v.visible } ?: true &&
                        field.fieldIsUsable()
                }.filter { field ->
                    getViewColumns()?.map { it.fieldName }?.contains(field.field.name) ?: true
                }.filter { field ->
                    submissionsView?.options?.groupBy?.fieldName != field.field.name
                }.let { fields ->
                    getViewColumns()?.let { columns ->
                        fields.sortedWith(FieldColumnComparator<StructureWithField>(columns))
                    } ?: fields
                }

        // A column is editable only when the field's constant editable right is true, its column
        // permission doesn't deny it, and the relation view model allows content edits.
        editableFlags =
            usableFields.map { field ->
                val baseEditable =
                    (field.field.accessRights.editable as? AccessRightsItemConstant)?.value ?: false
                val effectiveEditable = field.columnFor()?.access { v -> v.editable } ?: true

                baseEditable &&
                    effectiveEditable &&
                    relationViewModel.isContentEditable
            }

        itemCount = usableFields.size + 1
        structureFields = usableFields
        fieldsByName = fieldsWithQuestions.associateBy { it.field.name }

        if (hasMissingFields) {
            warnings += TableConfigWarning.MISSING_FIELDS
            hasMissingFields = false
        }
    }

    @Suppress("ReturnCount")
    suspend fun validateView(
        filter: SubmissionFilter,
        condition: Map<String, Boolean>,
    ): TableValidation {
        // Both are stored first because loadStructureFields, through conditionPasses, reads
        // conditionResults.
        this.filter = filter
        this.conditionResults = condition

        // The view is fetched only while none is held. A later call whose filter names another
        // view keeps the first one.
        if (submissionsView == null) {
            val viewId = filter.viewId
            if (viewId != null) {
                submissionsView = submissionsViewRepository.getViewById(viewId)
            }
        }

        // The use case is resolved before the view's single filter is read
        submissionsViewUseCase.value

        // Uses the structure of the view's filter only when the view has exactly one filter.
        // Otherwise, or when that structureId is null, the resolver decides. If neither gives an
        // id, the result is MULTIPLE_STRUCTURES.
        val structureId = submissionsView?.filters?.takeIf { it.size == 1 }
            ?.first()
            ?.structureId
            ?: structureIdResolver.value.resolveSingleStructureId(filter)
            ?: return TableValidation.Error(TableConfigError.MULTIPLE_STRUCTURES)

        this.structure = structureRepository.dataSource.getLastVersionStructure(structureId)
            ?: return TableValidation.Error(TableConfigError.NO_STRUCTURES)

        // Runs before the workflow and condition checks, so fields and warnings are filled in even
        // when an error comes back below.
        loadStructureFields()

        if (structure.workflowId != null) {
            return TableValidation.Error(TableConfigError.HAS_WORKFLOW)
        }

        // Rejects the view when any shown field has a conditional visible, editable or required
        // right.
        structureFields.forEach { field ->
            val itemTypes = when {
                field.field.accessRights.visible is AccessRightsItemCondition -> true
                field.field.accessRights.editable is AccessRightsItemCondition -> true
                field.field.accessRights.required is AccessRightsItemCondition -> true
                else -> false
            }
            if (itemTypes) {
                return TableValidation.Error(TableConfigError.HAS_CONDITION)
            }
        }

        if (structureFields.isEmpty()) {
            return TableValidation.Error(TableConfigError.NO_USABLE_FIELDS)
        }

        return TableValidation.Success
    }

    suspend fun validateSubmissions() {
        // SYNCHRONIZED and SENDING rows count as already synced. Every other status is treated as
        // a draft and validated.
        val (synchronizedSubmissions, draftSubmissions) =
            submissions.partition {
                it.status == SubmissionStatus.SYNCHRONIZED ||
                    it.status == SubmissionStatus.SENDING
            }

        val synchronizedSubmissionIds = synchronizedSubmissions.map { it.submissionId }
        val draftSubmissionIds = draftSubmissions.map { it.submissionId }

        val completeSubmissionList =
            submissionRepository.delegate.getCompleteSubmissions(draftSubmissions)

        val completeSubmissionItemList =
            completeSubmissionList.flatMap { completeSubmission ->
                completeSubmission.submissionItems.mapNotNull { completeItem ->
                    val item = completeItem.item
                    // Throws if an item names a field missing from the structure version that
                    // loadStructureFields loaded.
                    val field = fieldsByName[item.fieldName]!!

                    val isValid =
                        item.isValid(
                            field.field,
                            completeSubmission.submissionItems,
                        )

                    // Only invalid items are kept. A draft with at least one of them becomes
                    // invalid.
                    if (isValid) {
                        null
                    } else {
                        completeItem
                    }
                }
            }

        // Example: drafts [d1, d2] where only d2 has a failing item give valid [d1] and invalid
        // [d2], and the original draft order is kept.
        val invalidSubmissionIds =
            completeSubmissionItemList.map { it.item.submissionId }.toSet()
        val validSubmissionList =
            draftSubmissionIds.filterNot { it in invalidSubmissionIds }
        val invalidSubmissionList =
            draftSubmissionIds.filter { it in invalidSubmissionIds }

        // Also stores the full Submission objects of the valid drafts and the failing items, which
        // is what sending works from.
        currentValidation = TableValidationResult(
            synchronizedSubmissionIds,
            validSubmissionList,
            ArrayList(submissions.filter { it.submissionId in validSubmissionList }),
            invalidSubmissionList,
            ArrayList(completeSubmissionItemList),
        )
    }
}
