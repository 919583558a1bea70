/*
 * Splits submissions into groups by the value each holds for one structure field, with separate
 * paths for list, user and string fields. groupSubmissions records the field, empties every cache,
 * then dispatches on the field type. Each path first loads per-submission data from the
 * repository's delegate into a cache, sorts, then buckets submissions by equal value in first-seen
 * order. A null field or an unhandled field type yields one group with a null key holding all
 * submissions.
 */
package app.submissions

import app.data.repository.AppUserRepository
import app.data.repository.ListItemRepository
import app.editor.groups.SubmissionGroup
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionItemUser
import kotlinx.coroutines.runBlocking

class SubmissionGroupCache(private val dataSource: CachingSubmissionRepository, private val listItemSource: ListItemRepository, private val userSource: AppUserRepository) {

	/**
	 * Must be set before the string or user fill methods run; groupSubmissions assigns it on every
	 * call with a non-null field.
	 */
	lateinit var groupByField: StructureField

	// Resolved list item of the grouping field, keyed by submission id.
	val listItemCache = mutableMapOf<String, ListItem?>()

	/**
	 * Returns the item of the first submission item whose field name matches, or null when the
	 * submission has none.
	 */
	private fun findItemForField(submission: CompleteSubmission, field: StructureField) =
		submission.submissionItems.firstOrNull { it.item.fieldName == field.name }?.item

	/**
	 * Holds the whole list item per submission id, filled together with listItemCache;
	 * groupByListField reads its buckets from here.
	 */
	val listItemsBySubmissionId = mutableMapOf<String, SubmissionItemList>()

	suspend fun fillListItemCache(submissions: List<Submission>, field: StructureField) {
		val allList = dataSource.delegate.getSubmissionItemLists(submissions, field)
		listItemsBySubmissionId.putAll(allList.associateBy { it.submissionId })

		// Only the first value of each list is resolved through loadListItem; an empty list stores
		// null for that submission.
		listItemCache.putAll(allList.associate { submissionItemList -> submissionItemList.submissionId to submissionItemList.value.firstOrNull()?.let { listItemSource.loadListItem(it) } })
	}	@JvmField val stringCache = mutableMapOf<String, SubmissionItemString?>()
	/**
	 * A submission whose grouping item is missing or not a string is stored as null.
	 */
	suspend fun fillStringItemCache(submissions: List<Submission>) {
		dataSource.delegate.getCompleteSubmissions(submissions).forEach { completeSubmission ->
			val item = findItemForField(completeSubmission, groupByField)
			stringCache[completeSubmission.submission.submissionId] = item as? SubmissionItemString
		}
	}
	@JvmField val userCache = mutableMapOf<String, com.elvotia.air.core.entities.AppUser?>()
	suspend fun fillUserItemCache(submissions: List<Submission>) {
		val allSubmissions = dataSource.delegate.getCompleteSubmissions(submissions)
		allSubmissions.forEach {
				it -> val item = findItemForField(it, groupByField) as? SubmissionItemUser
				// Only the first user id of the item is looked up.
				val userId = item?.value?.firstOrNull()
				// Each user is looked up blocking, one at a time
				val user = userId?.let {
					runBlocking { userSource.getUserById(it) } }
				userCache[it.submission.submissionId] = user }
	}

	/**
	 * Groups by equal user value. For example, values A, B, A, missing give the groups A with the
	 * first and third submissions, B with the second, and null with the fourth.
	 */
	suspend fun groupByUserField(fieldName: String, submissions: List<Submission>): List<SubmissionGroup> {
		val allSubmissions: List<CompleteSubmission> = dataSource.delegate.getCompleteSubmissions(submissions)
		val orderedValues = mutableListOf<List<Long>?>()
		val values = mutableMapOf<List<Long>?, SubmissionItemUser?>()
		val grouped = mutableMapOf<SubmissionItem?, MutableList<Submission>>()
		allSubmissions.forEach { s ->
				val sItem = s.submissionItems.firstOrNull { it.item.fieldName == fieldName }?.item as? SubmissionItemUser
				val sValue = sItem?.value
				// For a value seen before, this returns the first item that carried it, so later
				// submissions land under that same map key.
				val user = values[sValue] ?: sItem
				if(sValue in orderedValues) {
					grouped[user]?.add(s.submission)
				} else {
					orderedValues.add(sValue)
					values[sValue] = user
					grouped[user] = mutableListOf<Submission>(s.submission)
				}
			}

		// mutableMapOf keeps insertion order, so groups come out in the order their values first
		// appeared.
		return grouped.entries.map { SubmissionGroup(it.key, it.value) }

	}

	suspend fun groupByListField(submissions: List<Submission>, field: StructureField): List<SubmissionGroup> {
		fillListItemCache(submissions, field)
		// Sorting with DbIdComparator first means group order and member order follow that
		// ordering.
		val allSubmissions = submissions.sortedWith(DbIdComparator<Submission>())
		val orderedValues = mutableListOf<List<Long>?>()
		val values = mutableMapOf<List<Long>?, SubmissionItemList?>()
		val grouped = mutableMapOf<SubmissionItem?, MutableList<Submission>>()
		allSubmissions.forEach { s ->
				val sItem: SubmissionItemList? = listItemsBySubmissionId[s.submissionId]
				val sValue = sItem?.value
				val list = values[sValue] ?: sItem
				if(sValue in orderedValues) {
					grouped[list]?.add(s)
				} else {
					orderedValues.add(sValue)
					values[sValue] = list
					grouped[list] = mutableListOf<Submission>(s)
				}
			}

		return grouped.entries.map { SubmissionGroup(it.key, it.value) }

	}

	suspend fun groupByStringField(submissions: List<Submission>): List<SubmissionGroup> {
		fillStringItemCache(submissions)
		// stringComparator reads stringCache, so the fill on the line before must come first.
		val allSubmissions = submissions.sortedWith(stringComparator)
		val orderedValues = mutableListOf<String?>()
		val values = mutableMapOf<String?, SubmissionItemString?>()
		val grouped = mutableMapOf<SubmissionItem?, MutableList<Submission>>()
		allSubmissions.forEach { s ->
				val sItem: SubmissionItemString? = stringCache[s.submissionId]
				val sValue = sItem?.value
				val list = values[sValue] ?: sItem
				if(sValue in orderedValues) {
					grouped[list]?.add(s)
				} else {
					orderedValues.add(sValue)
					values[sValue] = list
					grouped[list] = mutableListOf<Submission>(s)
				}
			}

		return grouped.entries.map { SubmissionGroup(it.key, it.value) }

	}
	// Comparators read the caches filled beforehand, since sorting cannot suspend
	val submissionComparator = SubmissionUserEmailComparator(this)
	val stringComparator = SubmissionItemValueComparator(this)
	suspend fun groupByUser(submissions: List<Submission>): List<SubmissionGroup> {
		fillUserItemCache(submissions)
		// submissionComparator reads userCache, which fillUserItemCache has just filled.
		val allSubmissions = submissions.sortedWith(submissionComparator)
		return groupByUserField(groupByField.name, allSubmissions)

	}

	suspend fun groupSubmissions(submissions: List<Submission>, field: StructureField?): List<SubmissionGroup> {
		if(field == null) {
			return listOf(SubmissionGroup(null, submissions))
		}
		groupByField = field
		// Clearing stops entries cached for an earlier field from affecting this grouping.
		listItemCache.clear()
		listItemsBySubmissionId.clear()
		userCache.clear()
		stringCache.clear()
		// An unhandled field type gives null here, which falls back to a single ungrouped group.
		return when(field.typedField) {
			is com.elvotia.air.core.entities.StructureFieldType.ListField -> groupByListField(submissions, field)
			is com.elvotia.air.core.entities.StructureFieldType.UserField -> groupByUser(submissions)
			is com.elvotia.air.core.entities.StructureFieldType.StringField -> groupByStringField(submissions)
			else -> null
		} ?: listOf(SubmissionGroup(null, submissions))
	}
}
