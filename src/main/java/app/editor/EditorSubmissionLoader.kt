/*
 * Builds an evaluator and a form context for one submission, then lets editor code fire
 * automatisms against it. loadSubmission must run first: it records the owner that scope reads and
 * creates the evaluator used by getEvaluator and triggerSubmissionTorveria. It also evaluates
 * every field, builds formState from the evaluated structure fields and starts the submission
 * watcher on the main dispatcher. After that, onWatchedItemChanged hands changed items to
 * onItemUpdatedInDatabase inside the owner's lifecycle scope.
 */
package app.editor

import androidx.lifecycle.LifecycleOwner
import app.torveria.continuations.AutomatismRunner
import app.data.repository.AppUserRepository
import app.data.repository.ListItemRepository
import app.lists.ListItemSerializer
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import com.elvotia.air.core.entities.AutomatismTriggerType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.torveria.AutomatismListener
import editor.EditorFieldMediator
import evaluator.SubmissionContext
import evaluator.SubmissionEvaluator
import evaluator.SubmissionMapper
import com.elvotia.air.core.entities.SubmissionItem
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import serialization.RecordStore

class EditorSubmissionLoader(
    val apiClient: StructureRepository,
    val localStore: CachingSubmissionRepository,
    val sessionStore: AppUserRepository,
    val automatismDispatcher: RecordStore,
    val structureProvider: ListItemRepository,
    val translator: ListItemSerializer,
    val torveriaRunner: AutomatismRunner
) {

    /**
     * Assigned only in loadSubmission, so calling getEvaluator or triggerSubmissionTorveria
     * before a load throws UninitializedPropertyAccessException.
     */
    private lateinit var evaluator: SubmissionEvaluator
    /**
     * Null until loadSubmission sets it, and scope dereferences it with !!, so reaching scope
     * (also through onWatchedItemChanged) before a load throws NullPointerException.
     */
    var lifecycleOwner: LifecycleOwner? = null

    /** The scope of the editor that loaded the submission (set by loadSubmission). */
    val scope: CoroutineScope
        get() = lifecycleOwner!!.lifecycleScope

    /** A watched field's value changed in the database: the evaluation runs again from it. */
    fun onWatchedItemChanged(item: SubmissionItem?) {
        // A null item is ignored and nothing is launched.
        if (item != null) scope.launch { onItemUpdatedInDatabase(item) }
    }

    /**
     * For a creation query SUBMISSION_CREATED fires before SUBMISSION_OPENED, with the same
     * evaluator and listener; otherwise only SUBMISSION_OPENED fires.
     */
    suspend fun triggerSubmissionTorveria(submission: EditorConfiguration, listener: AutomatismListener? = null) {
        val submissionId = submission.submission.submissionId

        if (submission.editorQuery.creation) {
            torveriaRunner.trigger(AutomatismTriggerType.SUBMISSION_CREATED, submissionId, evaluator, listener)
        }
        torveriaRunner.trigger(AutomatismTriggerType.SUBMISSION_OPENED, submissionId, evaluator, listener)
    }

    fun getEvaluator() = evaluator

    /**
     * Assigned only at the end of loadSubmission, so reading it before a load completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formState: SubmissionContext

    suspend fun loadSubmission(
        submission: Submission,
        accessRightsListener: EditorFieldMediator,
        triggerVisibleListener: EditorFieldMediator,
        owner: LifecycleOwner,
        viewOwner: LifecycleOwner
    ) {

        // Set before the evaluator and context are built, since both receive this loader and scope
        // depends on the owner.
        this.lifecycleOwner = owner

        val submissionMapper = SubmissionMapper(
            localStore,
            apiClient,
            sessionStore,
            structureProvider,
            translator
        )

        // A second load replaces the evaluator from the earlier one.
        evaluator = SubmissionEvaluator(
            automatismDispatcher,
            submissionMapper,
            apiClient,
            submission,
            accessRightsListener,
            triggerVisibleListener,
            this
        )

        // Evaluation has to finish first so that the structure fields read next hold computed
        // values.
        evaluator.evaluateAll()
        val values = getEvaluator().values.structureFields
        formState = SubmissionContext(localStore, submission, values, viewOwner, this)
        // The watcher starts on the main dispatcher whatever thread called loadSubmission, and the
        // load suspends until it returns.
        withContext(Dispatchers.Main) {
            InitSubmissionWatcherAction(this@EditorSubmissionLoader, null).invokeSuspend(Unit)
        }
    }

}
