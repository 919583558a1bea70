package app.search.fields

import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionSearchItem
import com.elvotia.air.core.entities.Workflow

/** A searchable field of the structure with the search item that holds its operator. */
data class SearchableField(val structureField: StructureField, val initialSearchItem: SubmissionSearchItem)

/** Receives the searchable fields, the structure's workflow and the search's selected state once a search is loaded. */
fun interface SearchResultHandler {
    suspend fun onResult(fields: List<SearchableField>, workflow: Workflow?, selectedStateId: String?)
}
