/*
 * Renders a read-only date cell. It casts the item and its field to their date types, formats the
 * value with or without the time depending on the field, and makes the text visible.
 */
package date

import androidx.lifecycle.LifecycleCoroutineScope
import app.cells.CellRoViewHolder
import app.cells.TableCellsViewModel
import app.editor.databinding.LinearHeaderBinding
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemDate
import org.koin.core.component.KoinComponent
import android.view.View

class DateCellViewHolder(
	private val binding: LinearHeaderBinding,
	lifecycleScope: LifecycleCoroutineScope,
	cellListener: TableCellsViewModel
) : CellRoViewHolder<SubmissionItemDate>(binding.root, lifecycleScope, cellListener), KoinComponent {

	override fun onItemLoaded(
		item: SubmissionItem,
		field: StructureField,
	) {
		// These casts throw if the item or field is not the date kind. A null value leaves the
		// text null, so the cell shows blank.
		item as SubmissionItemDate
		val typedField = field.typedField as StructureFieldType.DateField
		binding.textView.text = if (typedField.isDateTime) {
			item.value?.format("d MMMM yyyy HH:mm", null)
		} else {
			item.value?.format("d MMMM yyyy", null)
		}
		binding.textView.visibility = View.VISIBLE
	}
}
