package app.editor.location2

import com.elvotia.air.core.entities.SubmissionItemLocation

/**
 * The address typed in a location field: the
 * item keeps its coordinates and takes the new address.
 */
fun onAddressTextChanged(target: LocationFieldView, address: String?) {
    val item = target.item
    (item as SubmissionItemLocation?)?.copy(value = address)?.let {
        target.updateItem(it, false)
    }
}
