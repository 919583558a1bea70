package com.elvotia.air.editor.search

import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elvotia.air.editor.R
import com.elvotia.air.editor.search.editor.SubmissionSearchEditorFragment
import com.elvotia.air.editor.telbenex.TelbeNexFragment
import app.navigation.SubmissionListingParams
import app.navigation.NavigationIntentsKt.createViewIntent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.editor.search.SubmissionSearchViewModel
import app.editor.search.FindSearchesJob
import app.session.DeepLinkRegistry

class SubmissionSearchActivity :
    AppCompatActivity(),
    SubmissionSearchEditorFragment.SearchSelectionListener,
    TelbeNexFragment.Listener,
    DeepLinkRegistry {
    // Extra state merged into the saved instance state
    private val savedStateMap: Bundle = bundleOf()

    internal val viewModel: SubmissionSearchViewModel by viewModel()

    internal val searchHost: NavController by lazy { (supportFragmentManager.findFragmentById(R.id.activity_search_nav_host_fragment) as NavHostFragment).navController }

    // The first child of the primary navigation fragment, if it is the search editor
    val searchEditorFragment: SubmissionSearchEditorFragment?
        get() =
            supportFragmentManager.primaryNavigationFragment
                ?.childFragmentManager
                ?.fragments
                ?.get(0) as? SubmissionSearchEditorFragment

    private var permissionCallback: ((Context) -> Unit)? = null

    private val singlePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                permissionCallback?.invoke(this)
            }
        }

    private val multiplePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.values.all { it }) {
                // Runs only when every permission is granted; an empty result map also passes
                // `all`.
                permissionCallback?.invoke(this)
            }
        }

    override fun registerPaths(
        permissions: Array<String>,
        callback: ((Context) -> Unit)?,
    ) {
        permissionCallback = callback
        // One permission uses the single contract; any other count, zero included, uses the
        // multiple one.
        if (permissions.size == 1) {
            singlePermissionLauncher.launch(permissions.single())
        } else {
            multiplePermissionLauncher.launch(permissions)
        }
    }

    override fun onSearchSelected(
        searchId: String,
        pageId: String?,
    ) {
        // Read from the activity's intent, which the local `intent` below shadows; null when the
        // extra is absent.
        val viewId = intent.getStringExtra("VIEW_ID_EXTRA")
        val intent =
            createViewIntent("exampleapp://submissions")
                .apply {
                    putExtra(
                        "SUBMISSION_QUERY_EXTRA",
                        SubmissionListingParams.WithSearch(searchId, viewId, pageId),
                    )
                }
        startActivity(intent)
    }

    override fun onStructureSelected(structureId: Long) {
        // Selection waits until the activity is at least started.
        lifecycleScope.launchWhenStarted {
            viewModel.selectStructure(structureId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        // Structures are initialized only on a fresh start; observers are attached again after
        // recreation.
        if (savedInstanceState == null) {
            // -1 is used when the launching intent carries no structure id.
            viewModel.initializeStructures(intent.getLongExtra("STRUCTURE_ID_EXTRA", -1L))
        }
        // Each change of the selected structures asks for a new search for the current editor,
        // which may be null.
        // The structure picker starts the graph with them; it picks a single one at once.
        viewModel.selectedStructureIds.observe(this) {
            searchHost.setGraph(R.navigation.search_nav_graph, bundleOf("LIST_STRUCTURE_ID_EXTRA" to it.toLongArray(),
                "SCREEN_TITLE" to getString(R.string.structure_picker_fragment_search_title), "PICKER_SOURCE_EXTRA" to "SEARCH"))
        }
        viewModel.submissionSearchLive.observe(this) {
            // A saved search picked in the picker opens the editor on it, once: it is cleared so that a recreated screen does not open it again.
            (it as? com.elvotia.air.core.entities.SubmissionSearch)?.let { search -> searchHost.navigate(R.id.submissionSearchEditorFragment,
                bundleOf("STRUCTURE_ID_EXTRA" to search.structureId, "SEARCH_ID_ARG" to search.searchId)); viewModel.submissionSearch.value = null }
        }
        // Each selected structure id (state) opens its saved-search picker, or the editor when it has none (FindSearchesJob), once (as above).
        lifecycleScope.launchWhenCreated { viewModel.state.collect { if (it != null) { FindSearchesJob(it as Long, this@SubmissionSearchActivity).run(); viewModel.state.compareAndSet(it, null) } } }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        supportFragmentManager.fragments.firstOrNull { it is SubmissionSearchEditorFragment }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Extra entries go in first, so any key that super writes replaces one of the same name.
        outState.putAll(savedStateMap)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
