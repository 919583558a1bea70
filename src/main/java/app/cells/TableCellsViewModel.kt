/*
 * Backs the table's editable cells: lookups go through in-memory maps filled on first request, and
 * edits are written through use cases fetched from KoinInjector. updateBoolean, updateDuration and
 * updateLocation launch on Dispatchers.IO in viewModelScope and return before the save ends, while
 * updateDate suspends its caller. Date cells can also fetch the boundary dates named in their
 * field configuration.
 */
package app.cells

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvotia.air.core.entities.RelationConfig
import editor.submissions.table.DeleteSelectionCoroutine
import editor.submissions.table.TableViewModel
import app.data.repository.AppUserRepository
import app.data.repository.ListItemRepository
import app.editor.location.ItemLocationUpdater
import app.editor.location2.LocationFieldData
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.submission.ui2.BooleanItemUpdater
import app.submissions.ui2.SaveDurationUseCase
import date.DateItemSaver
import com.elvotia.air.core.entities.AppUser
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemBoolean
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionItemDuration
import com.elvotia.air.core.entities.SubmissionItemLocation
import di.KoinInjector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TableCellsViewModel(
    val repository: CachingSubmissionRepository,
    val listDataSource: ListItemRepository,
    val userSource: AppUserRepository,
) : ViewModel(), CellValueProvider {

    var cell: CellContent? = null

    /**
     * Keyed by submissionId followed by the field name, so "s7" and "weight" give "s7weight";
     * getOrPut treats a stored null as missing, so a null result is looked up again on the next
     * call.
     */
    private val fieldCache = mutableMapOf<String, Any?>()
    /**
     * Returns whatever observeItem gives for the field's storage type, created once per key so
     * repeated redraws reuse the same object.
     */
    override fun resolveValue(submissionId: String, field: StructureField): Any? =
        fieldCache.getOrPut(submissionId + field.name) {
            repository.observeItem(submissionId, field.name, field.storageFieldType)
        }

    val entryCache = mutableMapOf<String, kotlinx.coroutines.flow.Flow<com.elvotia.air.core.entities.Submission?>>()

    private val submissionItemCache = mutableMapOf<String, SubmissionItem?>()
    /**
     * Same keying as fieldCache but holds a one-time findItem result, so later edits to that item
     * are not reflected in this cache.
     */
    suspend fun loadSubmissionItem(submissionId: String, field: StructureField): SubmissionItem? =
        submissionItemCache.getOrPut(submissionId + field.name) {
            repository.findItem(submissionId, field.name, field.storageFieldType)
        }

    private val listCache = mutableMapOf<Long, List<ListItem>?>()

    /**
     * Caches the loadDescendants result per list id; a null result is not kept, so it is fetched
     * again.
     */
    suspend fun getLists(id: Long): List<ListItem>? =
        listCache.getOrPut(id) {
            listDataSource.loadDescendants(id, 1, true)
        }

    fun updateBoolean(content: CellContent, value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Hard cast: a non-boolean cell throws inside the launched coroutine instead of being
            // skipped as in updateDuration.
            val item = content.submissionItem as SubmissionItemBoolean
            val useCase: BooleanItemUpdater = KoinInjector.get(BooleanItemUpdater::class.java, null, null)
            useCase.updateItemValue(item, value)
        }
    }

    /** Stores the picked date of a table date cell; null clears it. */
    suspend fun updateDate(content: CellContent, value: ZonedMoment?) {
        val useCase: DateItemSaver = KoinInjector.get(DateItemSaver::class.java, null, null)
        useCase.saveItem(content.submissionItem as SubmissionItemDate, value)
    }

    fun updateDuration(content: CellContent, value: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Cells whose item is not a duration item are silently skipped.
            val item = content.submissionItem as? SubmissionItemDuration ?: return@launch
            val useCase: SaveDurationUseCase = KoinInjector.get(SaveDurationUseCase::class.java, null, null)
            useCase.saveDuration(item, value)
        }
    }

    fun updateLocation(submissionId: String, fieldName: String, value: LocationFieldData) {
        viewModelScope.launch(Dispatchers.IO) {
            // Looks the item up afresh by submission and field name rather than taking it from a
            // CellContent.
            val submissionItem =
                repository.findItem(
                    submissionId,
                    fieldName,
                    FieldType.location
                )
            val item = submissionItem as? SubmissionItemLocation ?: return@launch
            val useCase: ItemLocationUpdater = KoinInjector.get(ItemLocationUpdater::class.java, null, null)
            useCase.updateLocation(item, value)
        }
    }

    private val userCache = mutableMapOf<Long, AppUser?>()

    suspend fun loadUsers(userIds: List<Long>): List<AppUser> {
        // Keeps input order and drops ids whose lookup returns null, so [3, 5, 9] with user 5
        // missing yields the users for 3 and 9.
        return userIds.mapNotNull { id ->
            userCache.getOrPut(id) {
                userSource.getUserById(id)
            }
        }
    }

    private val listItemCache = mutableMapOf<Long, ListItem?>()
    suspend fun loadListItems(listIds: List<Long>): List<ListItem> {
        return listIds.mapNotNull { id ->
            listItemCache.getOrPut(id) {
                listDataSource.loadListItem(id)
            }
        }
    }

    /**
     * Reads the end boundary field's name from the cell's DateField configuration and loads that
     * date item from the same submission; returns null when no boundary field is set or the item
     * found is not a date item.
     */
    suspend fun getBoundaryEndDate(cell: CellContent): ZonedMoment? {
        val area = cell.structureField as StructureField
        val field = area.typedField as StructureFieldType.DateField

        val boundaryFieldEnd = field.boundaryFieldEnd
        boundaryFieldEnd ?: return null

        val endItemId = cell.submission.submissionId
        val endBoundaryItem = repository.findItem(
            endItemId,
            boundaryFieldEnd,
            FieldType.date,
        )
        return (endBoundaryItem as? SubmissionItemDate)?.value
    }

    /**
     * Mirror of getBoundaryEndDate using boundaryFieldBegin.
     */
    suspend fun getBoundaryStartDate(cell: CellContent): ZonedMoment? {
        val area = cell.structureField as StructureField
        val field = area.typedField as StructureFieldType.DateField

        val boundaryFieldBegin = field.boundaryFieldBegin
        boundaryFieldBegin ?: return null

        val startItemId = cell.submission.submissionId
        val startBoundaryItem = repository.findItem(
            startItemId,
            boundaryFieldBegin,
            FieldType.date,
        )
        return (startBoundaryItem as? SubmissionItemDate)?.value
    }


    /**
     * "Delete" in the listing's keep-or-delete dialog: the relation's submissions being edited in
     * the table are unlinked and dropped (DeleteSelectionCoroutine), in the table's scope.
     */
    fun discardChanges(tableViewModel: TableViewModel, relationConfig: RelationConfig?) {
        // Nothing happens for a null relationConfig.
        if (relationConfig != null) {
            // Ids are copied before launching, so the coroutine works on the selection as it stood
            // when the dialog was answered.
            val submissionIds = ArrayList(relationConfig.submissionItem.value.map { it.submissionId })
            tableViewModel.viewModelScope.launch(Dispatchers.IO) {
                DeleteSelectionCoroutine(tableViewModel, submissionIds)(this)
            }
        }
    }
}
