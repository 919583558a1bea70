package app.submissions

import app.editor.groups.SubmissionGroup
import com.elvotia.air.core.entities.StructureWithField
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionsViewOptions

/**
 * A view's submissions in the groups its options ask for (GroupSubmissionsUseCase): grouped by the
 * values of the field named in `groupBy` (looked up in the table's fields by name), one group when
 * the view names none or the field is not among them.
 */
class GroupedSubmissionsLoader(private val groupByItemValues: SubmissionGroupCache) {

    suspend fun loadGroupedSubmissions(
        submissions: List<Submission>,
        fieldsByName: Map<String, StructureWithField>,
        options: SubmissionsViewOptions?
    ): List<SubmissionGroup> {
        val field = options?.groupBy?.fieldName?.let { fieldsByName[it]?.field }
        return groupByItemValues.groupSubmissions(submissions, field)
    }
}
