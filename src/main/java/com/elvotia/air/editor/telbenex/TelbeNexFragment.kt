/*
 * Shows a searchable list of structures and reports the one the user picks to the host through
 * Listener. newInstance packs the allowed ids, screen title and picker mode into arguments, and
 * onViewCreated reads them back, wires the RecyclerView adapter and, on first creation only, asks
 * the view model to load structures. Two LiveData streams feed the same adapter: the full list,
 * which also drives the empty state and picks automatically when it holds exactly one item, and
 * the filtered list that follows the debounced search text. The picker mode decides the
 * empty-state texts and whether message selection is added while loading.
 */
package com.elvotia.air.editor.telbenex

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import delegates.viewBinding
import app.dialog.DefaultMenuSetup
import app.dialog.MenuSetup
import app.editor.picker.RelationMode
import app.editor.picker.StructureFilterProvider
import app.editor.picker.StructureLoader
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.editor.picker.TelbeNexAdapter
import app.editor.picker.TelbeNexViewModel
import app.proto.ViewUtils
import app.ui.ThrottleKt
import ui.setBackPressedHandler
import ui.setToolbar
import com.elvotia.air.core.entities.MinimalStructure
import com.elvotia.air.editor.R
import com.elvotia.air.editor.databinding.FragmentTelbeNexBinding
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.view.IconicsImageView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.fragments.BaseMessageFragment
import com.elvotia.air.v2.base.R as BaseR

class TelbeNexFragment :
    BaseMessageFragment<BaseMessageFragment.MessageListener>(),
    SearchView.OnQueryTextListener,
    MenuSetup by DefaultMenuSetup() {

    override val layoutId = R.layout.fragment_structure_picker

    /**
     * The view model is resolved through Koin on first access, and the private delegate below
     * reads from this same Lazy, so both always refer to one instance.
     */
    @JvmField
    val viewModelLazy: Lazy<TelbeNexViewModel> = viewModel()

    private val viewModel: TelbeNexViewModel by viewModelLazy

    private val viewBinding by viewBinding(FragmentTelbeNexBinding::bind)

    /**
     * Nullable because onDestroyView clears it, so selections arriving after the view is gone are
     * dropped.
     */
    private var listener: Listener? = null

    private lateinit var pickerSource: RelationMode

    private var adapter: TelbeNexAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Listener; otherwise this cast throws ClassCastException during
        // attach.
        listener = context as Listener
        // Back leaves the host screen, whose first screen the picker is (CallbackDispatcher kind 1).
        setBackPressedHandler(navigateUp = false) {
            requireActivity().finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        ViewUtils.inflateMenuResource(inflater, requireContext(), R.menu.structure_search, menu)
        val searchMenuItem = menu.findItem(R.id.structure_search_icon)
        // Assumes the inflated menu holds the search item; a missing item makes this non-null cast
        // throw.
        val searchView = searchMenuItem?.actionView as SearchView
        // Lifts the default width cap so the expanded search box can span the whole toolbar.
        searchView.maxWidth = Int.MAX_VALUE
        searchView.setOnQueryTextListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set again here because onDestroyView nulls it, and a view recreated from the back stack
        // would otherwise have no listener while the fragment stays attached.
        listener = requireContext() as Listener
        setToolbar(
            screenTitle = arguments?.getString(SCREEN_TITLE_EXTRA)
                ?: getString(R.string.fragment_pick_structure_name),
        )

        // Registers the search menu for the view lifecycle, sends the toolbar home item to the
        // back handler, and attaches this fragment as the query listener once the menu exists.
        bindMenu(
            requireActivity(),
            viewLifecycleOwner,
            R.menu.structure_search,
            mapOf(
                android.R.id.home to { requireActivity().onBackPressed() },
            ),
            { menu -> ((menu as Menu).findItem(R.id.structure_search_icon)?.actionView as? SearchView)?.setOnQueryTextListener(this) },
            {},
        )

        // A missing extra falls back to EDITOR; an unknown name makes valueOf throw
        // IllegalArgumentException.
        pickerSource = arguments?.getString(PICKER_SOURCE_EXTRA)?.let {
            RelationMode.valueOf(it)
        } ?: RelationMode.EDITOR

        viewBinding.fragmentStructureListRecycler.run {
            // Row clicks forward the structure id to the host; the safe call skips it when no
            // listener is set.
            adapter = TelbeNexAdapter { structureId ->
                listener?.onStructureSelected(structureId)
            }.also {
                this@TelbeNexFragment.adapter = it
            }
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL,
                ),
            )
            setHasFixedSize(true)
        }

        // Loads only on first creation; after a configuration change the retained view model
        // redelivers its LiveData to the new observers.
        if (savedInstanceState == null) {
            val list = listOf(
                RelationMode.EDITOR,
                RelationMode.SEARCH,
            )
            // True for EDITOR and SEARCH, false for PREFILL and RELATION; for example, a picker
            // opened with RELATION loads without message selection.
            val addMessageSelection = pickerSource in (list)
            // A missing id array becomes an empty list rather than null.
            viewModel.loadStructures(
                authorizedStructureIds = arguments?.getLongArray(LIST_STRUCTURE_ID_EXTRA)?.toList()
                    ?: emptyList(),
                addMessageSelection = addMessageSelection,
            )
        }

        // Each emission swaps the adapter's whole list and redraws every row.
        viewModel.structures.observe(
            viewLifecycleOwner,
            Observer { structures ->
                adapter?.run { this.structures = structures; notifyDataSetChanged() }
                showEmptyState(structures.isEmpty())
                // A single allowed structure is picked at once.
                if (structures.size == 1) listener?.onStructureSelected(structures.first().structureId)
            },
        )

        // Search results replace the shown rows but leave the empty state and the single-item
        // auto-pick untouched.
        viewModel.filteredStructures.observe(viewLifecycleOwner) { structures: List<MinimalStructure> ->
            adapter?.run { this.structures = structures; notifyDataSetChanged() }
        }
    }

    /**
     * Returning false lets SearchView carry out its default submit handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        // no-op
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Filtering for the new text is wrapped in a callable and handed to ThrottleKt.debounce
        // with a 500 ms delay rather than run on every keystroke.
        ThrottleKt.debounce(
            500,
            StructureFilterProvider(this, newText) as () -> Unit,
        )
        return false
    }

    /**
     * Each call toggles the visibility of the empty state shown in this fragment's layout. The
     * icon and texts are set on views found by id in the host activity.
     */
    private fun showEmptyState(show: Boolean) {
        // The layout must contain the empty_state view; if it is absent, the non-null assertion
        // throws.
        val root = requireView().findViewById<View>(BaseR.id.empty_state)!!
        if (show) {
            // Exhaustive over the four picker modes, each yielding a title and message resource;
            // for example, SEARCH picks the search-specific pair.
            val title =
                when (pickerSource) {
                    RelationMode.EDITOR -> {
                        Pair(
                            R.string.structure_picker_empty_state_title,
                            R.string.structure_picker_empty_state_message,
                        )
                    }

                    RelationMode.PREFILL -> {
                        Pair(
                            R.string.structure_picker_prefill_empty_state_title,
                            R.string.structure_picker_prefill_empty_state_message,
                        )
                    }

                    RelationMode.SEARCH -> {
                        Pair(
                            R.string.structure_picker_search_empty_state_title,
                            R.string.structure_picker_search_empty_state_message,
                        )
                    }

                    RelationMode.RELATION -> {
                        Pair(
                            R.string.structure_picker_relation_empty_state_title,
                            R.string.structure_picker_relation_empty_state_message,
                        )
                    }
                }

            // The icon is set only when the host has the view; it is a ban glyph tinted with the
            // gray color resource.
            activity?.findViewById<IconicsImageView>(BaseR.id.empty_state_icon)?.also {
                it.icon =
                    activity?.let { hostActivity ->
                        IconicsDrawable(hostActivity, FontAwesome.Icon.faw_ban).apply {
                            colorInt(ResourcesCompat.getColor(
                                this@TelbeNexFragment.resources,
                                BaseR.color.gray,
                                null,
                            ))
                        }
                    }
            }
            activity?.findViewById<TextView>(BaseR.id.empty_state_title)?.also {
                it.setText(title.first)
            }
            activity?.findViewById<TextView>(BaseR.id.empty_state_message)
                ?.also { it.setText(title.second) }

            // Also passes the title text to showMessage before making the empty state visible.
            this.showMessage(getString(title.first))
            root.visibility = View.VISIBLE
        } else {
            root.visibility = View.GONE
        }
    }

    /**
     * A fun interface, so a host can supply the callback as a lambda.
     */
    fun interface Listener {

        fun onStructureSelected(structureId: Long)
    }

    companion object {

        private const val SCREEN_TITLE_EXTRA = "SCREEN_TITLE"

        private const val PICKER_SOURCE_EXTRA = "PICKER_SOURCE_EXTRA"

        private const val LIST_STRUCTURE_ID_EXTRA = "LIST_STRUCTURE_ID_EXTRA"

        /**
         * Arguments written here are the ones onViewCreated reads; the mode is stored by enum name
         * for valueOf, and a null title falls back to the default picker name.
         */
        fun newInstance(
            list: List<Long>,
            screenTitle: String?,
            pickerSource: RelationMode = RelationMode.EDITOR,
        ) = TelbeNexFragment().apply {
            arguments = Bundle().apply {
                putLongArray(LIST_STRUCTURE_ID_EXTRA, list.toLongArray())
                putString(SCREEN_TITLE_EXTRA, screenTitle)
                putString(PICKER_SOURCE_EXTRA, pickerSource.name)
            }
        }
    }
}

// Loads the structures the picker may offer, keeping only the authorized ids.
private fun TelbeNexViewModel.loadStructures(authorizedStructureIds: List<Long>, addMessageSelection: Boolean) {
    // Runs in viewModelScope, so the load is cancelled when the view model is cleared; the loader
    // is built with the ids and flag, then invoked.
    viewModelScope.launch { StructureLoader(this@loadStructures, authorizedStructureIds, addMessageSelection)() }
}
