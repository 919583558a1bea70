/*
 * Builds a SubmissionBundle for formula evaluation from a Submission. It loads the submission's
 * structure and fields, turns each submission item into a plain value, and stores both the raw
 * values (items) and formula values (itemsForFormula, where list item ids become maps).
 * buildSubmissionMap then adds static info and metadata. Depending on which relation paths the
 * structure's formula expressions mention, it attaches parent and child submissions as nested
 * bundles built without their own relations. setItem updates one field of an existing bundle and
 * must follow loadFields, since it reads submissionItems and findRelationFlags reads
 * structureFields.
 */
package evaluator

import app.concurrent.SubmissionBundle
import app.data.repository.AppUserRepository
import app.data.repository.ListItemRepository
import app.lists.ListItemSerializer
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.Submission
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
import kotlinx.coroutines.delay

class SubmissionMapper(
    private val submissionRepository: CachingSubmissionRepository,
    private val structureRepository: StructureRepository,
    private val userRepository: AppUserRepository,
    private val listItemRepository: ListItemRepository,
    private val listItemMapper: ListItemSerializer,
) {
    /**
     * Fills the bundle in place: submission, structure, its fields, the item map, then per-field
     * raw and formula values. The structure lookup is forced with !!, so a missing structure
     * throws instead of producing a partial bundle.
     */
    suspend fun loadFields(map: SubmissionBundle, submission: Submission) {
        map.submission = submission

        // 1) Structure + infos
        val structure = structureRepository.decodeSample(submission.structureId, submission.structureVersion)!!
        map.structure = structure

        val fields = structureRepository.getStructureFields(
            structure.structureId,
            structure.version
        )
        map.structureFields = fields

        // 2) Items de la soumission
        val items = submissionRepository.delegate.loadSubmissionItems(submission.submissionId, fields)

        // 3) Map fieldName -> SubmissionItem
        val legacyMap = LinkedHashMap(items.associateBy { it.fieldName })
        map.submissionItemsMap = legacyMap

        for ((fieldName, item) in map.submissionItems) {
            val itemValue = getItemValue(item)
            map.items[fieldName] = itemValue
            val mappedValue = mapListItems(item, itemValue)
            map.itemsForFormula[fieldName] = mappedValue
        }

    }

    /**
     * For list items, getItemValue returned the item's id list, which is why the cast holds. Each
     * id is loaded and converted to a map. Ids that load nothing become null entries, so the
     * result always has one entry per id. Other values pass through unchanged.
     */
    private suspend fun mapListItems(item: SubmissionItem, itemValue: Any?): Any? {
        return if (item is SubmissionItemList) {
            val ids = itemValue as List<Long>
            ids.map { id ->
                listItemRepository.loadListItem(id)?.let { listItemMapper.toMap(it) }
            }
        } else {
            itemValue
        }
    }

    /**
     * Nested bundles are built with parents = false, which returns right after metadata; this
     * stops relation loading from recursing through parents and children. count is only
     * overwritten when supplied.
     */
    suspend fun buildSubmissionMap(
        submission: Submission,
        parents: Boolean = true,
        count: Int? = null
    ): SubmissionBundle {
        val map = SubmissionBundle()
        loadFields(map, submission)

        map.staticValues = LinkedHashMap(buildSubmissionInfo(submission))
        map.metadata = buildMetadata(submission)

        if (count != null) {
            map.count = count
        }

        if (!parents) {
            return map
        }

        // Parents are attached whenever a formula mentions them, even when no children are needed.
        // The early return below then leaves children, submission lists and enabled untouched.
        val (saveParents, saveChildren) = map.findRelationFlags()
        if (saveParents) {
            attachParents(map, submission)
        }
        if (!saveChildren) {
            return map
        }

        attachRelations(map, submission)
        map.putSubmissionLists()

        // Enabled when a child bundle holds one of this submission's own field names.
        val allowed = map.itemsForFormula.keys as Set<String>
        map.enabled = map.children.values.any { list -> list.any { it.hasAnyKeyIn(allowed) } }
        return map
    }

    /**
     * Each parent group keeps its key and holds bundles built without their own relations.
     */
    private suspend fun attachParents(map: SubmissionBundle, submission: Submission) {
        map.parents =
            submissionRepository.delegate.getParents(submission.submissionId).mapValues { (_, value) ->
                value.map { buildSubmissionMap(it, false) }
            }
    }

    /**
     * A user id with no matching user yields an empty map rather than null.
     */
    suspend fun getUserMap(userId: Long): Map<String, Any?> {
        val user = userRepository.getUserById(userId)
        return user?.toMapFormula() ?: emptyMap()
    }

    /**
     * Server timestamps become epoch seconds; an unset timestamp maps to null, but the key is
     * still present.
     */
    private suspend fun buildMetadata(submission: Submission): Map<String, Any?> {
        val user = getUserMap(submission.userId)
        return mapOf(
            "user" to user,
            "number" to submission.submissionNumber,
            "number_in_structure" to submission.numberInStructure,
            "uuid" to submission.submissionId,
            "created_at" to submission.serverCreatedAt?.epochSeconds(),
            "updated_at" to submission.serverUpdatedAt?.epochSeconds(),
        )
    }

    /**
     * Unlike metadata, keys are left out entirely when the current user or current state is
     * absent.
     */
    private suspend fun buildSubmissionInfo(submission: Submission): Map<String, Any?> {
        val currentUser = userRepository.getCurrentUser()
        return buildMap<String, Any?> {
            currentUser?.let { this["currentUser"] = it.toMap() }
            submission.currentState?.let { this["currentState"] = mapOf("id" to it) }
        }
    }

    /**
     * For each relation field k, every child gets the count from the entry in that field's
     * relation value with the same submissionId. count stays null if the field is not a relation
     * item or no entry matches.
     */
    private suspend fun attachRelations(map: SubmissionBundle, submission: Submission) {
        val children = submissionRepository.delegate.getChildren(submission.submissionId)
        val submissionList = children.mapValues { (k, v) ->
            v.map { child ->
                val item = map.submissionItems[k] as? SubmissionItemRelation
                val count = item?.value?.firstOrNull {
                    it.submissionId == child.submissionId
                }?.count
                buildSubmissionMap(child, false, count)
            }
        }
        map.children = submissionList
    }

    /**
     * Converts an item to the value formulas see. Example: a number whose stringValue is "12.5"
     * gives 12.5, and "abc" gives null. Durations are truncated by toInt, user ids become user
     * maps (null for unknown users), and files always give null.
     */
    suspend fun getItemValue(item: SubmissionItem): Any? {
        return when (item) {
            is SubmissionItemString -> item.value
            is SubmissionItemNumber -> item.value?.let { it.stringValue?.let { d -> d.toDoubleOrNull() } }
            is SubmissionItemBoolean -> item.value
            is SubmissionItemDate -> {
                // Epoch seconds are passed to formulas without narrowing.
                item.value?.epochSeconds()
            }

            is SubmissionItemDuration -> {
                item.value?.toInt()
            }

            is SubmissionItemUser -> {
                item.value.map { id ->
                    userRepository.getUserById(id)?.toMap()
                }
            }

            is SubmissionItemList -> item.value
            is SubmissionItemLocation -> {
                mapOf(
                    "address" to item.value,
                    "lat" to item.latitude,
                    "lng" to item.longitude
                )
            }

            is SubmissionItemRelation -> item.value
            is SubmissionItemFile -> {
                null
            }
        }
    }

    /**
     * Suspends 100 ms before fetching the related submissions. Only this field's entry in children
     * is replaced, on a copy, so other relation fields keep their bundles.
     */
    private suspend fun loadRelatedSubmissions(map: SubmissionBundle, item: SubmissionItemRelation) {
        delay(100)
        val subs = submissionRepository.delegate.fetchSubmissions(item.value.map { it.submissionId })
        val children = subs.map { sub ->
            val count = item.value.firstOrNull { it.submissionId == sub.submissionId }?.count
            buildSubmissionMap(sub, false, count)
        }
        val mutableChildren = map.children.toMutableMap()
        mutableChildren[item.fieldName] = children
        map.children = mutableChildren
    }

    /**
     * Returns false and changes nothing when an equal item is already stored and save is false;
     * otherwise it stores the item and returns true.
     */
    suspend fun setItem(
        map: SubmissionBundle,
        item: SubmissionItem,
        save: Boolean
    ): Boolean {
        if (map.submissionItems[item.fieldName] == item && !save) {
            return false
        }
        map.submissionItems[item.fieldName] = item
        val itemValue = getItemValue(item)
        map.items[item.fieldName] = itemValue
        val mappedValue = mapListItems(item, itemValue)
        map.itemsForFormula[item.fieldName] = mappedValue

        // Relation changes refetch children only when some formula needs them; otherwise the raw
        // relation value stays in itemsForFormula.
        if (item is SubmissionItemRelation) {
            val (_, saveChildren) = map.findRelationFlags()
            if (!saveChildren) {
                return true
            }
            loadRelatedSubmissions(map, item)
            // This replaces the raw relation value just stored at this field with the submissions
            // wrapper.
            map.putSubmissionLists()
        }

        return true
    }

    companion object {
        /**
         * Newlines and spaces are removed before matching, so "relations . parents . x" still
         * counts as a parent reference. Every formula field is checked, and any single match sets
         * a flag.
         */
        fun SubmissionBundle.findRelationFlags(): Pair<Boolean, Boolean> {
            var saveParents = false
            var saveChildren = false
            
            for (field in structureFields) {
                if (field.typedField is StructureFieldType.FormulaField) {
                    val type = field.typedField as StructureFieldType.FormulaField
                    val str = type.expression?.replace("\n", "")?.replace(" ", "")
                    if(str?.contains("relations.parents.") == true) {
                        saveParents = true
                    }
                    // A bare ".submissions" sets the children flag only when this same formula
                    // does not reference parents.
                    if(str?.contains("relations.children.") == true || (str?.contains("relations.parents.") != true && str?.contains(".submissions") == true)) {
                        saveChildren = true
                    }
                }
            }
            
            return saveParents to saveChildren
        }

        /**
         * Each relation field's formula value becomes a map whose single key "submissions" holds
         * the child bundles serialized with toMap(true).
         */
        fun SubmissionBundle.putSubmissionLists() {
            children.forEach { (fieldName, list) ->
                itemsForFormula[fieldName] = mapOf("submissions" to list.map { it.toMap(true) })
            }
        }

        /**
         * Depth-first search over this bundle and its child bundles, stopping at the first key
         * found in allowed; a bundle with no matching keys and no children returns false.
         */
        fun SubmissionBundle.hasAnyKeyIn(allowed: Set<String>): Boolean {
            val keys = this.itemsForFormula.keys
            
            // Check keys of current level
            if (keys.any { it in allowed }) {
                return true
            }

            // Check children recursively
            for((_, list) in children) {
                if (list.isEmpty()) {
                    continue
                }
                if (list.any { it.hasAnyKeyIn(allowed) }) {
                    return true
                }
            }

            return false
        }
    }

}
