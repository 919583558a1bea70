/*
 * Shows one level of list items in a RecyclerView, backed by a ListItemPickerViewModel shared with
 * the host activity. The level's parent id arrives in the arguments built by newInstance. Once the
 * activity exists, the fragment starts the view model's load for that id and feeds both the search
 * results and the level's items to the same adapter. Row events go to the host through Listener,
 * which the host has to implement.
 */
package com.elvotia.air.editor.fields.data.lists

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ui.fragments.BaseMessageFragment
import delegates.viewBinding
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.editor.R
import com.elvotia.air.editor.databinding.FragmentListItemPickerBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class ListItemPickerFragment : BaseMessageFragment<BaseMessageFragment.MessageListener>() {
    private val viewBinding by viewBinding(FragmentListItemPickerBinding::bind)

    private val viewModel by activityViewModel<ListItemPickerViewModel>()
    private var listener: Listener? = null
    private var parentId: Long = 0L
    override val layoutId: Int
        get() = R.layout.fragment_list_item_picker

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        // Throws only when there are no arguments at all; a missing key reads as 0.
        parentId = arguments?.getLong(PARENT_ID_PARAMETER)
            ?: throw IllegalStateException("Should have a parentId defined")
        viewModel.init(parentId)

        // The adapter keeps the listener held at this point.
        val adapter = ListSelectionAdapter(
            viewModel.selectable,
            listener,
            viewModel,
            requireContext()
        )
        viewBinding.lists.adapter = adapter
        viewBinding.lists.layoutManager = LinearLayoutManager(requireActivity())

        // Shows an empty list until the load started above posts its items.
        viewModel.listElementMutableLiveData.value = emptyList()
        // The search's results and the level restored when it ends (first, so this level's own load comes after them).
        viewModel.itemsLiveData.observe(viewLifecycleOwner, adapter::setSelectedItem)
        viewModel.listElement.observe(viewLifecycleOwner, adapter::setSelectedItem)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host does not implement Listener.
        listener = context as Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        private const val PARENT_ID_PARAMETER = "parentId"

        fun newInstance(parentId: Long): ListItemPickerFragment {
            return ListItemPickerFragment().apply {
                arguments = Bundle().apply {
                    putLong(PARENT_ID_PARAMETER, parentId)
                }
            }
        }
    }

    interface Listener {
        fun onItemClicked(listItem: ListItem)
        fun onItemSelectionChanged(listItem: ListItem, selected: Boolean)
        fun onItemExpandedChanged(listItem: ListItem, expanded: Boolean)
    }
}
