package app.viewmodel2

import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionFilter

suspend fun filteredSubmissionsContinuation(onResult: (List<Submission>) -> Unit, viewModel: CodeScannerViewModel, returnValue: List<Long>, filterText: String) {
  val rep = viewModel.preferences.repository
  // Only the author ids from returnValue go into the filter; the text match comes from filterText.
  val filter = SubmissionFilter(
    name = "", question = "", authorIds = returnValue)
  val result = rep.loadFilteredSubmissions(filter, filterText)
  onResult(result)
}
