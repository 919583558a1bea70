/*
 * Shows an editable list of submission fields for the structure whose id comes from the fragment
 * arguments. onCreate copies any saved bundle into listHelper.state before the view exists, and
 * onViewCreated applies a saved scroll position from that state, starts creating the submission
 * and observes the field items. Each emitted list is turned into editors by PrefillValueResolver
 * off the main thread, then swapped into items and the adapter on the main thread. Edits come back
 * through submitItem to the view model, and onSaveInstanceState saves scroll state while a binding
 * exists or else re-emits the held state.
 */
package app.ui.callbacks

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DefaultMenuSetup
import app.dialog.MenuSetup
import app.dispatch.FieldStateRestorer
import app.editor.adapter.FieldAdapter
import app.editor.databinding.CoordinatorBinding
import app.editor.fields.SubmissionFieldEditor
import app.session.ActivityIntentHelper
import ui.setBackPressedHandler
import ui.setToolbar
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.editor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.fragments.BaseMessageFragment

class PrefillEditorFragment: BaseMessageFragment<BaseMessageFragment.MessageListener>(), FieldStateRestorer.StateListener, SubmissionFieldEditor.ItemListener, MenuSetup by DefaultMenuSetup() {

    private val viewModel: StructureViewModel by viewModel()
    private val repository: PrefillValueResolver by inject()

    private var binding: CoordinatorBinding? = null

    /**
     * Editors currently shown; cleared and refilled on the main thread on every field-items
     * emission, and the list listHelper restores the selected item against.
     */
    private val items: ArrayList<SubmissionFieldEditor<*>> = arrayListOf()

    override val layoutId: Int = View.NO_ID

    /**
     * Shared across the lifecycle: onCreate fills its state, onViewCreated reads and removes the
     * scroll key, and onStateRestored and onSaveInstanceState use it again.
     */
    val listHelper = FieldStateRestorer(this, this)

    override fun submitItem(item: SubmissionItem) {
        viewModel.updateItem(item)
    }

    override fun refreshPages() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_prefill_editor, container, false)

        binding = CoordinatorBinding.bind(view)

        // Non-null here because it was just assigned; onDestroyView clears it, which is what sends
        // onSaveInstanceState to its fallback branch.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun onDestroyMenu() {
    }

    /**
     * Only the home id is consumed (forwarded to the activity's back dispatcher); any other id
     * returns false and stays unhandled here.
     */
    fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onStateRestored() {
        listHelper.restoreSelectedItem(items)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // With a live view the helper saves scroll state from the binding; after onDestroyView
        // there is no binding, so the held state bundle is copied out instead of being lost.
        binding?.let { listHelper.saveScrollState(outState, it) } ?: outState.putAll(listHelper.state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbar()

        val arguments = arguments
        // Precondition: the argument must exist, and the cast below throws ClassCastException
        // unless the stored value is a Long.
        if (arguments == null || !arguments.containsKey("STRUCTURE_ID_ARG")) {
            throw IllegalStateException("Should have property STRUCTURE_ID_ARG")
        }
        @Suppress("DEPRECATION")
        val structureId = arguments.get("STRUCTURE_ID_ARG") as Long

        val recyclerAdapter = FieldAdapter()
        val layoutManager = LinearLayoutManager(requireActivity())

        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = recyclerAdapter

        //in case the state is here at the first creation
        val state = listHelper.state
        // The typed getParcelable overload exists only from API 33; older versions use the
        // deprecated untyped call.
        val recyclerPositionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            state.getParcelable("RECYCLER_POSITION_STATE_KEY", Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            state.getParcelable<Parcelable>("RECYCLER_POSITION_STATE_KEY")
        }
        // The key is removed after restoring so the position is applied once and a later view
        // recreation without a new save does not jump back to it.
        recyclerPositionState?.let {
            recyclerView.layoutManager?.onRestoreInstanceState(it)
            state.remove("RECYCLER_POSITION_STATE_KEY")
        }

        // load the structure and its submission
        viewModel.viewModelScope.launch {
            viewModel.createSubmission(structureId)
        }

        viewModel.getTitle().observe(viewLifecycleOwner, ::onSubmissionTitle)
        viewModel.getFieldItems().observe(viewLifecycleOwner) { items ->
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                val newItems = repository.collectFieldValues(
                    items,
                    viewModel.submission,
                    this@PrefillEditorFragment,
                    ActivityIntentHelper(this@PrefillEditorFragment),
                    lifecycleScope,
                    requireContext()
                )
                withContext(Dispatchers.Main) {
                    this@PrefillEditorFragment.items.clear()
                    this@PrefillEditorFragment.items.addAll(newItems)
                    listHelper.restoreSelectedItem(this@PrefillEditorFragment.items)
                    // toList hands the adapter a snapshot, so the next clear and addAll on items
                    // cannot change the list it is diffing.
                    recyclerAdapter.submitList(this@PrefillEditorFragment.items.toList(), null)
                }
            }
        }

        bindMenu(
            requireActivity(),
            viewLifecycleOwner,
            R.menu.editor_menu,
            mapOf(
                android.R.id.home to { activity?.onBackPressedDispatcher?.onBackPressed() }
            ),
            {}, {}
        )

        setBackPressedHandler(false) {
            true
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //we can restore state, restore it
        if (savedInstanceState != null) {
            // The whole saved bundle goes into the helper's state, where onViewCreated later looks
            // up the recycler position key.
            listHelper.state.putAll(savedInstanceState)
        }
        super.onCreate(savedInstanceState)
    }

    private fun onSubmissionTitle(title: String) {
    }
}
