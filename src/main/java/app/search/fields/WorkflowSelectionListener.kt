package app.search.fields

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import com.elvotia.air.core.entities.WorkflowState
import com.elvotia.air.editor.search.editor.SubmissionSearchEditorFragment
import kotlinx.coroutines.launch

/**
 * The search editor's workflow state spinner: entry 0 is the blank "no state" entry, entry n is
 * [states]`[n - 1]`. The chosen state is kept in the view model, saved on the search's submission,
 * and the search's availability is checked again.
 */
internal class WorkflowSelectionListener(
    private val states: List<WorkflowState>,
    private val fragment: SubmissionSearchEditorFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val state = states.getOrNull(position - 1)
        val viewModel = fragment.viewModel
        viewModel.workflowState.value = state
        viewModel.viewModelScope.launch {
            WorkflowStateCoroutine(viewModel, state).run()
            viewModel.updateAvailability()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
