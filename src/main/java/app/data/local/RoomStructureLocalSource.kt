/*
 * Room-backed implementation of StructureRepository that reads and writes structures, their fields
 * and conditions, workflows with their states, transitions and triggers, automatisms and channels.
 * Each DAO is taken from the StructuresDatabase on first use, and most methods pass straight
 * through to a single DAO query. A few methods combine calls: trigger lookup filters triggers by
 * the transitions leaving a state, getWorkflow attaches states and transitions to the loaded
 * workflow, saveCompleteStructure may skip its writes based on stored dates, and replaceChannels
 * clears the table before refilling it.
 */
package app.data.local

import app.codec.AbstractDecoder
import app.data.repository.StructureRepository
import app.moment.ZonedMoment
import com.elvotia.air.core.entities.Channel
import com.elvotia.air.core.entities.MinimalStructure
import com.elvotia.air.core.entities.WorkflowState
import com.elvotia.air.core.entities.CompleteStructure
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.StructureCondition
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureWithField
import com.elvotia.air.core.entities.Workflow
import com.elvotia.air.core.entities.WorkflowTrigger
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.structures.dao.AutomatismDao
import com.elvotia.air.database.room.structures.dao.ChannelDao
import com.elvotia.air.database.room.structures.dao.StructureConditionDao
import com.elvotia.air.database.room.structures.dao.StructureDao
import com.elvotia.air.database.room.structures.dao.StructureFieldDao
import com.elvotia.air.database.room.structures.dao.WorkflowDao
import com.elvotia.air.database.room.structures.dao.WorkflowStateDao
import com.elvotia.air.database.room.structures.dao.WorkflowTransitionDao
import com.elvotia.air.database.room.structures.dao.WorkflowTriggerDao

internal class RoomStructureLocalSource(val database: StructuresDatabase) : AbstractDecoder<Structure>(0), StructureRepository {

    /**
     * Each DAO is wrapped in Kotlin's lazy, which is synchronized by default, so the database
     * getter runs only on first access and the same instance is reused afterwards.
     */
    private val structureDao: Lazy<StructureDao> = lazy { database.structureDao }
    private val structureConditionDao: Lazy<StructureConditionDao> = lazy { database.structureConditionDao }
    private val structureFieldDao: Lazy<StructureFieldDao> = lazy { database.structureFieldDao }
    private val workflowTriggerDao: Lazy<WorkflowTriggerDao> = lazy { database.workflowTriggerDao }
    private val workflowStateDao: Lazy<WorkflowStateDao> = lazy { database.workflowStateDao }
    private val workflowTransitionDao: Lazy<WorkflowTransitionDao> = lazy { database.workflowTransitionDao }
    private val workflowDao: Lazy<WorkflowDao> = lazy { database.workflowDao }
    private val channelDao: Lazy<ChannelDao> = lazy { database.channelDao }
    private val automatismDao: Lazy<AutomatismDao> = lazy { database.automatismDao }

    /**
     * The structure DAO is exposed under the supertype's dao member, and most methods below query
     * through it.
     */
    override val dao: StructureDao get() {
        return structureDao.value
    }

    fun getStructureFieldDao(): StructureFieldDao {
        return structureFieldDao.value
    }

    /**
     * The structure-and-field join rows are mapped down to their field, and a null result from the
     * DAO becomes an empty list.
     */
    override suspend fun getStructureFields(structureId: Long, version: Int): List<StructureField> {
        return dao.loadWithFields(structureId, version).orEmpty().map { it.field }
    }

    /**
     * Conditions follow the same pattern: a null join result becomes an empty list, and each row
     * is reduced to its condition.
     */
    override suspend fun getStructureConditionList(structureId: Long, version: Int): List<StructureCondition> {
        return dao.loadWithConditions(structureId, version).orEmpty().map { it.condition }
    }

    override suspend fun getLastUpdateTime(): ZonedMoment {
        return dao.loadLastUpdateTime()
    }

    override suspend fun getStructureIdsWithSearchableFields(): List<Long> {
        return getStructureFieldDao().loadStructureIdsWithSearchableFields()
    }

    /**
     * Unlike getStructureFields, this returns the join rows themselves, still with null turned
     * into an empty list.
     */
    override suspend fun getStructureWithFields(structureId: Long, version: Int): List<StructureWithField> {
        return dao.loadWithFields(structureId, version).orEmpty()
    }

    override suspend fun getLastVersionStructure(structureId: Long): Structure? {
        return dao.loadLastVersionStructure(structureId)
    }

    override suspend fun getMaxVersionAndFirstLevelStructures(): List<Structure> {
        return dao.loadMaxVersionAndFirstLevelStructure()
    }

    override suspend fun getStructureIdsWithPrefillableFields(): List<Long> {
        return getStructureFieldDao().loadStructureIdsWithPrefillableFields()
    }

    override suspend fun getPrefillableFields(structureId: Long, version: Int): List<StructureField> {
        return getStructureFieldDao().loadPrefillableStructureFields(structureId, version)
    }

    override suspend fun getSearchableFields(structureId: Long, version: Int): List<StructureField> {
        return getStructureFieldDao().loadSearchableStructureFields(structureId, version)
    }

    /**
     * The firstLevel filter is applied in memory after loading every last-version structure, and
     * when firstLevelOnly is false every loaded structure is kept.
     */
    override suspend fun getAllStructures(firstLevelOnly: Boolean): List<Structure> {
        return dao.loadLastVersionStructures()
            .filter { if (firstLevelOnly) it.settings.firstLevel else true }
    }

    override suspend fun getMaxVersionStructureIds(): List<Long> {
        return dao.loadMaxVersionStructureId()
    }

    override suspend fun getUnreadableChannels(): List<Channel> {
        return channelDao.value.loadUnreadableChannels()
    }

    override suspend fun getMinimalStructures(firstLevelOnly: Boolean): List<MinimalStructure> {
        // Here, by contrast, the choice is passed to the query as an integer flag, 1 for true and
        // 0 for false.
        val firstLevelFlag = if (firstLevelOnly) 1 else 0
        return dao.loadLastVersionWithFields(firstLevelFlag)
    }

    /**
     * The value returned is the count reported by the DAO's delete.
     */
    override suspend fun removeStructureConditions(): Int {
        return dao.deleteLegacyStructureConditions()
    }

    override suspend fun enableStructures(ids: ArrayList<Long>) {
        // Ids are turned into strings before the batch call; for example, 42L becomes "42".
        dao.batchEnableStructures(ids.map { it.toString() })
    }

    override suspend fun getMaxVersionAndFirstLevelStructureIds(): List<Long> {
        return dao.loadMaxVersionAndFirstLevelStructureId()
    }

    override suspend fun saveStructureField(field: StructureField) {
        getStructureFieldDao().insertOrUpdate(field)
    }

    override suspend fun getStructureIds(enabledOnly: Boolean): List<Long> {
        return dao.loadStructureIds(enabledOnly)
    }

    override suspend fun disableStructures(ids: ArrayList<Long>) {
        // This uses the same Long-to-String conversion as enableStructures.
        dao.batchDisableStructures(ids.map { it.toString() })
    }

    override suspend fun getStructureTriggerList(
        structureId: Long,
        version: Int,
        workflowId: String,
        fromState: String
    ): List<WorkflowTrigger> {
        // Only transitions of this workflow whose from matches fromState are kept; for example,
        // with T1 from "draft" and T2 from "sent" and fromState "draft", the list is [T1].
        val transitionIds = workflowTransitionDao.value.loadByWorkflowId(workflowId)
            .filter { it.from == fromState }
            .map { it.transitionId }
        // A trigger for this structure and version survives only if its transitionId is in that
        // list, so if no transition leaves fromState the result is empty.
        return workflowTriggerDao.value.loadBy(structureId, version).filter { it.transitionId in transitionIds }
    }

    override suspend fun getRawTypedFields(structureId: Long, version: Int): List<StructureRepository.RawTypedField> {
        return dao.loadRawTypedFields(structureId, version)
    }

    override suspend fun findStructure(structureId: Long, version: Int): Structure? {
        return dao.loadBy(structureId, version)
    }

    override suspend fun getWorkflowState(name: String): WorkflowState? {
        return workflowStateDao.value.loadBy(name)
    }

    override suspend fun getAllStructureVersions(): List<Structure> {
        return dao.loadAll()
    }

    override suspend fun saveWorkflows(workflows: List<Workflow>) {
        // Workflow rows are written first, then the states of all workflows flattened into one
        // list, then all their transitions the same way.
        workflowDao.value.insertOrUpdate(workflows)
        workflowStateDao.value.insertOrUpdate(workflows.map { it.states }.flatten())
        workflowTransitionDao.value.insertOrUpdate(workflows.map { it.transitions }.flatten())
    }

    override suspend fun updateRawTypedField(field: StructureRepository.RawTypedField) {
        dao.updateRawTypedField(field.dbId, field.typedField)
    }

    override suspend fun getWorkflow(workflowId: String, isActive: Boolean): Workflow? {
        val workflow = database.workflowDao.loadBy(workflowId)
        // When isActive is false, the workflow is returned as loaded, which may be null, and
        // states and transitions are not loaded.
        if (!isActive) {
            return workflow
        }

        // On the active path, a missing workflow returns null before any state or transition query
        // runs.
        if (workflow == null) return null

        val states = workflowStateDao.value.loadByWorkflowId(workflowId)
        // States and transitions are assigned onto the loaded workflow object itself, so the
        // caller receives that same instance filled in.
        workflow.states = states
        val transitions = workflowTransitionDao.value.loadByWorkflowId(workflowId)
        workflow.transitions = transitions
        return workflow
    }

    override suspend fun findFieldByName(structureId: Long, version: Int, fieldName: String): StructureField? {
        return getStructureFieldDao().loadFieldBy(structureId, version, fieldName)
    }

    override suspend fun saveCompleteStructure(payload: CompleteStructure) {
        dao.apply {
            val structure = payload.structure
            // The stored copy is looked up by the incoming structure's id and version, and a
            // missing copy yields null.
            val savedStructure = loadBy(structure.structureId, structure.version)
            // Nothing to store when the saved copy has the same deletion and update dates
            if (structure.deletedAt == savedStructure?.deletedAt && structure.updatedAt == savedStructure?.updatedAt) return
            // The structure row is written before its conditions, fields, triggers and
            // torveria.
            insertOrUpdate(structure)
        }
        // Child rows are written only when the early return above is not taken, each through its
        // own DAO's insertOrUpdate in this order.
        val conditions = payload.conditions
        structureConditionDao.value.insertOrUpdate(conditions)
        val fields = payload.fields
        getStructureFieldDao().insertOrUpdate(fields)
        val triggers = payload.triggers
        workflowTriggerDao.value.insertOrUpdate(triggers)
        val torveria = payload.torveria
        automatismDao.value.insertOrUpdate(torveria)
    }

    override suspend fun replaceChannels(channels: List<Channel>) {
        // Truncating first means the table afterwards holds exactly the given channels, and an
        // empty list leaves it empty.
        channelDao.value.truncateTable()
        channelDao.value.populateWith(channels)
    }
}
