/*
 * Wires an editor fragment to its configuration in two phases. It first builds an
 * EditorFieldMediator, loads the field items into relatedItems page by page, restores saved field
 * state, loads the submission, and runs torveria only on the first initialization. Then, on the
 * main thread, it posts the submission, sets the click handlers and a new adapter, restores the
 * scroll state, titles the action bar and registers the LiveData observers. The mediator is
 * assigned first because the later steps read it from the fragment.
 */
package editor

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.editor.EditorConfiguration
import com.xwray.groupie.GroupAdapter
import ui.setToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class EditorMediatorInitializer(private val fragment: EditorFragment, private val config: EditorConfiguration) {
    suspend fun run() {
        val submissionViewModel = fragment.submissionViewModel
        val listViewModel = fragment.listViewModel
        val pageViewModel = fragment.pageNavigationViewModel
        val fieldFactory = fragment.fieldFactory
        // Throws NullPointerException if the fragment has no activity helper, before any state is
        // changed.
        val activityHelper = fragment.activityHelper!!
        val scope = fragment.lifecycleScope
        fragment.fieldMediator = EditorFieldMediator(
            config,
            submissionViewModel,
            listViewModel,
            pageViewModel,
            fieldFactory,
            activityHelper,
            scope
        )
        val descriptors = config.allFieldDesc.values.flatten()
        // Cleared first so that pages from an earlier run do not stay beside the new ones.
        fragment.relatedItems.clear()
        val itemsByPage = fragment.fieldMediator.loadFieldItems(descriptors, fragment.requireContext(), config.shouldScanNfcToValidate)
        // Keys each layout page to the items loaded for its position; a page with no loaded items
        // gets an empty list, e.g. a position 3 absent from itemsByPage maps to emptyList().
        fragment.relatedItems.putAll(config.layout.pages.associateWith { itemsByPage[it.position].orEmpty() })
        // Runs after relatedItems is filled, so the saved state is applied to the newly created
        // items.
        fragment.stateSaver.restoreFieldState(fragment.relatedItems)
        listViewModel.loadSubmission(
            config.submission, fragment.fieldMediator, fragment.fieldMediator, fragment,
            fragment.viewLifecycleOwner
        )
        fragment.fieldMediator.evaluationProvider = listViewModel.getEvaluator()
        // Torveria only run the first time the editor is initialized
        val alreadyInitialized = fragment.editorViewModel.initialized
        // The flag is set before the run, so a later initialization skips torveria even if this
        // run fails.
        fragment.editorViewModel.initialized = true
        if (!alreadyInitialized) {
            // runBlocking holds the calling thread for the torveria, including their 500 ms
            // delay, before the toolbar is set.
            runBlocking { TorveriaRunner(fragment, config).run() }
        }
        fragment.setToolbar()
        // LiveData observe and view access need the main thread, so the rest of the setup runs
        // there.
        withContext(Dispatchers.Main) {
            val submission = config.submission
            submissionViewModel.viewModelScope.launch {
                submissionViewModel.mutableSubmission.postValue(submission)
            }
            fragment.binding!!.emptyText.setOnClickListener { fragment.showNextPage() }
            fragment.binding!!.titleText.setOnClickListener { fragment.showPreviousPage() }
            // The subtitle opens the page picker only when the layout allows skipping validation;
            // otherwise it is disabled.
            fragment.binding!!.subtitleText.isEnabled = config.layout.skipValidation
            fragment.binding!!.subtitleText.setOnClickListener {
                fragment.openPagePicker()
            }
            fragment.fieldsAdapter = GroupAdapter()
            fragment.binding!!.recyclerList.apply {
                this.visibility = View.VISIBLE
                this.adapter = fragment.fieldsAdapter
                setHasFixedSize(false)

                val savedState: Bundle = fragment.stateSaver.state
                val recyclerState: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedState.getParcelable("RECYCLER_POSITION_STATE_KEY", Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    savedState.getParcelable("RECYCLER_POSITION_STATE_KEY") as? Parcelable
                }
                if(recyclerState != null) {
                    this.layoutManager?.onRestoreInstanceState(recyclerState)
                    // The key is removed after use so that a later run does not jump back to the
                    // old scroll position; if the list has no layout manager, the state is dropped
                    // without being applied.
                    savedState.remove("RECYCLER_POSITION_STATE_KEY")
                }
            }
            // setToolbar hides the action bar's title: the editor shows its structure's name, or the workflow state below.
            (fragment.requireActivity() as AppCompatActivity).supportActionBar?.apply { setDisplayShowTitleEnabled(true); title = config.structure.name }
            // When a workflow state is present, its title replaces the structure name set just
            // above.
            config.currentState?.apply {
                val supportActionBar = (fragment.requireActivity() as AppCompatActivity).supportActionBar
                if(supportActionBar != null) {
                    val title = SpannableString("\u26ab\ufe0e " + this.name)
                    // Both spans cover only the two-character marker prefix, which takes the
                    // state's color and a 16 dp size while the name keeps the default style;
                    // parseColor throws IllegalArgumentException on an unparseable color.
                    title.setSpan(ForegroundColorSpan(Color.parseColor(this.color)), 0, 2, 0)
                    title.setSpan(AbsoluteSizeSpan(16, true), 0, 2, 0)
                    supportActionBar.title = title
                }
            }
            fragment.activity?.invalidateOptionsMenu()
            // Observers are bound to the view lifecycle, so they detach when the fragment's view
            // is destroyed; each run registers a further set.
            fragment.pageNavigationViewModel.currentPage.observe(fragment.viewLifecycleOwner, fragment::page)
            fragment.pageNavigationViewModel.pages.observe(fragment.viewLifecycleOwner, fragment::pagesUpdated)
            fragment.submissionViewModel.result.observe(fragment.viewLifecycleOwner, EditorResultDispatcher(config, fragment)::dispatch)
            fragment.pageNavigationViewModel.pageState.observe(fragment.viewLifecycleOwner, fragment::pageStateChanged)
            sync.SyncProgress.progressLiveData.observe(fragment.viewLifecycleOwner, TaskListActionCallback(config, fragment)::syncStateChanged)
            fragment.pageNavigationViewModel.hasNext.observe(fragment.viewLifecycleOwner, fragment::nextVisible)
            fragment.pageNavigationViewModel.hasPrevious.observe(fragment.viewLifecycleOwner, fragment::previousVisible)
            fragment.submissionViewModel.submission.observe(fragment.viewLifecycleOwner) { fragment.submissionUpdated(config, it) }

            // Location permissions are requested only when creating a submission and only while
            // the fragment is attached to an activity; the outcome goes to
            // onLocationPermissionResult.
            if (config.editorQuery.creation) {
                fragment.activity?.let { activity ->
                    fragment.activityHelper?.requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) { result -> fragment.onLocationPermissionResult(activity, result) }
                }
            }
        }
    }
}
