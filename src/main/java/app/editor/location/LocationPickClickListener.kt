/*
 * Opens the location picker when a location cell is clicked, and hands the action listener the
 * submission id, field name, field label and current item.
 */
package app.editor.location

import android.view.View
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItemLocation

class LocationPickClickListener(
    val holder: LocationViewHolder,
    val submissionId: String,
    val fieldName: String,
    val structureField: StructureField
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The item is read on each click, so it reflects the holder's current content.
        val submissionItem = holder.content.submissionItem as SubmissionItemLocation
        val label = structureField.label
        holder.actionListener.onLocationPickerRequested(submissionId, fieldName, label, submissionItem)
    }
}
