/*
 * Builds the derived display data of a submission: title, representation text, status color,
 * preview image URI, calendar range and a search text index. refreshDerivedInfo and
 * attachDerivedInfo clear the three caches, check shouldUpdateDerivedInfo, and then call
 * buildDerivedInfo. buildDerivedInfo loads the structure, workflow state and structure fields. It
 * formats every item into a nested map, renders the title and representation templates through the
 * Localizer, and calls the color, image and index helpers. Only refreshDerivedInfo saves the
 * result; attachDerivedInfo only sets it on the object it is given.
 */
package app.submission.derived

import android.net.Uri
import editor.fields2.DurationField
import app.data.repository.AppUserRepository
import app.data.repository.ListItemRepository
import serialization.BooleanFormatter
import serialization.Localizer
import serialization.SessionStore
import serialization.TextFormatter
import app.structure.CachingSubmissionRepository
import app.structure.FileCategory
import app.structure.StructureRepository
import kotlinx.datetime.TimeZone
import com.elvotia.air.core.entities.CalendarValues
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionDerivedInfo
import com.elvotia.air.core.entities.SubmissionItem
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
import com.elvotia.air.core.entities.WorkflowState
import com.elvotia.air.core.entities.numberToString
import java.util.Locale

class DerivedInfoBuilder(
    private val structureSource: StructureRepository,
    private val submissionRepository: CachingSubmissionRepository,
    private val userSource: AppUserRepository,
    private val booleanFormatter: BooleanFormatter,
    private val sessionStore: SessionStore,
    private val templateEngine: Localizer,
    private val htmlCleaner: TextFormatter,
    private val listItemRepository: ListItemRepository,
) {
    /**
     * buildDerivedInfo checks this map before decoding the structure from structureSource. It is
     * cleared at the start of refreshDerivedInfo and attachDerivedInfo, like the two maps below.
     */
    private val structureCache = mutableMapOf<CompleteSubmission, Structure>()

    /**
     * buildDerivedInfo checks this map before fetching the workflow state from the data source.
     */
    private val workflowStateCache = mutableMapOf<Submission, WorkflowState>()

    /**
     * buildDerivedInfo checks this map before loading the structure fields for the submission's
     * structure version.
     */
    private val relatedItemsCache = mutableMapOf<Submission, List<StructureField>>()

    // Resolves the color of the first list item selected in the functional-status field.
    // Without a functional-status field, the workflow state's color is used.
    suspend fun resolveStatusColor(
        structure: Structure,
        state: WorkflowState?,
        items: List<SubmissionItem>
    ): String? {
        // When no functional-status field is configured, the state's color is returned, or null
        // when there is no state.
        val colorId = structure.settings.functionalStatus
            ?: return state?.color
        // Only a list item with the configured field name counts. If the item under that name has
        // another type, or is missing, the result is null rather than the state's color.
        val reqState = items
            .firstOrNull { it.fieldName == colorId && it is SubmissionItemList } as? SubmissionItemList
            ?: return null
        // Only the first selected list item id is used. An empty or null selection gives null.
        val listItemId = reqState.value?.firstOrNull() ?: return null

        val listItem = listItemRepository
            .loadListItem(listItemId)

        val id = listItem?.functionalStatusColor
        // An empty color string is turned into null, so callers see either null or a non-empty
        // value.
        return if (id.isNullOrEmpty()) null else id
    }

    /**
     * Picks one file item and returns the local URI of its first stored path. The URI comes from
     * downloadResource, and any failure of that call becomes null.
     */
    suspend fun findImageUri(
        submission: Submission,
        structure: Structure,
        items: ArrayList<SubmissionItem>,
        relatedItems: List<StructureField>
    ): Uri? {
        // Explicit image in structure settings takes priority
        val imageField = structure.settings.image
        var selectedFile: SubmissionItemFile? = null
        // A file item found for the configured field is kept even if its value is empty. In that
        // case the method returns null without trying the fallback below.
        if (imageField != null) {
            selectedFile = items
                .filterIsInstance<SubmissionItemFile>()
                .firstOrNull { it.fieldName == imageField }
        }

        // Fallback: first file item with a value, ordered by the structure's image fields
        if (selectedFile == null) {
            // The FieldPositionComparator gets only the relatedItems entries whose type is
            // ImageField.
            selectedFile = items.filterIsInstance<SubmissionItemFile>()
                .sortedWith(FieldPositionComparator<SubmissionItemFile>(ArrayList(relatedItems.filter { it.typedField is StructureFieldType.ImageField })))
                .firstOrNull {
                    // File items whose value list is null or empty are skipped.
                    it.value.isNullOrEmpty().not()
                }
        }

        val path = selectedFile?.value?.firstOrNull() ?: return null
        // The result is unwrapped with getOrNull, so a failed download gives null instead of an
        // exception.
        return submissionRepository.downloadResource(
            submission.submissionId,
            path,
            FileCategory.FILES,
            replace = false
        ).getOrNull()
    }

    /**
     * Builds the search text by appending each non-null value, trimmed, after a single space. For
     * a string "Ann" and a number 3, the result is " Ann 3". The leading space is removed by the
     * trim in buildDerivedInfo.
     */
    suspend fun joinItemValues(items: List<SubmissionItem>): String {
        var text = ""
        for (item in items) {
            // Users are joined with ", ", while list items and relations are joined with "," and
            // no space. List ids or related submissions that cannot be loaded are dropped.
            val value = when (item) {
                is SubmissionItemString -> item.value
                is SubmissionItemNumber -> item.value?.stringValue
                is SubmissionItemBoolean -> item.value?.toString()
                is SubmissionItemDate -> item.value?.toString()
                is SubmissionItemDuration -> item.value?.toString()
                is SubmissionItemLocation -> item.value
                is SubmissionItemFile -> submissionRepository.getFileData(item)
                    .firstOrNull()?.fileName ?: ""
                is SubmissionItemUser -> userSource.getUsersByIds(item.value)
                    .joinToString(", ") { user -> user.username }
                is SubmissionItemList -> item.value
                    .mapNotNull { element -> listItemRepository.loadListItem(element) }
                    .joinToString(",") { listItem -> listItem.name }
                is SubmissionItemRelation -> item.value
                    .mapNotNull { element -> submissionRepository.getSubmission(element.submissionId) }
                    .joinToString(",") { submission -> submission.derivedInfo?.title ?: "" }
            }
            // A file with no file data yields "", which still adds a space.
            if (value != null) {
                text = text + " " + value.trim()
            }
        }
        return text
    }

    /**
     * Maps each item's field name to its display string, or to null when there is nothing to show.
     * Fields are matched by name. If two fields share a name the last one wins, and if two items
     * share a field name the later item's entry wins in toMap.
     */
    suspend fun formatItemValues(
        relatedItems: List<StructureField>,
        items: ArrayList<SubmissionItem>
    ): Map<String, Any?> =
        relatedItems.associateBy { it.name }.let { fieldByName ->
            items.map { item ->
                item.fieldName to when (item) {
                    is SubmissionItemString -> {
                        // Rich text applies only when the field exists, is a StringField and has
                        // richText set to true.
                        val richText = (fieldByName[item.fieldName]?.typedField
                                as? StructureFieldType.StringField)
                            ?.richText == true
                        if (richText) {
                            // The HTML is turned into plain text and only its first line is kept.
                            // An empty first line becomes null.
                            item.value
                                ?.let { htmlCleaner.toSpanned(it).toString().lines().first() }
                                ?.takeIf { it.isNotEmpty() }
                        } else {
                            item.value?.takeIf { it.isNotEmpty() }
                        }
                    }
                    is SubmissionItemNumber -> {
                        // numberToString with the field is used only for a NumberField. Otherwise
                        // the raw stringValue is used.
                        val field = fieldByName[item.fieldName]
                        if (field != null && field.typedField is StructureFieldType.NumberField) {
                            item.numberToString(field)
                        } else {
                            item.value?.stringValue
                        }
                    }
                    is SubmissionItemBoolean -> booleanFormatter.transform(item.value).lowercase(Locale.getDefault())
                    is SubmissionItemDate -> item.value?.let {
                        val field =
                            fieldByName[item.fieldName]?.typedField as? StructureFieldType.DateField
                        // DateTime fields get hours and minutes; other date fields get the date
                        // only. Both formats are given a null time zone.
                        if (field?.isDateTime == true) {
                            it.format("d MMMM yyyy HH:mm", null)
                        } else {
                            it.format("d MMMM yyyy", null)
                        }
                    }
                    is SubmissionItemDuration -> item.value?.let { DurationField.formatDuration(it) }
                    is SubmissionItemLocation -> item.value
                    is SubmissionItemFile -> {
                        val field =
                            fieldByName[item.fieldName]?.typedField as? StructureFieldType.FileField
                        // Without file data, the field's configured filename is used if it is
                        // non-empty.
                        submissionRepository.getFileData(item).firstOrNull()?.fileName
                            ?: field?.filename?.takeIf { it.isNotEmpty() }
                    }
                    is SubmissionItemList -> item.value.firstOrNull()
                        ?.let { listItemRepository.loadListItem(it) }
                        ?.name
                    is SubmissionItemRelation -> item.value.size.takeIf { it > 0 }?.toString()
                    is SubmissionItemUser -> {
                        val field =
                            fieldByName[item.fieldName]?.typedField as? StructureFieldType.UserField
                        // Zero users gives null and several users give their count, for example
                        // three ids give "3". One user gives the email when the field format is
                        // "email" and the username otherwise.
                        if (item.value.isNotEmpty()) {
                            if (item.value.size == 1) {
                                val user = userSource.getUserById(item.value.first())
                                if (field?.format == "email") user?.email else user?.username
                            } else {
                                item.value.size.toString()
                            }
                        } else null
                    }
                }
            }
        }.toMap()

    /**
     * Throws when the structure cannot be found either in the cache or through decodeSample.
     */
    internal suspend fun buildDerivedInfo(
        submission: CompleteSubmission
    ): SubmissionDerivedInfo {
        val baseSubmission = submission.submission
        // Read data from cache
        val struc = structureCache[submission]
            ?: structureSource.decodeSample(baseSubmission.structureId, baseSubmission.structureVersion)
            ?: error("The structure of submission ${baseSubmission.submissionId} should exist in database at this point")
        // isLastVersion is true only when getLastVersionStructure returns a record whose version
        // equals this structure's version. With no record it is false.
        val isVersion1 = structureSource.dataSource
            .getLastVersionStructure(baseSubmission.structureId)
            ?.let { it.version == struc.version } ?: false
        // The state is null when the submission has no currentState.
        val state = workflowStateCache[baseSubmission]
            ?: baseSubmission.currentState?.let {
                structureSource.dataSource.getWorkflowState(it)
            }
        val relatedItems = relatedItemsCache[baseSubmission]
            ?: structureSource.dataSource
                .getStructureFields(baseSubmission.structureId, baseSubmission.structureVersion)
        // Copied into an ArrayList because findImageUri and formatItemValues take an ArrayList.
        val items = ArrayList(submission.submissionItems.map { it.item })
        // Templates address values as structure.*, submission.* and items.<field name>. The server
        // timestamps may be null, but the local createdAt and updatedAt are always formatted in
        // the system time zone.
        val data = mapOf(
            "structure" to mapOf(
                "name" to struc.name,
                "version" to struc.version.toString(),
                "isLastVersion" to booleanFormatter.transform(isVersion1).lowercase(Locale.getDefault())
            ),
            "submission" to mapOf(
                "created_at" to baseSubmission.serverCreatedAt?.format("d MMMM yyyy HH:mm", TimeZone.currentSystemDefault()),
                "updated_at" to baseSubmission.serverUpdatedAt?.format("d MMMM yyyy HH:mm", TimeZone.currentSystemDefault()),
                "data_created_at" to baseSubmission.createdAt.format("d MMMM yyyy HH:mm", TimeZone.currentSystemDefault()),
                "data_updated_at" to baseSubmission.updatedAt.format("d MMMM yyyy HH:mm", TimeZone.currentSystemDefault()),
                "id" to baseSubmission.submissionNumber?.toString(),
                "number_in_structure" to baseSubmission.numberInStructure?.toString(),
                "current_state" to state?.name
            ),
            "items" to formatItemValues(relatedItems, items)
        )
        val calendar = struc.settings.calendar
        // Calendar values exist only when both the start and end fields are date items with
        // non-null values. Otherwise they are null.
        val startDate = submission.submissionItems
            .firstOrNull { calendar?.startFieldName == it.item.fieldName }?.item as? SubmissionItemDate
        val endDate = submission.submissionItems
            .firstOrNull { calendar?.endFieldName == it.item.fieldName }?.item as? SubmissionItemDate
        val calendarValues: CalendarValues? = (startDate?.value to endDate?.value)
            .let { if (it.first != null && it.second != null) CalendarValues(it.first!!, it.second!!) else null }

        // Uses the structure's representation template; without one, lists up to five
        // fields that have a formatted value.
        val template = struc.settings.representation?.value ?: run {
            // With fields A = "x" and B = "y", the fallback is "A: x\nB: y". This text is still
            // passed through templateEngine.lookup like a real template.
            val itemValues = data["items"] as Map<*, *>?
            relatedItems.filter { item -> itemValues?.get(item.name) as String? != null }
                .take(5)
                .joinToString("\n") { field ->
                    "${field.name}: ${itemValues?.get(field.name)}"
                }
        }
        // The cast treats the "items" map, which holds Any? values, as strings.
        val target = templateEngine.lookup(
            template.trim(),
            @Suppress("UNCHECKED_CAST") (data as Map<String, Map<String, String>>)
        )

        // The title template is used when present. Otherwise the structure name is used.
        val textualFields = struc.settings.title?.value
            ?.let { @Suppress("UNCHECKED_CAST") templateEngine.lookup(it, data as Map<String, Map<String, String>>) }
            ?: struc.name
        // The title and target are passed by position. A title that is blank after rendering falls
        // back to the structure name.
        return SubmissionDerivedInfo(
            textualFields.takeIf { it.trim().isNotEmpty() } ?: struc.name,
            target,
            functionalStatusColor = resolveStatusColor(
                structure = struc,
                state = state,
                items = items
            ),
            imageUri = findImageUri(baseSubmission, struc, items, relatedItems),
            calendarValues = calendarValues,
            valuesIndex = joinItemValues(items).trim()
        )
    }

    /** The stored status of the submission, observed (the list items' status icon and progress). */
    fun loadStatusLiveData(submissionId: String) = submissionRepository.loadStatusLiveData(submissionId)

    /**
     * Returns the saved submission only when derived info was rebuilt. It returns null when the
     * submission is missing, when no update is needed and force is false, or when the complete
     * submission cannot be loaded.
     */
    suspend fun refreshDerivedInfo(submissionId: String, force: Boolean): Submission? {
        structureCache.clear()
        workflowStateCache.clear()
        relatedItemsCache.clear()
        val submission = submissionRepository.getSubmission(submissionId) ?: return null
        // When force is true, the derived info is rebuilt even if shouldUpdateDerivedInfo returns
        // false.
        if (submission.shouldUpdateDerivedInfo() || force) {
            val complete = submissionRepository.loadCompleteSubmission(submissionId)
                ?: return null
            complete.submission.derivedInfo = buildDerivedInfo(complete)
            // The caller receives whatever saveSubmission returns.
            return submissionRepository.saveSubmission(complete.submission)
        }
        return null
    }

    /**
     * Sets derivedInfo on the given submission in place without saving it, and returns that same
     * object. It returns null when no update is needed, and it has no force option.
     */
    suspend fun attachDerivedInfo(submission: CompleteSubmission): Submission? {
        structureCache.clear()
        workflowStateCache.clear()
        relatedItemsCache.clear()
        val baseSubmission = submission.submission
        if (baseSubmission.shouldUpdateDerivedInfo()) {
            baseSubmission.derivedInfo = buildDerivedInfo(submission)
            return baseSubmission
        } else {
            return null
        }
    }
}
