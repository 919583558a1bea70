/*
 * Keeps the selection for a relation field and turns it into the field's relation values. The
 * selected ids live in one LiveData, and visibleSubmissionIds is the same object.
 * selectSubmission, toggleSelection and applyCounts change that list, and each of them calls
 * publishSelection to rebuild the config's item values and then posts the config to
 * relationUpdates through a 500 ms throttle. relationConfig must be assigned before any of these
 * run. When active is false, toggling, single selection and count changes are ignored.
 */
package app.submission.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.structure.CachingSubmissionRepository
import app.submission.relation.RepositoryResult
import app.submission.relation.SubmissionCopier
import app.ui.ThrottleKt
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemRelationValue
import kotlinx.coroutines.launch

class SubmissionRelationViewModel(
  private val submissionCopier: SubmissionCopier,
  internal val submissionRepository: CachingSubmissionRepository
) : ViewModel(), SubmissionIndexListener {

  val selectedSubmissionIds = MutableLiveData<List<String>>()
  val visibleSubmissionIds = selectedSubmissionIds

  lateinit var relationConfig: RelationConfig
  var currentSubmissionId: String? = null
  var active = false

  val relationUpdates by lazy { MutableLiveData<RelationConfig>() }

  /**
   * Counts per submission id, kept even after an id drops out of the selection, and an id with no
   * entry counts as 1.
   */
  internal val submissionCounts = mutableMapOf<String, Int>()
  internal val pendingItems = mutableListOf<SubmissionItemRelationValue>()

  /**
   * Before relationConfig is assigned, editing is allowed and the see-more flag reads as false.
   */
  val isContentEditable: Boolean
    get() = if (::relationConfig.isInitialized) relationConfig.allowContentEdition else true

  val isFromSeeMoreAction: Boolean
    get() = if (::relationConfig.isInitialized) relationConfig.fromSeeMoreAction else false

  /**
   * The index is stored as a count, so index 0 removes the submission from the selection.
   */
  override fun onIndexChanged(submission: Submission, index: Int) {
    applyCounts(mapOf(submission.submissionId to index))
  }

  suspend fun loadRelatedSubmissions(
    ids: List<String>?,
  ): RepositoryResult? {
    // Null ids skip the copy entirely and return null.
    if (ids == null) return null
    val result = submissionCopier.copySubmissionBatch(submissionIds = ids, withStartState = false)
    // A failed copy is returned as it is, and the selection is not republished.
    if (result !is RepositoryResult.Success) return result
    try {
      // From the see-more action, the copied ids are appended to the visible ones. With no visible
      // list, only the copied ids are published.
      if (relationConfig.fromSeeMoreAction) {
        // For example, visible [a] and copied [b, c] publish [a, b, c].
        val existing = visibleSubmissionIds.value
        publishSelection(
          (existing ?: emptyList()) + result.items)
      } else publishSelection(visibleSubmissionIds.value)
      ThrottleKt.throttle(500L, null) { relationUpdates.postValue(relationConfig) }
      return result
    } catch (ex: Exception) {
      return RepositoryResult.Failure(ids)
    }
  }

  /**
   * In multiple mode the callback gets false at once. In single mode the callback gets true only
   * on a successful copy, and when inactive it is never called.
   */
  fun selectSubmission(id: String, callback: (Boolean) -> Unit) {
    if (relationConfig.isMultiple) {
      toggleSelection(id)
      callback(false)
    } else if (active) viewModelScope.launch {
      selectedSubmissionIds.value = listOf(id)
      callback(loadRelatedSubmissions(arrayListOf(id)) is RepositoryResult.Success)
    }
  }

  fun toggleSelection(id: String) {
    if (!active) return
    selectedSubmissionIds.value =
      with(selectedSubmissionIds.value ?: emptyList<String>()) {
        // For example, toggling b in [a, b] gives [a], and toggling c gives [a, b, c].
        if (contains(id)) minus(id) else plus(id)
      }
    publishSelection(visibleSubmissionIds.value); ThrottleKt.throttle(500L, null) { relationUpdates.postValue(relationConfig) }
  }

  // Rebuilds the relation values from the given ids, keeping pending items that are not in the list.
  fun publishSelection(ids: List<String>?) {
    val pairs = ids?.map { id ->
      val count = submissionCounts[id] ?: 1
      val existingItem = relationConfig.submissionItem.value.firstOrNull { it.submissionId == id }
      // The config's annotation id is added only if it is not already present, and a null
      // annotation id gives null annotations.
      val annotations = relationConfig.annotationId
        ?.let { ann ->
          val current = existingItem?.annotationIds ?: emptyList()
          if (!current.contains(ann)) current + ann else current
        }
      SubmissionItemRelationValue(id, count, annotations)
    } ?: emptyList()
    // Pending items whose ids are not in the list come first, followed by the rebuilt values. Null
    // ids empty both parts.
    val sticky = ids?.let { pendingItems.filter { item -> item.submissionId !in it } } ?: emptyList()
    relationConfig = relationConfig.copy(submissionItem = relationConfig.submissionItem.copy(value = sticky + pairs))
  }

  internal fun applyCounts(counts: Map<String, Int>) {
    if (!active) return
    var currentIds = visibleSubmissionIds.value ?: emptyList()
    // For example, counts {a: 0, c: 2} applied to [a, b] give [b, c].
    counts.forEach { (id, count) ->
      submissionCounts[id] = count; if (count <= 0) currentIds = currentIds - id
      else if (id !in currentIds) currentIds = currentIds + id
    }
    selectedSubmissionIds.value = currentIds; publishSelection(visibleSubmissionIds.value)
    ThrottleKt.throttle(500L, null) { relationUpdates.postValue(relationConfig) }
  }
}
