/*
 * Corrects the items of prefilled submissions against the field definitions of their structure's
 * latest version. filterCompleteSubmissions loads the submissions and fetches each one's fields,
 * then hands the items to filterSubmissionItems. That method dispatches each item to a filter
 * chosen by its field's type. Every per-type filter returns null when the item needs no change and
 * a corrected copy when it does, so only corrected copies reach saveItems. Items with an unknown
 * field or an unhandled type are left out of the result and are never saved.
 */
package app.submission.filter

import app.data.repository.AppUserRepository
import app.data.repository.ListItemRepository
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import com.elvotia.air.core.entities.CompleteSubmissionItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemNumberValue
import com.elvotia.air.core.entities.SubmissionItemUser
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.offsetAt
import kotlinx.datetime.toInstant

class SubmissionFilterer(
    private val structureService: StructureRepository,
    private val submissionService: CachingSubmissionRepository,
    private val userRepository: AppUserRepository,
    private val itemRepository: ListItemRepository,
) {

    private suspend fun filterListField(
        list: SubmissionItemList,
        field: StructureFieldType.ListField,
    ): SubmissionItemList? {
        // A list field with no linked list cannot hold valid values, so the whole selection is
        // cleared.
        val linkedList = field.linkedList ?: return list.copy(value = emptyList())
        // An unset multiple flag is treated as allowing several values.
        val multiple = field.multiple ?: true
        // Several values on a single-choice field clear the selection instead of keeping one of
        // them.
        if (list.value.size > 1 && multiple.not()) return list.copy(value = emptyList())

        // Values unknown to loadListItem or under another root list are dropped; the rest
        // become their listId, in the same order.
        val validItems = list.value.mapNotNull { itemRepository.loadListItem(it) }
            .filter { it.rootId == linkedList }
            .map { it.listId }
        // The lists are equal only when every value resolved to a listId equal to itself under the
        // linked root. Null then marks the item as unchanged.
        if (validItems == list.value) return null
        return list.copy(value = validItems)
    }

    suspend fun filterSubmissionItems(
        list: List<CompleteSubmissionItem>,
        fields: List<StructureField>,
    ): List<SubmissionItem> {
        // If field names repeat, associateBy keeps the last field with that name.
        val structureFields = fields.associateBy { it.name }
        return list.mapNotNull {
            // Each cast assumes the item's subtype matches its field's type; a ListField item must
            // be a SubmissionItemList, and so on.
            when (val field = structureFields[it.item.fieldName]?.typedField) {
                is StructureFieldType.ListField -> filterListField(it.item as SubmissionItemList, field)
                is StructureFieldType.UserField -> filterUserField(it.item as SubmissionItemUser, field)
                is StructureFieldType.DateField -> filterDateField(it.item as SubmissionItemDate, field)
                is StructureFieldType.NumberField -> filterNumberField(
                    it.item as SubmissionItemNumber,
                    field,
                )

                else -> null
            }
        }
    }

    private fun filterNumberField(
        number: SubmissionItemNumber,
        field: StructureFieldType.NumberField,
    ): SubmissionItemNumber? {
        val max = field.max
        val min = field.min
        val format = field.format
        val value = number.value ?: return null
        // Format "0" parses as Long, falling back to Double so "3.5" is still range-checked and
        // truncated below.
        val parsedNumber: Number = when (format) {
            "0" -> value.stringValue.toLongOrNull() ?: value.stringValue.toDoubleOrNull()
            else -> value.stringValue.toDoubleOrNull()
        } ?: return null
        // Each bound must hold for both the Double and the Long form of the number. For example,
        // with max 10 the value "10.5" fails the Double check and is cleared.
        val validNumber = max?.let { it.toDouble() >= parsedNumber.toDouble() && it.toLong() >= parsedNumber.toLong() } ?: true &&
                min?.let { it.toDouble() <= parsedNumber.toDouble() && it.toLong() <= parsedNumber.toLong() } ?: true
        return when {
            // An out-of-range number is kept as an item with its value removed.
            validNumber.not() -> number.copy(value = null)
            // With no format, an in-range number needs no change.
            format == null -> null
            // With format "0" and min 0, max 10, the value "3.5" passes the range check and is
            // rewritten as the whole number 3.
            format == "0" && value.stringValue.contains('.') -> {
                val long = value.stringValue.toDouble().toLong()
                number.copy(value = SubmissionItemNumberValue(long))
            }

            else -> number.copy(value = SubmissionItemNumberValue(value.stringValue))
        }
    }

    private fun filterDateField(
        date: SubmissionItemDate,
        field: StructureFieldType.DateField,
    ): SubmissionItemDate? {
        val value = date.value ?: return null
        // Any time of day other than midnight is read as a time having been set.
        val isTimeSet = value.hour != 0 || value.minute != 0 || value.second != 0 || value.nano != 0
        val isDateTime = field.isDateTime
        // Date-time fields and values at midnight are left unchanged.
        if (isDateTime || isTimeSet.not()) return null

        // Keep only the date part, at midnight in the value's zone
        val dateTime = LocalDateTime(
            value.year,
            value.month.value,
            value.dayOfMonth,
            0,
            0,
            0,
            0,
        )
        // The offset is computed again for the midnight instant, because it can differ from the
        // value's original offset in the same zone.
        val moment = dateTime.toInstant(value.zone)
        return date.copy(
            value = ZonedMoment(
                moment,
                value.zone,
                value.zone.offsetAt(moment),
            ),
        )
    }

    private suspend fun filterUserField(
        item: SubmissionItemUser,
        field: StructureFieldType.UserField,
    ): SubmissionItemUser? {
        // A user item with no value is left unchanged.
        val value = item.value ?: return null
        val multiple = field.multiple
        val groupFilter = field.groupFilter

        // As with lists, several users on a single-choice field clear the selection.
        if (value.size > 1 && multiple.not()) return item.copy(value = emptyList())

        // All ids are looked up in one call, and an id with no matching user is dropped.
        val usersById = userRepository.getUsersByIds(value)
        val filteredUsers = value.mapNotNull { id ->
            val user = usersById.firstOrNull { it.appUserId == id }
            when {
                user == null -> null
                // With a group filter, a user is dropped only when its groups list exists and
                // lacks that group; a user with null groups is kept.
                groupFilter?.let { (user.groups?.contains(it) ?: true).not() } ?: false -> null
                else -> user.appUserId
            }
        }
        if (filteredUsers == value) return null
        return item.copy(value = filteredUsers)
    }

    suspend fun filterCompleteSubmissions() {
        // Only submissions matching this pattern are processed.
        val preFilledSubmissions = submissionService.findCompleteSubmissionsLike("PREFILL_%")

        preFilledSubmissions.forEach { submission ->
            val structureId = submission.submission.structureId
            // Without a last version the field list is empty, so no item finds its field and
            // nothing is saved for this submission.
            val structureWithVersion = structureService.dataSource.getLastVersionStructure(structureId)
            val structureLinks =
                if (structureWithVersion != null) {
                    structureService.dataSource.getStructureFields(structureWithVersion.structureId, structureWithVersion.version)
                } else {
                    emptyList()
                }
            val itemList: List<CompleteSubmissionItem> = submission.submissionItems
            val filtered = filterSubmissionItems(itemList, structureLinks)
            // Each submission's corrected items are saved on their own, and a submission with no
            // corrections writes nothing.
            if (filtered.isNotEmpty()) submissionService.saveItems(filtered)
        }
    }
}
