package app.structure2

import app.auth2.AuthPreferences
import app.auth2.SessionStore
import app.torveria.continuations.AddRelationFieldTriggers
import app.concurrent.Result
import app.data.repository.AutomatismRepository
import app.data.repository.StructureRepository
import app.moment.epochZero
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.entities.AutomatismTriggerType
import com.elvotia.air.core.entities.CompleteStructure
import com.elvotia.air.core.entities.Permission
import com.elvotia.air.core.entities.StructureAndChannelsAndPermissions

class StructureUpdater(
  private val remoteSource: StructureRemoteSource,
  private val structureRepository: StructureRepository,
  private val sessionStore: SessionStore,
  private val authPreferences: AuthPreferences,
  private val automatismRepository: AutomatismRepository,
  private val automatismFactory: AutomatismFactory,
  private val addRelationFieldTriggers: AddRelationFieldTriggers,
) {
  suspend fun execute(): Result<StructureAndChannelsAndPermissions> {
    // When an app reload is needed, the sync starts from epoch zero; otherwise it starts from the last exported
    // date, or epoch zero if there is none.
    val earliestDate = if (authPreferences.isAppReloadNeeded()) {
      epochZero()
    } else {
      structureRepository.getLastUpdateTime()
        ?: epochZero()
    }
    // A needed full structures sync is cleared and asks for everything from 0, ignoring earliestDate.
    val since = if (sessionStore.isStructuresFullSyncNeeded()) {
      sessionStore.clearStructuresFullSync()
      0L
    } else {
      earliestDate.epochSecond()
    }
    return remoteSource
      .getStructures(since)
      .mapCatching { response ->
        val structures = response.structureResponse.completeStructures
        structureRepository.replaceChannels(response.channels)
        // Write permissions enable structures; all others disable them.
        val writes = response.permissions.filter(Permission::write)
        val disables = response.permissions.filterNot(Permission::write)
        syncPermissions(writes, disables)
        (structures + loadMissingStructures(writes)).onEach { structure ->
          val newTorveria = buildList {
            // Task settings add two legacy torveria: one on opening for startField, one on
            // validation for endField.
            structure.structure.settings.taskSettings?.let { taskSettings ->
              add(
                AutomatismFactory.createTaskLegacyAutomatism(
                  structure.structure,
                  AutomatismTriggerType.SUBMISSION_OPENED,
                  taskSettings.startField,
                ),
              )
              add(
                AutomatismFactory.createTaskLegacyAutomatism(
                  structure.structure,
                  AutomatismTriggerType.SUBMISSION_VALIDATED,
                  taskSettings.endField,
                ),
              )
            }
          }
          // New torveria are appended to existing ones, not replacing them.
          structureRepository.saveCompleteStructure(
            structure.copy(torveria = structure.torveria + newTorveria),
          )
          val torveria = automatismRepository.getTorveriaByStructure(structure.structure.structureId)
          addRelationFieldTriggers(torveria)
        }.mapNotNull { structure ->
          structure.workflows
        }.distinct()
          .map { workflows ->
            if (workflows.isNotEmpty()) {
              structureRepository.saveWorkflows(workflows)
            }
          }
        response
      }
  }

  suspend fun syncPermissions(
    writePermissions: List<Permission>,
    disablePermissions: List<Permission>,
  ) {
    structureRepository.enableStructures(ArrayList(writePermissions.map { it.resourceId.toLong() }))

    structureRepository.disableStructures(ArrayList(disablePermissions.map { it.resourceId.toLong() }))
  }

  // Fetches the writable structures that are not stored locally yet.
  suspend fun loadMissingStructures(writePermissions: List<Permission>): List<CompleteStructure> {
    val result = ArrayList<CompleteStructure>()
    val existingStructures = structureRepository.getStructureIds(false)

    for (permission in writePermissions) {
      // Throws NumberFormatException if resourceId is not numeric.
      val id = permission.resourceId.toLong()
      // Only ids missing locally are fetched; a failed fetch is skipped without an error.
      if (existingStructures.contains(id).not()) {
        remoteSource.getStructure(id, null).onSuccess { result.add(it) }
      }
    }

    return result
  }
}
