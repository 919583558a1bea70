/*
 * Table cell holder for location fields. onCellUpdated shows a marker button wired to
 * LocationClickListener and makes the whole container open the picker through
 * LocationPickClickListener, with both keyed by submission id and field name. onContentUpdated
 * shows the stored address and refreshes the background.
 */
package app.editor.location

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.cells.CellIcons
import app.cells.CellViewHolder
import app.cells.TableCellsViewModel
import databinding.CellItemLocationBinding
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItemLocation
import editor.submissions.table.TableViewModel
import editor.submissions.table.TableEventListener
import org.koin.core.component.KoinComponent

class LocationViewHolder(
    val binding: CellItemLocationBinding,
    lifecycleOwner: LifecycleCoroutineScope,
    val cellListener: TableCellsViewModel,
    val actionListener: TableEventListener,
    viewModel: TableViewModel
) : CellViewHolder<SubmissionItemLocation>(binding.root, lifecycleOwner, cellListener, viewModel), KoinComponent {

    /**
     * The listeners are rebuilt on every call, so a reused holder always targets the submission
     * and field of its current item.
     */
    override fun onCellUpdated() {
        val submissionId = (content.submissionItem as SubmissionItemLocation).submissionId
        val fieldName = (content.structureField as StructureField).name
        val locationButton = binding.cellLocationButton
        locationButton.setImageDrawable(CellIcons.buildIconButton(locationButton, "faw_map_marker"))
        locationButton.setOnClickListener(LocationClickListener(this, submissionId, fieldName))
        locationButton.visibility = View.VISIBLE

        binding.cellLocationContainer.setOnClickListener(
            LocationPickClickListener(this, submissionId, fieldName, content.structureField as StructureField)
        )
    }

    override fun onContentUpdated() {
        val locationItem = content.submissionItem as SubmissionItemLocation
        // value holds the address text, for example the address that ItemLocationUpdater copies
        // in.
        binding.cellLocationValue.text = locationItem.value
        val cellLocationContainer = binding.cellLocationContainer
        // The container is always given the selected background here, whatever the item holds.
        val isSelected = true
        updateBackground(cellLocationContainer, isSelected)
    }
}
