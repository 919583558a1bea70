package app.viewmodel2

import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionFilter
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first

suspend fun filteredSubmissionsContinuation(onResult: (List<Submission>) -> Unit, viewModel: LoginViewModel, returnValue: List<Long>, filterText: String) {
  val rep = viewModel.preferences
  // Only the structure ids from returnValue go into the filter; the text match comes from filterText.
  val filter = SubmissionFilter(
    name = "", appTargetId = "", structureVisible = returnValue)
  val result = rep.loadSubmissionLiveDataForStructures(filter, returnValue, filterText, null).asFlow().first()
  onResult(result)
}
