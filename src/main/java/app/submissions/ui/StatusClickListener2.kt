/*
 * Handles two selection clicks, picking the branch by type and casting viewHolder and value to
 * match it. Type 0 adds or removes a submission status in the filter fragment, following the
 * checked state of that status's layout. Any other type clears the selection in a user picker
 * adapter, either through the row's clear button or by emptying all selected ids.
 */
package app.submissions.ui

import android.view.View
import app.userpicker.UserListAdapter
import app.concurrent.Event
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.editor.common.components.CheckableConstraintLayout

class StatusClickListener2(private val viewHolder: Any, private val type: Int, private val value: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = viewHolder as SubmissionFilterFragment
                val viewModel = fragment.viewModel
                val changedStatus = value as SubmissionStatus
                // The layout's checked state, read at click time, is taken as the wanted state:
                // checked adds the status to a copy of statusVisible, unchecked removes its first
                // occurrence.
                val isChecked = (MultiRootHolder.statusItem(fragment.binding!!, changedStatus).layout as CheckableConstraintLayout).isChecked
                viewModel.log("Status changed to ${changedStatus.name}/$isChecked")

                val newStatuses = viewModel.currentFilter.statusVisible.toMutableList()
                if (isChecked) {
                    newStatuses.add(changedStatus)
                } else {
                    newStatuses.remove(changedStatus)
                }

                viewModel.updateFilter(
                    viewModel.currentFilter.copy(statusVisible = newStatuses)
                )
            }
            else -> {
                val adapter = viewHolder as UserListAdapter
                // In single-selection mode the row's clear button does the work; otherwise all
                // selected ids are cleared, the items are refreshed and Event(true) is posted to
                // the picker state.
                if (adapter.pickerExtra.singleSelection) {
                    val viewHolder = value as UserListAdapter.UserViewHolder
                    viewHolder.clearButton.performClick()
                } else {
                    adapter.viewModel.selectedIds.clear()
                    adapter.viewModel.updateItem()
                    adapter.viewModel.pickerStateLiveData.value = Event(true)
                }
            }
        }
    }
}
