/*
 * Drives the bottom action bar of the submission table, switching its button, labels and progress
 * view between three states. applyState records the state and lays out the views, and for TO_SAVE
 * it defers to updateToSaveState. That method checks the current submissions and either shows a
 * save or validate button or falls through to TO_QUIT. Button clicks report back through
 * ActionBarListener; the save click first runs validation on the table view model inside the
 * owner's lifecycle scope.
 */
package app.editor.actionbar

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.cells.CellContent
import app.editor.actionbar.TableActionBar.ActionBarState.EDITING
import app.editor.actionbar.TableActionBar.ActionBarState.TO_QUIT
import app.editor.actionbar.TableActionBar.ActionBarState.TO_SAVE
import app.editor.databinding.ActionBarBinding
import app.moment.ZonedMoment
import app.submission.ui.SubmissionRelationViewModel
import app.ui.icons.IconFactory
import androidx.core.content.res.ResourcesCompat
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.editor.R
import com.google.android.material.chip.Chip
import editor.submissions.table.TableViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TableActionBar(
    val binding: ActionBarBinding,
    val listener: ActionBarListener,
    val tableViewModel: TableViewModel,
    relationViewModel: SubmissionRelationViewModel,
    private val lifecycleOwner: LifecycleOwner
) {

    private val context = binding.root.context
    /**
     * Read only by updateToSaveState, so it must be set before TO_SAVE is applied; an empty list
     * leads straight to TO_QUIT.
     */
    var submissions: List<Submission> = emptyList()
    /**
     * Written by applyState before the views change, so it names the state the bar last applied.
     */
    var state = TO_SAVE
    var currentSubmission = CellContent(
        0,
        Submission(
            createdAt = ZonedMoment.now(),
            updatedAt = ZonedMoment.now(),
            submissionId = "",
            structureId = 0L,
            structureVersion = 0,
            userId = 0L
        ),
        null,
        null
    )
    /**
     * Read once when the bar is built; it decides between the validate label and the save label
     * with icon.
     */
    private val validateOnSave = relationViewModel.active
    val callback = SearchTextWatcher(this)

    /**
     * Each callback is bound to the action button by one state: edit from TO_QUIT, cancel from
     * EDITING, save from TO_SAVE.
     */
    interface ActionBarListener {

        fun actionBarWillSwitchToEditState()

        fun actionBarDidCancelEdition()

        // Called on the main dispatcher only after validateSubmissions has returned.
        suspend fun actionBarWillSwitchToSaveState(): Boolean
    }

    enum class ActionBarState {
        TO_QUIT,
        TO_SAVE,
        EDITING
    }

    /**
     * The when has no else branch, so every SubmissionStatus value needs its own chip here.
     */
    fun chipForStatus(status: SubmissionStatus): Chip {
        return when (status) {
            SubmissionStatus.DRAFT -> binding.cellsActionBarDraftChip
            SubmissionStatus.SENDING -> binding.cellsActionBarSendingChip
            SubmissionStatus.UPDATED -> binding.cellsActionBarUpdatedChip
            SubmissionStatus.ERROR -> binding.cellsActionBarErrorChip
            SubmissionStatus.SYNCHRONIZED -> binding.cellsActionBarSyncedChip
            SubmissionStatus.REMOTE -> binding.cellsActionBarRemoteChip
        }
    }

    /**
     * The state is stored before the views change, and TO_SAVE can call back into applyState with
     * TO_QUIT, so state may end as TO_QUIT.
     */
    fun applyState(state: ActionBarState) {
        this@TableActionBar.state = state
        when (state) {
            TO_SAVE -> {
                updateToSaveState()
            }

            TO_QUIT -> {
                // INVISIBLE keeps the progress view's space in the layout, while EDITING uses GONE
                // to remove it.
                binding.progressView.visibility = View.INVISIBLE
                binding.saveLabel.visibility = View.VISIBLE
                binding.cancelLabel.visibility = View.VISIBLE
                // The cast requires the button to sit in a ConstraintLayout; reassigning the
                // params makes the new width take effect.
                binding.actionButton.layoutParams = (binding.actionButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.actionButton.icon = null
                binding.actionButton.text = context.getString(android.R.string.ok)
                binding.actionButton.setOnClickListener { listener.actionBarWillSwitchToEditState() }
            }

            EDITING -> {
                // With the progress view and labels gone, the button can fill the full width for
                // the quit action.
                binding.progressView.visibility = View.GONE
                binding.saveLabel.visibility = View.GONE
                binding.cancelLabel.visibility = View.GONE
                binding.actionButton.layoutParams = (binding.actionButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                binding.actionButton.icon = null
                binding.actionButton.text = context.getString(R.string.fragment_table_quit)
                binding.actionButton.setOnClickListener { listener.actionBarDidCancelEdition() }
            }
        }
    }

    fun updateToSaveState() {

        // Any status other than SYNCHRONIZED or SENDING means there is work to save; for example
        // [SYNCHRONIZED, DRAFT] shows the save button, while [SENDING, SYNCHRONIZED] goes to
        // TO_QUIT.
        for (submission in submissions) {
            if (submission.status !in listOf(
                    SubmissionStatus.SYNCHRONIZED,
                    SubmissionStatus.SENDING
                )
            ) {
                binding.progressView.visibility = View.VISIBLE
                binding.saveLabel.visibility = View.GONE
                binding.cancelLabel.visibility = View.GONE
                binding.actionButton.layoutParams = (binding.actionButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                if (validateOnSave) {
                    binding.actionButton.text =
                        context.getString(R.string.fragment_table_validate)
                } else {
                    binding.actionButton.text =
                        context.getString(R.string.fragment_table_save)

                    // The paper-plane icon is drawn in the defaultBackground colour at size 20 and
                    // is shown only on the save label.
                    binding.actionButton.icon = IconFactory.setIconOnView(
                        binding.actionButton,
                        "faw-paper-plane",
                        20,
                        ResourcesCompat.getColor(context.resources, R.color.defaultBackground, null),
                        null,
                        0
                    )
                }
                // Validates the submissions, then notifies the listener on the main thread
                binding.actionButton.setOnClickListener {
                    // Launched in the owner's lifecycleScope, so the work is cancelled when that
                    // lifecycle is destroyed.
                    lifecycleOwner.lifecycleScope.launch {
                        tableViewModel.validateSubmissions()
                        withContext(Dispatchers.Main) {
                            listener.actionBarWillSwitchToSaveState()
                        }
                    }
                }
                // Returning after the first pending submission sets the button up once and skips
                // the TO_QUIT fallback.
                return
            }
        }
        // Only reached when every submission is synchronized or sending, or when the list is
        // empty.
        applyState(TO_QUIT)

    }

}
