/*
 * Shows an editable table date cell that opens a date picker when its icon, container or label is
 * tapped. bind caches the field's date type and starts a background job that looks up start and
 * end boundaries for the bound content. openDatePicker waits for that job, so the picker receives
 * those bounds. It then hands the picked date to the cells view model to save on the IO
 * dispatcher. onContentUpdated redraws the label and background from the bound content.
 */
package date

import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.viewModelScope
import app.cells.CellContent
import app.cells.CellIcons
import app.cells.CellViewHolder
import app.cells.TableCellsViewModel
import app.editor.databinding.SwitchableItemBinding
import app.editor.groups.SubmissionGroup
import app.moment.ZonedMoment
import editor.submissions.table.TableViewModel
import editor.submissions.table.TableEventListener
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class TableCellDateViewHolder(
	private val binding: SwitchableItemBinding,
	private val lifecycleScope: LifecycleCoroutineScope,
	private val cellListener: TableCellsViewModel,
	private val actionListener: TableEventListener,
	viewModel: TableViewModel
) : CellViewHolder<SubmissionItemDate>(binding.root, lifecycleScope, cellListener, viewModel), KoinComponent {


	/**
	 * Set by bind. As a lateinit, it must be assigned before openDatePicker reads it.
	 */
	lateinit var dateField: StructureFieldType.DateField
	/**
	 * Reset to null on every bind and filled in by the boundary job.
	 */
	var boundaryStart: ZonedMoment? = null
	var boundaryEnd: ZonedMoment? = null
	private var boundaryJob: Job? = null

	override fun bind(content: CellContent, group: SubmissionGroup) {
		super.bind(content, group)

		dateField = content.structureField.typedField as StructureFieldType.DateField

		// Reads the bound content held by the base class, not the parameter
		boundaryStart = null
		boundaryEnd = null
		// Cancelling the earlier lookup stops a job for previously bound content from overwriting
		// these bounds after a rebind.
		boundaryJob?.cancel()
		// Captured once so the job queries the content bound here, even if the holder is rebound
		// while it runs.
		val boundContent = this@TableCellDateViewHolder.content
		boundaryJob = lifecycleScope.launch(Dispatchers.Default) {
			// Looks up off the main thread and stores the results on the main thread, unless a
			// later bind cancelled it. boundaryEnd receives the boundary end
			// date.
			val start = cellListener.getBoundaryStartDate(boundContent)
			val end = cellListener.getBoundaryEndDate(boundContent)
			withContext(Dispatchers.Main) {
				boundaryStart = start
				boundaryEnd = end
			}
		}


	}


	override fun onContentUpdated() {
		val item = content.submissionItem as SubmissionItemDate

		val typedField: StructureFieldType.DateField = content.structureField.typedField as StructureFieldType.DateField

		binding.label.text = if (typedField.isDateTime) {
			item.value?.format("d MMMM yyyy HH:mm", null)
		} else {
			item.value?.format("d MMMM yyyy", null)
		}

		refreshBackground()
	}


	override fun onCellUpdated() {
		binding.anchor.let {
			(it as ImageButton).setImageDrawable(
				CellIcons.buildIconButton(
					it as ImageButton, "faw_calendar"
				)
			)
			it.setOnClickListener {
				openDatePicker()
			}
			it.visibility = View.VISIBLE
		}

		// Tapping the label or its container opens the same picker as the icon.
		listOf(binding.secondContainer, binding.label).forEach {
			it.setOnClickListener {
				openDatePicker()
			}
			it.visibility = View.VISIBLE
		}


	}

	/** Opens the date picker on the cell's value and saves the picked date (null clears it). */
	private fun openDatePicker() {
		lifecycleScope.launch {
				// join returns at once if the job is done or cancelled. Otherwise it delays the
				// picker until the looked-up bounds are stored.
				boundaryJob?.join()
				val dh = this@TableCellDateViewHolder
				val listener = dh.actionListener
				// With no saved value, the picker starts at the current moment.
				val value = (dh.content.submissionItem as SubmissionItemDate).value ?: ZonedMoment.now()
				val hasTime = dh.dateField.isDateTime
				listener.onDatePickerRequested(value, hasTime, dh.boundaryStart, dh.boundaryEnd) { date: ZonedMoment? ->
				val cellListener = dh.cellListener
				val content = dh.content
				// The save runs in the view model's scope on the IO dispatcher, not in this
				// holder's lifecycle scope. A null date is passed through as picked.
				cellListener.viewModelScope.launch(Dispatchers.IO) {
					cellListener.updateDate(content, date)
				}
				Unit
				}
		}
	}
}
