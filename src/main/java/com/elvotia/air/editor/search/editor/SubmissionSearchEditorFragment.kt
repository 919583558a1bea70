/*
 * Hosts the editor for one submission search. onCreate reads the search, structure and submission
 * ids and starts the view model's loading on an IO coroutine. onCreateView binds the form's views
 * by hand, and onViewCreated connects the adapter, the restored scroll position, the menu and the
 * view model's outputs to those views. Saved state and arguments share one bundle held by a
 * FieldStateRestorer, filled before any id is read. Confirming hands a search id to the host, and
 * back finishes the activity after queuing cleanup of temporary searches.
 */
package com.elvotia.air.editor.search.editor

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elvotia.air.editor.R
import com.google.android.material.button.MaterialButton
import com.jaredrummler.materialspinner.MaterialSpinner
import app.editor.databinding.FormBinding
import app.editor.adapter.FieldAdapter
import app.editor.fields.FieldViewModel
import app.search.fields.SubmissionSearchEditorViewModel
import com.elvotia.air.core.entities.SubmissionSearch
import app.dispatch.FieldStateRestorer
import app.session.ActivityIntentHelper
import app.dialog.DefaultMenuSetup
import app.dialog.MenuSetup
import ui.setBackPressedHandler
import ui.setToolbar
import ui.navigate
import com.elvotia.air.editor.search.editor.SubmissionSearchFieldItem.OperatorChangedListener
import ui.fragments.BaseMessageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import search.TemporarySearchCleaner
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubmissionSearchEditorFragment :
    BaseMessageFragment<BaseMessageFragment.MessageListener>(),
    OperatorChangedListener,
    FieldStateRestorer.StateListener,
    MenuSetup by DefaultMenuSetup() {
    /**
     * Only set between onCreateView and onDestroyView, so the `!!` uses in onViewCreated depend on
     * that window.
     */
    internal var binding: FormBinding? = null

    internal val viewModel: SubmissionSearchEditorViewModel by viewModel()

    internal val adapter = FieldAdapter()

    internal val editorState by inject<SearchEditorState>()

    /**
     * Handed to the state holder when it reports that state was restored.
     */
    internal val pendingItems = ArrayList<SubmissionSearchFieldItem>()

    override val layoutId = R.layout.fragment_search_editor

    /**
     * Its bundle gathers the saved instance state and the arguments, and onCreate and
     * onViewCreated read ids and scroll state from it.
     */
    val stateHolder = FieldStateRestorer(this, this)

    private var searchSelectionListener: SearchSelectionListener? = null

    internal var activityHelper: ActivityIntentHelper? = null

    override fun onChanged() {
        viewModel.updateAvailability()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement SearchSelectionListener; any other host makes this cast
        // throw ClassCastException.
        searchSelectionListener = context as SearchSelectionListener
        activityHelper = ActivityIntentHelper(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_search_editor, container, false)
        // Each view is looked up in turn; the first missing one is reported
        var viewId = R.id.field_separator_workflow
        // viewId is advanced before each lookup, so when a lookup returns null it still names the
        // view that was not found. The separator, the button layout and the toolbar are only
        // checked for presence; the button layout and the toolbar are not kept in the binding.
        val separator = ViewBindings.findChildViewById<View>(view, viewId)
        if (separator != null) {
            viewId = R.id.fragment_search_editor_button_layout
            if (ViewBindings.findChildViewById<LinearLayout>(view, viewId) != null) {
                viewId = R.id.fragment_search_editor_confirm_button
                val confirmButton = ViewBindings.findChildViewById<MaterialButton>(view, viewId)
                if (confirmButton != null) {
                    viewId = R.id.fragment_search_editor_recycler_view
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, viewId)
                    if (recyclerView != null) {
                        viewId = R.id.fragment_search_editor_textview
                        val textView = ViewBindings.findChildViewById<TextView>(view, viewId)
                        if (textView != null) {
                            viewId = R.id.fragment_search_editor_toolbar
                            val toolbar = ViewBindings.findChildViewById<View>(view, viewId)
                            if (toolbar != null) {
                                viewId = R.id.fragment_search_editor_workflow_textview
                                val workflowTextView = ViewBindings.findChildViewById<TextView>(view, viewId)
                                if (workflowTextView != null) {
                                    viewId = R.id.fragment_search_workflow_spinner
                                    val workflowSpinner = ViewBindings.findChildViewById<Spinner>(view, viewId)
                                    if (workflowSpinner != null) {
                                        viewId = R.id.fragment_search_workflow_spinner_operator
                                        val workflowOperatorSpinner =
                                            ViewBindings.findChildViewById<MaterialSpinner>(view, viewId)
                                        if (workflowOperatorSpinner != null) {
                                            val root = view as ConstraintLayout
                                            binding = FormBinding(
                                                root,
                                                separator,
                                                confirmButton,
                                                recyclerView,
                                                textView,
                                                workflowTextView,
                                                workflowSpinner,
                                                workflowOperatorSpinner
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failed id into its resource name for the exception message.
        val missingId = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so observers using `binding?` do nothing after the view is
        // gone.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        searchSelectionListener = null
        activityHelper = null
    }

    /** The search the host chose for this editor. */
    fun onSubmissionSearch(search: Any?) {
        // Anything that is not a SubmissionSearch, including null, clears the current search.
        viewModel.mutableSearch.value = search as? SubmissionSearch
        viewModel.updateAvailability()
    }

    override fun onStateRestored() = stateHolder.restoreContainerItem(pendingItems)

    /**
     * Arguments are copied in with the scroll state, so after recreation onCreate finds the ids in
     * the restored bundle.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        binding?.let { stateHolder.saveScrollState(bundle, it) }
        bundle.putAll(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back (and up) leaves the search screen; its temporary search and that search's criteria submission go,
        // once the editor's loading (which stores them) has ended.
        setBackPressedHandler(false) { val loading = viewModel.viewModelScope.coroutineContext.job.children.toList(); get<TemporarySearchCleaner>().let { GlobalScope.launch(Dispatchers.IO) { loading.joinAll(); it.cleanTemporarySearches() } }; requireActivity().finish() }

        with(binding!!.recyclerView) {
            adapter = this@SubmissionSearchEditorFragment.adapter
            setHasFixedSize(false)
        }

        // API 33 and later use the typed getParcelable; older versions cast the untyped result.
        val savedRecyclerViewState =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                stateHolder.bundle.getParcelable("RECYCLER_POSITION_STATE_KEY", Parcelable::class.java)
            } else {
                stateHolder.bundle.getParcelable("RECYCLER_POSITION_STATE_KEY") as? Parcelable
            }
        savedRecyclerViewState?.let {
            binding?.recyclerView?.layoutManager?.onRestoreInstanceState(it)
            // Removed after use so the saved position is applied only once.
            stateHolder.bundle.remove("RECYCLER_POSITION_STATE_KEY")
        }

        // Home is routed through the back dispatcher, so up takes the same cleanup-and-finish path
        // as back.
        bindMenu(
            requireActivity(),
            viewLifecycleOwner,
            null,
            mapOf(android.R.id.home to { requireActivity().onBackPressedDispatcher.onBackPressed() }),
            {}, {}
        )
        setToolbar()
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navigate(it) }
        viewModel.closeEvent.observe(viewLifecycleOwner) { navigate(it) }
        viewModel.resultCount.observe(viewLifecycleOwner) { binding?.labelText?.text = it.toString() }
        viewModel.refreshEvent.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        viewModel.available.observe(viewLifecycleOwner) { binding?.actionButton?.isEnabled = it }
        // confirm returning null means nothing is sent to the host; otherwise the id goes out with
        // no submission id.
        binding!!.actionButton.setOnClickListener { viewModel.confirm()?.let { searchSelectionListener?.onSearchSelected(it, null) } }
    }

    override fun onCreate(bundle: Bundle?) {
        // Saved state is merged before the ids are read, so on recreation its values are found
        // before the arguments are consulted.
        if (bundle != null) {
            stateHolder.bundle.putAll(bundle)
        }
        // SUBMISSION_ID_EXTRA wins when it is a String, with a leading "SEARCH_" removed, so
        // "SEARCH_42" gives "42" and "42" stays "42". Otherwise SEARCH_ID_ARG is tried in the
        // bundle, then in the arguments, and null is possible.
        val searchId = stateHolder.bundle.get("SUBMISSION_ID_EXTRA")?.let { obj ->
            (obj as? String)?.removePrefix("SEARCH_")
        }
            ?: stateHolder.bundle.get("SEARCH_ID_ARG") as? String
            ?: arguments?.getString("SEARCH_ID_ARG")

        // A Long in the bundle is used directly. Otherwise the arguments must hold
        // STRUCTURE_ID_EXTRA, or error throws IllegalStateException. A stored value that is not a
        // Long fails the cast.
        val structureId = stateHolder.bundle.get("STRUCTURE_ID_EXTRA")?.let { obj ->
            obj as? Long
        } ?: run {
            val args = arguments
            if (args == null || !args.containsKey("STRUCTURE_ID_EXTRA")) {
                error("Should have property STRUCTURE_ID_EXTRA")
            }
            args.get("STRUCTURE_ID_EXTRA") as Long
        }
        // The raw key is read again, so "SEARCH_42" yields the submission id "SEARCH_42" next to
        // the search id "42".
        val submissionId = stateHolder.bundle.get("SUBMISSION_ID_EXTRA") as? String

        // Launched as a child of viewModelScope, so the back handler can wait for it. loadFields
        // is passed as the callback initSearch is given.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initSearch(structureId, searchId, submissionId, ::loadFields)
        }
        super.onCreate(bundle)
    }

    /**
     * Implemented by the host context; onAttach casts to it, and the confirm button reports
     * through it.
     */
    interface SearchSelectionListener {
        fun onSearchSelected(searchId: String, submissionId: String?)
    }
}
