/*
 * Returns the ids of structures that are not deleted and have task settings.
 */
package app.submission.ui

import app.data.repository.StructureRepository

class TaskStructureIdLoader(
  private val repository: StructureRepository
) {
  suspend fun loadTaskStructureIds(): List<Long> =
    repository.getAllStructures(true).filter {
      it.deletedAt == null &&
        it.settings.taskSettings != null
    }.map { it.structureId }
}
