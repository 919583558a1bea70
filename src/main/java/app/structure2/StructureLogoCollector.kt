/*
 * Builds lazy download jobs for each structure's logo-field images and settings icon, flattened
 * into one list of Deferreds. Failures are recorded in the optional sync report.
 */
package app.structure2

import app.concurrent.SyncReport
import app.structure.StructureRepository
import com.elvotia.air.core.entities.CompleteStructure
import com.elvotia.air.core.entities.StructureFieldType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class StructureLogoCollector(
  private val fileSource: StructureRepository,
) {
  /**
   * Yields one Deferred per file, grouped by structure in input order; no structures gives an
   * empty list.
   */
  suspend fun fetchLogoFiles(
    structures: List<CompleteStructure>,
    syncErrors: SyncReport?,
  ): List<Deferred<*>> = structures.map { structure ->
    val imageFields = structure.fields.mapNotNull {
      (it.typedField as? StructureFieldType.LogoField)?.image
    }

    // The icon is appended only when non-null, and duplicates are kept.
    val filesToLoad = imageFields +
      listOfNotNull(structure.structure.settings.icon)

    // Downloads are created lazily and only run when the caller awaits them.
    filesToLoad.map { filename ->
      GlobalScope.async(start = CoroutineStart.LAZY) {
        // With a null report or error list, the error is dropped.
        fileSource.resolveStructureFile(
          structureId = structure.structure.structureId,
          fileName = filename,
        ).onError { error ->
          syncErrors?.errors?.add(
            SyncReport.SyncError("STRUCTURE_RESOURCES", error),
          )
        }
      }
    }
  }.flatten()
}
