/*
 * Handles clicks for two unrelated views through one listener class, chosen by a kind tag that
 * each public constructor sets: kind 0 passes a list-field click to the table cell holder's action
 * listener, and any other kind toggles a user chip in a picker. All fields are stored as Any and
 * cast back inside onClick. So the order in which each constructor passes its arguments decides
 * which object sits in which field.
 */
package app.editor.list

import android.view.View
import app.concurrent.Event
import app.userpicker.UserListAdapter
import app.userpicker.createChipDrawable
import com.elvotia.air.core.entities.AppUser
import com.elvotia.air.core.entities.Model
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.editor.common.components.CheckableTextView

class CellClickListener private constructor(
    private val kind: Int,
    private val receiver: Any,
    private val name: String,
    private val value: Any,
    private val field: Any,
    private val model: Model
) : View.OnClickListener {
    /**
     * Kind 0: value holds the cell's String and model holds the StructureField whose label is
     * passed on with the click.
     */
    constructor(receiver: TableCellListExternalViewHolder, name: String, field: StructureFieldType.ListField, value: String, model: StructureField) : this(0, receiver, name, value, field, model)

    /**
     * Kind 1 reuses the slots differently: value holds the adapter, field holds the view holder
     * and model holds the AppUser.
     */
    constructor(receiver: CheckableTextView, value: UserListAdapter, field: UserListAdapter.UserViewHolder, name: String, model: AppUser) : this(1, receiver, name, value, field, model)

    override fun onClick(v: View) {
        when (kind) {
            0 -> (receiver as TableCellListExternalViewHolder).run {
                val submissionList = content.submissionItem as SubmissionItemList
                actionListener.onListFieldClick(name, field as StructureFieldType.ListField, (value as String), (model as StructureField).label, submissionList)
            }
            else -> (receiver as CheckableTextView).run {
                val adapter = value as UserListAdapter
                // The chip drawable is rebuilt from the view's current checked state before the
                // selection set is updated.
                setCompoundDrawablesWithIntrinsicBounds(createChipDrawable(adapter.lazyIcon.value, (field as UserListAdapter.UserViewHolder).itemView.context, name, checked, true), null, null, null)
                val appUser = model as AppUser
                val appUserId = appUser.appUserId
                adapter.viewModel.run {
                    // With multiple selection, a click toggles the id in or out of the set.
                    // Otherwise the set is replaced by this id alone, the item is updated and
                    // Event(true) is posted on pickerStateLiveData.
                    if (userPickerExtra.multipleSelection) {
                        if (!selectedIds.contains(appUserId)) {
                            selectedIds.add(appUserId)
                        } else {
                            selectedIds.remove(appUserId)
                        }
                    } else {
                        selectedIds = mutableSetOf(appUserId)
                        updateItem()
                        pickerStateLiveData.l(Event(true))
                    }
                }
                (field as UserListAdapter.UserViewHolder).clearButton.setVisibility(if (checked) View.VISIBLE else View.GONE)
            }
        }
    }
}
