/*
 * Handles three unrelated kinds of click, picking the branch by the integer type given at
 * construction. viewHolder and value are untyped and are cast inside each branch, so the caller
 * must pair them with the matching type or onClick throws ClassCastException. Type 0 makes a
 * calendar scale choice in the filter fragment act like a radio group and writes it into the
 * filter. Type 1 opens a submission from a title cell, and any other type passes a widget to its
 * listener.
 */
package app.submissions.ui

import android.view.View
import app.cells.CellTitleViewHolder
import com.elvotia.air.base.home.CustomAppWidget
import com.elvotia.air.core.entities.CalendarScaleOption
import com.elvotia.air.core.entities.CustomAppScreenWidget
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.editor.common.components.CheckableConstraintLayout

class ActionClickListener(private val viewHolder: Any, private val type: Int, private val value: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = viewHolder as SubmissionFilterFragment
                val changedCalendarOption = value as CalendarScaleOption
                // Unchecks the layout of every calendar option except the clicked one; binding is
                // asserted non-null, so a click arriving after the fragment's view is gone throws.
                CalendarScaleOption.entries.filter { it != changedCalendarOption }.map {
                    (MultiRootHolder.calendarScaleItem(fragment.binding!!, it).layout as CheckableConstraintLayout).isChecked = false
                }

                val viewModel = fragment.viewModel
                viewModel.log("Calendar option changed to ${changedCalendarOption.name}")
                // The chosen option is written into a copy of the current filter every time, even
                // when it equals the current one.
                viewModel.updateFilter(
                    viewModel.currentFilter.copy(
                        displayConfiguration = viewModel.currentFilter.displayConfiguration.copy(
                            calendarScaleOption = changedCalendarOption
                        )
                    )
                )
            }
            1 -> {
                val viewHolder = viewHolder as CellTitleViewHolder
                val submission = value as Submission
                viewHolder.actionListener.openSubmission(submission.submissionId)
            }
            else -> {
                val viewHolder = viewHolder as CustomAppWidget.CustomAppWidgetListener
                val item = value as CustomAppScreenWidget
                viewHolder.onWidgetClicked(item)
            }
        }
    }
}
