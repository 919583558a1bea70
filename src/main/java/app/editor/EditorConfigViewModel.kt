/*
 * Builds the editor's configuration for one of four destinations and publishes it through
 * LiveData. initialize launches a coroutine in the view model scope and picks a loader by
 * destination type. That loader fills an EditorConfigurationBuilder, and the built result is then
 * posted to state. loadSubmissionItems reads the latest posted configuration, so it returns an
 * empty list until initialize has produced one.
 */
package app.editor

import kotlin.UninitializedPropertyAccessException
import app.navigation.EditorDestination
import app.structure.CachingSubmissionRepository
import submission.RelationLoader
import submission.SubmissionLoader
import tracing.Category
import tracing.LogSink
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.editor.R
import kotlinx.coroutines.launch

class EditorConfigViewModel(
    private val submissionRepository: CachingSubmissionRepository,
    private val submissionLoader: SubmissionLoader,
    private val relationLoader: RelationLoader,
    private val logger: LogSink
) : ViewModel() {

    private val _mutableState = MutableLiveData<EditorConfiguration>()
    /**
     * Exposed as the same mutable object, so callers can also set values on it.
     */
    val state: MutableLiveData<EditorConfiguration> = _mutableState

    var initialized = false

    suspend fun loadSubmissionItems(): List<SubmissionItem> {
        // A missing state, submission or submission id ends the lookup with an empty list rather
        // than an error.
        val safeState = _mutableState.value ?: return emptyList()
        val submissionReference = safeState.submission ?: return emptyList()
        val submissionIdentifier = submissionReference.submissionId ?: return emptyList()
        val materializedSubmission = submissionRepository.loadCompleteSubmission(submissionIdentifier)
        // Only the wrapped item of each submission item is returned; a null loaded submission or
        // item list also gives an empty list.
        return materializedSubmission?.submissionItems?.map { it.item } ?: emptyList()
    }

    fun initialize(editorQuery: EditorDestination, itemValues: Map<String, Any?>, onError: (errorRes: Int) -> Unit) {
        viewModelScope.launch {
            // One builder is shared by every branch; the loaders and the flag assignments below
            // write into it before build() runs.
            val configurationBuilder = EditorConfigurationBuilder(editorQuery)

            /* Construct the editor configuration based on the EditorQuery type */
            when (editorQuery) {
                is EditorDestination.EditorCreation -> {
                    // Plain creation has no parent, hence the null, and it is the only branch that
                    // passes a search id.
                    relationLoader.loadRelations(
                        configurationBuilder,
                        editorQuery.structureId,
                        itemValues,
                        null,
                        searchId = editorQuery.searchId
                    )
                    logger.logInfo("Creation of submission with structure ${editorQuery.structureId}", Category.DEFAULT)
                }
                is EditorDestination.EditorEdition -> {
                    val submissionId = editorQuery.submissionId
                    logger.logInfo("Edition of submission $submissionId", Category.DEFAULT)
                    // Flags are copied onto the builder before the loader runs, so they are
                    // already part of what build() receives.
                    configurationBuilder.readOnly = editorQuery.readOnly
                    configurationBuilder.shouldScanNfcToValidate = editorQuery.shouldScanNfcToValidate
                    submissionLoader.loadSubmission(configurationBuilder, submissionId, null)
                }
                is EditorDestination.RelationEditorCreation -> {
                    logger.logInfo("Creation of related submission with structure ${editorQuery.structureId} for parent ${editorQuery.parentInfo.submissionItem.submissionId}", Category.DEFAULT)
                    // Both relation branches mark the builder as a sub-submission; this creation
                    // branch passes the parent info and no search id.
                    configurationBuilder.isSubSubmission = true
                    relationLoader.loadRelations(
                        configurationBuilder,
                        editorQuery.structureId,
                        itemValues,
                        editorQuery.parentInfo,
                        null
                    )
                }
                is EditorDestination.RelationEditorEdition -> {
                    val submissionId = editorQuery.submissionId
                    logger.logInfo("Edition of related submission $submissionId", Category.DEFAULT)
                    configurationBuilder.isSubSubmission = true
                    configurationBuilder.readOnly = editorQuery.readOnly
                    submissionLoader.loadSubmission(configurationBuilder, submissionId, null)
                }
            }

            // The loaders above have already filled the builder. Only UninitializedPropertyAccessException from build() is turned
            // into the error callback, and state is then left unchanged.
            try {
                // postValue hands the value to the main thread, so observers see it after this
                // returns, and a second post before delivery replaces the first.
                _mutableState.postValue(configurationBuilder.build())
            } catch (exception: UninitializedPropertyAccessException) {
                onError(R.string.view_field_relation_no_structure_error)
            }
        }
    }

}
