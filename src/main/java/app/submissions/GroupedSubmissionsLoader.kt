package app.submissions

import app.editor.groups.SubmissionGroup
import com.elvotia.air.core.entities.CompleteStructure
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionsViewOptions

/**
 * A view's submissions in the groups its options ask for (GroupSubmissionsUseCase): grouped by the
 * values of the field named in `groupBy`, one group when the view names none.
 */
class GroupedSubmissionsLoader(private val groupByItemValues: SubmissionGroupCache) {

    suspend fun loadGroupedSubmissions(
        submissions: List<Submission>,
        structures: Map<Long, CompleteStructure>,
        options: SubmissionsViewOptions?
    ): List<SubmissionGroup> {
        val fieldName = options?.groupBy?.fieldName
        val field = fieldName?.let { name -> structures.values.asSequence().flatMap { it.fields }.firstOrNull { it.name == name } }
        return groupByItemValues.groupSubmissions(submissions, field)
    }
}
