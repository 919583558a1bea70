/*
 * Tracks a toggled list of id and status pairs along with a busy flag. syncStatuses passes the
 * submissions to relationSync and then clears both, and collectStatusIds turns the stored ids into
 * pairs through the pair builder.
 */
package app.submission.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.submission.relation.SubmissionCopier
import app.submission.relation.SubmissionRelationSync
import submissions.derivedinfo.SubmissionPairBuilder
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionSource
import com.elvotia.air.core.entities.SubmissionStatus

class SubmissionStatusViewModel(
  val repository: SubmissionCopier,
  private val relationSync: SubmissionRelationSync,
  private val submissionPairBuilder: SubmissionPairBuilder,
) : ViewModel() {
  val busyState = MutableLiveData<Boolean>()
  val busy = busyState
  val statusListState =
    MutableLiveData<List<Pair<String, SubmissionStatus>>>()
  val statuses = statusListState

  /**
   * LiveData.setValue must run on the main thread, so reset and addStatus need a main-thread
   * caller.
   */
  fun reset() {
    statusListState.value = emptyList()
    busyState.value = false
  }

  suspend fun syncStatuses(submissions: List<Pair<Submission, SubmissionSource>>) {
    relationSync.syncRelations(submissions)
    // If syncRelations throws, reset is skipped and the list is kept.
    reset()
  }

  suspend fun collectStatusIds(): List<Pair<Submission, SubmissionSource>> {
    // With no list yet, the pair builder is not called.
    val ids = statuses.value?.map { it.first } ?: return emptyList()
    return submissionPairBuilder.buildSubmissionPairs(ids)
  }

  fun hasNoStatuses(): Boolean {
    // A list never set counts as empty.
    return statuses.value?.isEmpty() ?: true
  }

  fun isBusyNow() = busy.value ?: false

  fun addStatus(status: Pair<String, SubmissionStatus>) {
    // Pairs match on both id and status, so adding an equal pair a second time removes it.
    statusListState.value.let { current ->
      statusListState.value =
        (current ?: emptyList())
          .let { if (it.contains(status)) it - status else it + status }
    }
  }
}
