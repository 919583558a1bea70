/*
 * Dispatches a click to one of three actions chosen by kind, casting first and second to the types
 * that action expects; a mismatched pairing throws ClassCastException.
 */
package app.editor.picker

import android.view.View
import app.login.editCompanyCode
import app.submissions.ui.SubmissionFilterFragment
import app.submissions.ui.mapLayerOptionBinding
import com.elvotia.air.core.entities.MapLayerOption
import com.elvotia.air.core.entities.MinimalStructure
import com.elvotia.air.editor.common.components.CheckableConstraintLayout
import com.elvotia.air.login.companycode.CompanyCodeFragment
import com.google.android.material.button.MaterialButton
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.fragments.showLoading

class ViewClickListener(
    private val first: Any,
    private val kind: Int,
    private val second: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 passes the clicked structure's ID to the adapter's callback.
            0 -> (first as TelbeNexAdapter).callback(
                (second as MinimalStructure).structureId
            )
            // Kind 1 makes the clicked map layer option the only checked one, logs it and swaps it
            // into the current filter's display configuration, leaving the rest of the filter
            // unchanged.
            1 -> {
                val fragment = first as SubmissionFilterFragment
                // Uncheck every map layer option except the selected one
                MapLayerOption.entries.filter { it != second }.forEach {
                    (mapLayerOptionBinding(fragment.binding, it).container as CheckableConstraintLayout).isChecked = false
                }
                val viewModel = fragment.getViewModel()
                val option = second as MapLayerOption
                viewModel.log("MapLayer option changed to ${option.name}")
                viewModel.updateFilter(
                    viewModel.currentFilter.copy(
                        displayConfiguration = viewModel.currentFilter.displayConfiguration.copy(
                            mapLayerOption = option
                        )
                    )
                )
            }
            else -> {
                // Any other kind shows loading on the button and marks the company-code fragment
                // initialized. It reads the entered code on the calling thread before passing it
                // to editCompanyCode on the IO dispatcher in the view model's scope.
                showLoading(first as MaterialButton)
                val fragment = second as CompanyCodeFragment
                fragment.hasInitialized = true
                val value = fragment.viewModelLazy.value
                val code = fragment.binding.companyCodeInput.text.toString()
                value.viewModelScope.launch(Dispatchers.IO) {
                    editCompanyCode(value, code)
                }
            }
        }
    }
}
