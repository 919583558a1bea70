/*
 * Converts submissions between the local persistence model and the server model, in both
 * directions. On the way out, persistenceToServer loads the structure's fields through the
 * injected SampleDecoder. It copies the submission's metadata as epoch seconds and turns each item
 * into a plain value (string, number, map or list) keyed by field name. On the way in,
 * serverToPersistence rebuilds a Submission marked SYNCHRONIZED. It then loads the structure and
 * its fields to create one item for each field from the server's item map. Field lookups by name
 * set the number format and the relation options, so items whose field is not found get default
 * handling.
 */
package com.elvotia.air.api.models.adapters

import app.concurrent.toCompleteSubmissionItem
import app.decode.SampleDecoder
import app.moment.atUtc
import com.elvotia.air.api.models.DAAItems
import com.elvotia.air.api.models.DAASubmission
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.CompleteSubmissionItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemBoolean
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionItemDuration
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionItemUser
import com.elvotia.air.core.entities.SubmissionSource
import com.elvotia.air.core.entities.SubmissionStatus
import kotlinx.coroutines.coroutineScope

class SubmissionDataAdapter(
        private val structureRepository: SampleDecoder
) {
  /**
   * Returns null to drop the item from the server payload. Empty strings become null. A number
   * whose field format is "0" is parsed as a Long, so "42" gives 42L. Any other format parses as a
   * Double, so "4.5" gives 4.5. Text that cannot be parsed gives null.
   */
  private fun createValueFromItem(completeItem: CompleteSubmissionItem, fields: List<StructureField>): Any? {
    // Stays null when no field has this name or the field is not a NumberField, so the number
    // falls to the Double branch.
    val fieldFormat = fields.find { it.name == completeItem.item.fieldName }
            ?.let { it.typedField as? StructureFieldType.NumberField }?.format

    return when (val item = completeItem.item) {
      is SubmissionItemString -> item.value?.takeIf { it.isNotEmpty() }
      is SubmissionItemNumber -> when (fieldFormat) {
        "0" -> item.value?.stringValue?.toLongOrNull()
        else -> item.value?.stringValue?.toDoubleOrNull()
      }
      is SubmissionItemBoolean -> item.value
      is SubmissionItemDate -> item.value?.epochSeconds()
      is SubmissionItemDuration -> item.value
      is SubmissionItemLocation -> hashMapOf<String, Any>().apply {
        // Each key is added only when its part is present. A location with no parts still gives an
        // empty, non-null map, so it is still sent.
        item.latitude?.let { put("lat", it.toDouble()) }
        item.longitude?.let { put("lng", it.toDouble()) }
        item.value?.let { put("address", it) }
      }
      is SubmissionItemFile -> completeItem.fileData?.map { fileData ->
        hashMapOf<String, Any>().apply {
          // The id is always written and the other keys are left out when null. If fileData itself
          // is null, the whole value is null and the item is dropped.
          put("id", fileData.fileUuid)
          fileData.fileName?.let { put("name", it) }
          fileData.fileComment?.let { put("comment", it) }
          fileData.fileSize?.let { put("size", it.toLong()) }
          fileData.fileType?.let { put("mimeType", it) }
          fileData.fileExtension?.let { put("extension", it) }
        }
      }
      is SubmissionItemUser -> item.value.map { userId -> hashMapOf<String, Any>("id" to userId.toLong()) }
      is SubmissionItemList -> item.value
      is SubmissionItemRelation -> createValueFromRelationItem(item, fields)
    }
  }

  /**
   * Each linked submission becomes a map with its id. The count is added only for countable
   * fields. Annotation ids and plans are added only when the field supports positioning and the
   * item has non-empty plans.
   */
  private fun createValueFromRelationItem(item: SubmissionItemRelation, fields: List<StructureField>): Map<String, Any?> {
    val relationField = fields.find { it.name == item.fieldName }?.let {
      it.typedField as? StructureFieldType.RelationField
    }
    // If no field matches or the field is not a RelationField, both flags are false and only ids
    // are emitted.
    val isCountable = relationField?.countable == true
    val hasPositioningSupport = relationField?.positioningSupport == true

    val submissionsMap = item.value.map { relationItem ->
      mutableMapOf<String, Any?>("id" to relationItem.submissionId).apply {
        if (isCountable) {
          put("count", relationItem.count)
        }
        val plans = item.plans
        if (plans != null && hasPositioningSupport && plans.isNotEmpty()) {
          // An empty annotation list is left out rather than sent as an empty array.
          relationItem.annotationIds?.takeIf { it.isNotEmpty() }?.let {
            put("annotation_ids", it)
          }
        }
      }
    }

    val map = mutableMapOf<String, Any?>("submissions" to submissionsMap)
    val plans = item.plans
    if (plans != null && hasPositioningSupport && plans.isNotEmpty()) {
      val planMapList = plans.mapIndexed { index, data ->
        mutableMapOf(
                "annotations_file" to mapOf(
                        "id" to data.annotationsFile.fileUuid
                ),
                "blueprint_file" to mapOf(
                        "id" to data.blueprintFile.fileUuid
                ),
                "name" to data.fileName,
                "index" to index
        )
      }
      // Plans are numbered by list position, so two plans get index 0 and 1.
      map["plans"] = planMapList
    }
    // Gives the caller a read-only copy instead of the mutable builder.
    return map.toMap()
  }

  private fun itemsLocalToServer(
          items: List<CompleteSubmissionItem>,
          fields: List<StructureField>
  ): DAAItems {
    // The labelled return skips items whose value is null. If two items share a field name, toMap
    // keeps the later one.
    return DAAItems(items.mapNotNull { item ->
      Pair(item.item.fieldName, createValueFromItem(item, fields) ?: return@mapNotNull null)
    }.toMap())
  }

  private suspend fun itemsToPersistence(
          daaItems: DAAItems?,
          structureId: Long,
          structureVersion: Int,
          submissionId: String?
  ): List<CompleteSubmissionItem> {
    val items = mutableListOf<CompleteSubmissionItem>()
    // The structure and its fields are loaded before the items are returned.
    coroutineScope {
      // The structure is fetched first, and its own id and version are used to ask for the fields.
      val structure = structureRepository.decodeSample(structureId, structureVersion)
      val fields = structureRepository.getStructureFields(structure.structureId, structure.version)

      // The loop runs over the structure's fields, not the server's keys, so unknown server keys
      // are ignored. A field missing from the map gets a null value, and the item is skipped when
      // toCompleteSubmissionItem returns null.
      for (field in fields) {
        val value = daaItems?.map?.get(field.name)
        // A null submission id is passed as an empty string.
        val item = field.toCompleteSubmissionItem(submissionId.orEmpty(), value, false)
        item?.let { items.add(item) }
      }
    }

    return items
  }

  /**
   * The fields come from the submission's own structure version, so items are matched against that
   * version's definitions.
   */
  suspend fun persistenceToServer(submission: Submission, submissionItems: List<CompleteSubmissionItem>): DAASubmission {
    val fields = structureRepository.getStructureFields(submission.structureId, submission.structureVersion)
    return DAASubmission(
        createdAt = submission.createdAt.epochSecond(),
        updatedAt = submission.updatedAt.epochSecond(),
        deletedAt = submission.deletedAt?.epochSecond(),
        dataCreatedAt = submission.serverCreatedAt?.epochSecond(),
        dataUpdatedAt = submission.serverUpdatedAt?.epochSecond(),
        submissionId = submission.submissionId,
        submissionNumber = submission.submissionNumber,
        numberInStructure = submission.numberInStructure,
        structureId = submission.structureId,
        structureVersion = submission.structureVersion,
        userId = submission.userId,
        latitude = submission.latitude,
        longitude = submission.longitude,
        items = itemsLocalToServer(submissionItems, fields),
        triggerId = submission.triggerId,
        taskId = submission.task?.id
    )
  }

  suspend fun serverToPersistence(daaSubmission: DAASubmission, source: SubmissionSource = SubmissionSource.LOCAL): CompleteSubmission {
    // createdAt and updatedAt prefer the server's data timestamps and fall back to the record
    // timestamps. For example, a null dataCreatedAt means createdAt is taken from createdAt. The
    // record timestamps are always stored as serverCreatedAt and serverUpdatedAt.
    val submission = Submission(
        createdAt = daaSubmission.dataCreatedAt?.atUtc() ?: daaSubmission.createdAt.atUtc(),
        updatedAt = daaSubmission.dataUpdatedAt?.atUtc() ?: daaSubmission.updatedAt.atUtc(),
        deletedAt = daaSubmission.deletedAt?.atUtc(),
        serverCreatedAt = daaSubmission.createdAt.atUtc(),
        serverUpdatedAt = daaSubmission.updatedAt.atUtc(),
        submissionId = daaSubmission.submissionId,
        structureId = daaSubmission.structureId,
        structureVersion = daaSubmission.structureVersion,
        channels = daaSubmission.channels,
        userId = daaSubmission.userId,
        submissionNumber = daaSubmission.submissionNumber,
        numberInStructure = daaSubmission.numberInStructure,
        subscribers = daaSubmission.subscribers ?: listOf(),
        latitude = daaSubmission.latitude,
        longitude = daaSubmission.longitude,
        assigneeId = daaSubmission.assignee?.id,
        currentState = daaSubmission.currentState,
        status = SubmissionStatus.SYNCHRONIZED,
        source = source
    )

    // Items are built from the same structure id, version and submission id as the rebuilt
    // submission.
    return CompleteSubmission(
        submission,
        itemsToPersistence(daaSubmission.items, daaSubmission.structureId, daaSubmission.structureVersion, daaSubmission.submissionId)
    )
  }
}
