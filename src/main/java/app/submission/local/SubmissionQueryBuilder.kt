/*
 * Builds a parameterized SQL select over Submission for a filter's view, returned as SQL text plus
 * positional string arguments for the caller to bind. Without a view id, or with an id whose view
 * is not found, only deleted rows are excluded. With a view, each item filter adds a JOIN on its
 * field type's item table plus conditions on field name and values, the view's filters restrict
 * structures, and the submission filter adds status, search and calendar conditions. Placeholders
 * and params are appended in the same order, which the binding relies on.
 */
package app.submission.local

import app.data.repository.SubmissionsViewRepository
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.core.entities.SubmissionsViewItemFilter
import com.elvotia.air.core.entities.SubmissionsViewItemOperator
import com.elvotia.air.core.entities.SubmissionsViewMetadataFilterType
import java.util.Locale

class SubmissionQueryBuilder(private val viewRepository: SubmissionsViewRepository) {

    companion object {
        // Generate the name of the join table corresponding to a FieldType
        @JvmStatic
        fun joinTableName(fieldType: FieldType): String {
            // The enum name gets its first letter capitalized, so FieldType.number gives
            // "SubmissionItemNumber" and listItem gives "SubmissionItemListItem".
            val modifiedFieldType = fieldType.name.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            return "SubmissionItem${modifiedFieldType}"
        }
    }

    suspend fun buildQuery(
        submissionFilter: SubmissionFilter,
        search: String?
    ): Pair<String, List<String>> {
        // Params hold the values in the order of the ? placeholders in the text.
        val params = mutableListOf<String>()
        val builder = StringBuilder()
            .append("SELECT * FROM Submission\n")

        // Safety check: selected filter should have a view
        val viewId = submissionFilter.viewId
        if (viewId == null) {
            builder.append("WHERE deletedAt IS NULL\n")
        } else {
            // Find view
            val view = viewRepository.getViewById(viewId)
            if (view != null) {
                val itemFilters = mutableListOf<SubmissionsViewItemFilter>()
                view.filters.forEach { viewFilter ->
                    itemFilters.addAll(viewFilter.itemFilters)
                }
                // One JOIN per item filter, each under its own alias of its field type's table, so
                // every item filter is matched against its own row.
                itemFilters.forEachIndexed { index, itemFilter ->
                    val tableName = joinTableName(itemFilter.type)
                    // Aliases are numbered in the same order in which the later loop reads them
                    // (view filters, then their item filters), so two string filters become
                    // SubmissionItemString_0 and SubmissionItemString_1, each matching its own
                    // row.
                    builder.append("JOIN $tableName AS ${tableName}_$index ON ${tableName}_$index.submissionId = Submission.submissionId\n")
                }
                builder.append("WHERE deletedAt IS NULL\n")
                if (view.filters.isNotEmpty()) {
                    // One placeholder per view filter, in the same order as the params added next.
                    builder.append("AND structureId IN (${List(view.filters.size) { "?" }.joinToString(separator = ",")})\n")
                    view.filters.forEach { viewFilter -> params.add(viewFilter.structureId.toString()) }
                }
                // The status clause is left out when every status is visible; for example, all
                // statuses selected adds no condition.
                if (submissionFilter.statusVisible.size != SubmissionStatus.values().size) {
                    builder.append("AND status IN (${List(submissionFilter.statusVisible.size) { "?" }.joinToString(separator = ",")})\n")
                    submissionFilter.statusVisible.forEach { params.add(it.name) }
                }
                if (!search.isNullOrEmpty()) {
                    // The search pattern is bound three times, once for each column.
                    builder.append("AND (valuesIndex LIKE ? OR title LIKE ? OR representation LIKE ?)\n")
                    val searchString = "%$search%"
                    params.addAll(listOf(searchString, searchString, searchString))
                }
                // Calendar display keeps only submissions that have both a start value and an end
                // value.
                if (submissionFilter.displayConfiguration.displayOption == DisplayOption.CALENDAR) {
                    builder.append("AND (startFieldValue IS NOT NULL AND endFieldValue IS NOT NULL)\n")
                }
                var itemFilterIndex = 0
                view.filters.forEach { viewFilter ->
                    if (viewFilter.itemFilters.isNotEmpty()) {
                        for (itemFilter in viewFilter.itemFilters) {
                            // Check fieldType to get corresponding join table name
                            val joinTableName = "${joinTableName(itemFilter.type)}_${itemFilterIndex++}"
                            val itemColumnName = "$joinTableName.fieldName"
                            val itemColumnValue = "$joinTableName.value"
                            val value = when (itemFilter.operator) {
                                // EQUALS requires the field name and a value in the list;
                                // NOT_EQUALS requires the field name and a value outside it.
                                SubmissionsViewItemOperator.EQUALS -> "$itemColumnName = ? AND $itemColumnValue IN (${List(itemFilter.values.size) { "?" }.joinToString(separator = ",")})"
                                SubmissionsViewItemOperator.NOT_EQUALS -> "$itemColumnName = ? AND $itemColumnValue NOT IN (${List(itemFilter.values.size) { "?" }.joinToString(separator = ",")})"
                            }
                            builder.append("AND $value")
                            builder.append('\n')
                            // The name param comes first, then the values, matching the
                            // placeholder order of the clause.
                            params.add(itemFilter.name.toString())
                            // Booleans are stored as 0/1.
                            itemFilter.values.forEach { params.add(if (it is Boolean) (if (it) "1" else "0") else it.toString()) }
                        }
                    }
                    if (viewFilter.metadataFilters.isNotEmpty()) {
                        // Metadata filters are grouped by type; the workflow-state ones of a view
                        // filter are joined with AND, so each filter's values are alternatives but
                        // every filter must hold.
                        for (metadataFilterSnapshot in viewFilter.metadataFilters.groupBy(keySelector = { it.name })) {
                            when (metadataFilterSnapshot.key) {
                                SubmissionsViewMetadataFilterType.WORKFLOW_STATE -> {
                                    // Filter by and values
                                    val metadataFilterValues = metadataFilterSnapshot.value.joinToString(separator = " AND ") { metadataFilter ->
                                        "${SubmissionDb.CURRENT_STATE_ID} IN (${List(metadataFilter.values.size) { "?" }.joinToString(
                                            separator = ","
                                        )})"
                                    }
                                    builder.append("AND ($metadataFilterValues)")
                                    builder.append('\n')
                                    metadataFilterSnapshot.value.forEach { metadataFilter ->
                                        metadataFilter.values.forEach { params.add(it.toString()) }
                                    }
                                }
                            }
                        }
                    }
                }
            } else builder.append("WHERE deletedAt IS NULL\n")

        }
        // Every query, with or without a view, ends with COLLATE NOCASE.
        builder.append("COLLATE NOCASE\n")
        return Pair(builder.toString(), params)
    }

}
