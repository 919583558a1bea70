/*
 * Lists submissions as a list, map, table or calendar, for an app target, a saved view, a relation
 * pick or a saved search given by the SubmissionListingParams extra. onCreate reads the params,
 * seeds the relation selection, wires the bottom buttons and starts the listing view model; its
 * loaded filter comes back through onFilterLoaded to pick the view fragment. Filter mode swaps in
 * SubmissionFilterFragment until its result, back or home runs exitFilterMode. Result launchers
 * feed picker, scanner, camera and permission answers into the view models, and finishWithResult
 * returns the relation child id. The filter field must be set before replaceListFragment or
 * updateBarVisibility reads it.
 */
package com.elvotia.air.editor.submissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.calendar.CalendarMonthlyFragment
import app.calendar.CalendarPlanningFragment
import app.calendar.CalendarWeeklyFragment
import app.cells.OnUpdateListCoroutine
import app.cells.pickImage
import app.fields.file.SubmissionFileProxy
import org.koin.java.KoinJavaComponent
import app.cells.TableCellsViewModel
import app.editor.location2.LocationFieldData
import com.elvotia.air.core.entities.CalendarScaleOption
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.core.entities.GroupOption
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.SubmissionItemRelationValue
import com.elvotia.air.core.entities.SubmissionsViewCalendarStyle
import com.elvotia.air.editor.R
import com.elvotia.air.editor.fields.base.scanner.CodeScannerActivity
import scanner.ScannerMode
import com.mikepenz.iconics.context.IconicsLayoutInflater2
import app.dispatch.LocationPickerContract
import databinding.ActivitySubmissionBinding
import app.submissions.ui.SubmissionFilterFragment
import groups.sortedChildren
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bindings.SubmissionListFragment
import app.bindings.ToggleOrderCoroutine
import kotlinx.coroutines.CoroutineScope
import app.submission.ui.SubmissionCompletionHandler
import app.submission.ui.SubmissionItemBindItem
import app.submission.ui.SubmissionListingViewModel
import app.submission.ui.initSubmissionListing
import app.submission.ui.SubmissionRelationViewModel
import app.submission.ui.SaveRelationCoroutine
import editor.submissions.map.SubmissionMapFragment
import ui.fragments.BaseMessageFragment
import submission.SubmissionMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.get
import app.navigation.SubmissionListingParams
import app.session.DeepLinkRegistry
import editor.search.result.SearchResultViewModel
import editor.submissions.table.TableFragment
import timber.log.Timber
import ui.inflateMenuResource
import app.ui.ThrottleKt.debounce
import app.ui.setVisible
import app.ui.showAlertDialog
import app.ui.showSnackbar
import app.ui.MessageType
import app.ui.showSnackbarWithDefaults

/**
 * Hosts its fragments through several interfaces: action bar messages, search text, finished
 * submissions, permission requests, fragment results and list download callbacks.
 */
class SubmissionListingActivity : BaseActivity(), BaseMessageFragment.MessageListener,
    SearchView.OnQueryTextListener, SubmissionCompletionHandler, DeepLinkRegistry, androidx.fragment.app.FragmentResultListener,
    SubmissionListFragment.Callbacks {

    /**
     * Holds the listing state this activity drives: params, current filter, selection mode,
     * relation config, progress, and the submissions LiveData with its listingObserver.
     */
    internal val mainViewModel: SubmissionListingViewModel by viewModel()
    /**
     * Holds the relation pick: whether it is active, its config, the selected ids, the per-id
     * counts and the child id that finishWithResult sends back.
     */
    val relationViewModel: SubmissionRelationViewModel by viewModel()
    /**
     * Runs the saved search when the params are WithSearch; its selected-id count feeds the title,
     * and its searching and more-results flags feed the bottom bar.
     */
    val searchViewModel: SearchResultViewModel by viewModel()
    /**
     * Receives table cell edits from the list, location, gallery and camera results, always
     * applied inside its own scope.
     */
    private val cellsViewModel: TableCellsViewModel by viewModel()
    /**
     * True while SubmissionFilterFragment fills the placeholder; back, home and the options menu
     * branch on it, and exitFilterMode clears it.
     */
    private var inFilterMode = false
    private var pendingRefresh = false
    private var pendingReload = false
    /**
     * Set in onCreate from the intent or the saved bundle; it stays null when neither holds
     * params.
     */
    private var query: SubmissionListingParams? = null
    /**
     * Set by onFilterLoaded, a filter fragment result or restored state; reading it earlier
     * throws, which is why the menu checks isInitialized first.
     */
    lateinit var filter: SubmissionFilter
    private var optionsMenu: Menu? = null
    private lateinit var binding: ActivitySubmissionBinding
    /**
     * The Uri handed to the camera as its output, kept here because the capture result is not
     * read; cleared once the image has been queued.
     */
    private var pendingUri: Uri? = null
    /**
     * The callback from the latest registerPaths call; it runs with this activity once the
     * requested permissions come back granted, and it is not cleared afterward.
     */
    private var permissionCallback: ((Context) -> Unit)? = null
    val pickImageLauncher =
        registerForActivityResult(LocationPickerContract(1)) { result ->
            // The editor opened to add a relation's child sends back its id or an error.
            val data = (result as ActivityResult).data
            // Both blocks read the same extras independently, so a single result may both select a
            // child and show an error.
            if (data != null) {
                val extras = data.extras
                if (extras != null) {
                    val string = extras.getString("EDITOR_CHILD_ID_EXTRA")
                    if (string != null) {
                        // The new child is selected as a tap on its row selects it.
                        relationViewModel.selectSubmission(string) { done -> if (done) finishWithResult() }
                    }
                }
            }
            if (data != null) {
                val extras = data.extras
                if (extras != null) {
                    // getInt gives 0 when the extra is absent, so only a positive resource id
                    // shows a message.
                    val errorRes = extras.getInt("SUBMISSION_ERROR_EXTRA")
                    if (errorRes > 0) {
                        val string = resources.getString(errorRes)
                        showSnackbarWithDefaults(string, MessageType.ERROR)
                    }
                }
            }
        }
    private val pickFileLauncher =
        registerForActivityResult(LocationPickerContract(1)) { result ->
            // The relation scanner's codes are submission ids: a listed one is picked as a tap on its row picks it; one
            // already picked stays picked (the scanner tells it is already selected), a tap would drop it.
            val listed = mainViewModel.submissionsLiveData.value.orEmpty().map { it.submissionId }
            // Filtering against both lists means a code that is not in the listing, or that is
            // already picked, triggers no call; e.g. scanned [a, b, c] with listed [a, b] and
            // picked [b] selects only a.
            val picked = relationViewModel.selectedSubmissionIds.value.orEmpty()
            (result as? androidx.activity.result.ActivityResult)?.data?.getStringArrayListExtra("CODE_SCANNER_EXTRA").orEmpty().filter { it in listed && it !in picked }
                .forEach { code -> relationViewModel.selectSubmission(code) { done -> if (done) finishWithResult() } }
        }
    val dataListLauncher =
        registerForActivityResult(LocationPickerContract(1)) { result ->
            // The list picker sends back the submission and field it was opened for with the chosen ids.
            val data = (result as ActivityResult).data ?: return@registerForActivityResult
            val submissionId = data.getStringExtra("EXTRA_LIST_ITEM_SUBMISSION_ID") ?: return@registerForActivityResult
            val fieldName = data.getStringExtra("fieldName") ?: return@registerForActivityResult
            val ids = data.getLongArrayExtra("resultIds") ?: return@registerForActivityResult
            val multiple = data.getBooleanExtra("isMultipleSelection", false)
            // The update runs on IO in the cells view model's scope, which outlives this activity
            // being recreated.
            cellsViewModel.viewModelScope.launch(Dispatchers.IO) {
                OnUpdateListCoroutine(cellsViewModel, submissionId, fieldName, multiple, ids)()
            }
        }
    val locationLauncher =
        registerForActivityResult(LocationPickerContract(1)) { result ->
            // Applied only when the result names the submission and field.
            val intent = (result as ActivityResult).data ?: return@registerForActivityResult
            val submissionId = intent.getStringExtra("EXTRA_LOCATION_ITEM_SUBMISSION_ID") ?: return@registerForActivityResult
            val fieldName = intent.getStringExtra("EXTRA_LOCATION_ITEM_FIELD_NAME") ?: return@registerForActivityResult
            // 1234.0 marks a missing coordinate
            val latitude = intent.getDoubleExtra("latitude", 1234.0).takeIf { it != 1234.0 }
            val longitude = intent.getDoubleExtra("longitude", 1234.0).takeIf { it != 1234.0 }
            // The address may be null; a coordinate is null when the marker came back, e.g.
            // latitude 1234.0 and longitude 2.35 give (address, null, 2.35).
            cellsViewModel.updateLocation(submissionId, fieldName, LocationFieldData(intent.getStringExtra("address"), latitude, longitude))
        }
    private val requestPermissionLauncher =
        registerForActivityResult(LocationPickerContract(1)) { }
    val userLauncher =
        registerForActivityResult(LocationPickerContract(1)) { }
    private val pickMultipleLauncher =
        registerForActivityResult(LocationPickerContract(1)) { }
    val singlePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                permissionCallback?.invoke(this)
            }
        }
    private val multiPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.values.all { it }) {
                permissionCallback?.invoke(this)
            }
        }
    private val scanPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // The code scanner in relation mode, with the relation's picks and structures.
            val config = mainViewModel.relationConfig
            // A refused camera opens nothing. Without a relation config, the scanner gets single
            // mode and empty preselection and structure lists.
            if (granted) pickFileLauncher.launch(Intent(this, CodeScannerActivity::class.java).putExtra("SCANNER_SELECTION_MODE_EXTRA", config?.isMultiple ?: false)
                .putExtra("SCANNER_FROM_MODE_EXTRA", ScannerMode.RELATION).putExtra("PRE_SELECTED_RELATION", config?.submissionItem?.value.orEmpty().toTypedArray())
                .putExtra("LIST_STRUCTURE_ID_EXTRA", config?.filter?.structureVisible.orEmpty().toLongArray()))
        }
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { canRelaunch ->
            if (canRelaunch) {
                val intent = Intent("android.intent.action.GET_CONTENT")
                intent.addCategory("android.intent.category.OPENABLE")
                intent.setType("image/*")
                val createChooser = Intent.createChooser(intent, resources.getString(R.string.image_preview_intent_chooser))
                cameraLauncher.launch(createChooser)
            }
        }
    private val cameraLauncher =
        registerForActivityResult(LocationPickerContract(1)) { result ->
            val data = (result as ActivityResult).data?.data ?: return@registerForActivityResult
            cellsViewModel.viewModelScope.launch(Dispatchers.IO) { pickImage(cellsViewModel, data) }
        }
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { booleanValue ->
            // The camera, writing to a new file of the submission's files.
            if (booleanValue) {
                val intent = Intent("android.media.action.IMAGE_CAPTURE")
                // The Koin-resolved proxy creates the target uri; the camera receives the file
                // store's resolved form, while pickImage later gets the proxy's own uri.
                val submissionFileProxy = KoinJavaComponent.get<SubmissionFileProxy>(SubmissionFileProxy::class.java)
                val uri = submissionFileProxy.createCameraImageUri
                intent.putExtra("output", submissionFileProxy.fileStore.resolveUri(uri))
                // Stored before launch because the capture callback reads the image only from this
                // field.
                pendingUri = uri
                val createChooser = Intent.createChooser(intent, resources.getString(R.string.image_preview_intent_chooser))
                captureLauncher.launch(createChooser)
            }
        }
    private val captureLauncher =
        registerForActivityResult(LocationPickerContract(1)) {
            // The result itself is not read; a pending uri is handed to pickImage and then
            // cleared, so each capture is queued once.
            val uri = pendingUri
            if (uri != null) {
                cellsViewModel.viewModelScope.launch(Dispatchers.IO) { pickImage(cellsViewModel, uri) }
                pendingUri = null
            }
        }
    /**
     * Back closes the filter first and leaves the listing open; from the listing, it finishes with
     * the relation child id, as the validate button does.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (inFilterMode) {
                exitFilterMode()
            } else {
                finishWithResult()
            }
        }
    }

    /**
     * Submitting does nothing more, since text changes already drive the query through
     * onQueryTextChange.
     */
    override fun onQueryTextSubmit(text: String): Boolean = false

    private fun replaceListFragment() {
        // A saved view's mode wins over the filter's display option. The mode's enum name becomes
        // the fragment tag, which is how the menu later finds the "TABLE" and "LIST" fragments.
        val viewMode = mainViewModel.submissionsView?.viewMode
            ?: filter.displayConfiguration.displayOption
        val tag = viewMode.name
        val fragment: Fragment = when (viewMode) {
            DisplayOption.MAP -> SubmissionMapFragment()
            DisplayOption.TABLE -> TableFragment()
            DisplayOption.CALENDAR -> {
                // A saved view's week style forces the weekly page; otherwise the filter's scale
                // decides: MONTHLY gives the monthly page, TODAY or PLANNING the planning page,
                // and any other scale the weekly page.
                if (mainViewModel.submissionsView?.options?.calendarStyle == SubmissionsViewCalendarStyle.WEEK) {
                    CalendarWeeklyFragment()
                } else {
                    when (filter.displayConfiguration.calendarScaleOption) {
                        CalendarScaleOption.TODAY, CalendarScaleOption.PLANNING -> CalendarPlanningFragment()
                        CalendarScaleOption.MONTHLY -> CalendarMonthlyFragment()
                        else -> CalendarWeeklyFragment()
                    }
                }
            }

            else -> SubmissionListFragment()
        }
        // replace drops whatever fills the placeholder, the filter fragment included, so leaving
        // filter mode also leaves it on screen.
        supportFragmentManager.beginTransaction()
            .replace(R.id.activity_submission_fragment_placeholder, fragment, tag)
            .commit()
    }

    private fun exitFilterMode() {
        // The flag is cleared before the menu and bars are rebuilt, because both read it; the
        // indicator 0 restores the theme's default up arrow.
        inFilterMode = false
        invalidateOptionsMenu()
        updateTitle()
        updateBarVisibility(true)
        supportActionBar?.setHomeAsUpIndicator(0)
        replaceListFragment()
    }

    /**
     * Always sets RESULT_OK; EDITOR_CHILD_ID_EXTRA is added only when the relation view model has
     * a current submission id, so outside a relation the intent is empty.
     */
    fun finishWithResult() {
        val intent = Intent()
        val value = relationViewModel.currentSubmissionId
        if (value != null) {
            intent.putExtra("EDITOR_CHILD_ID_EXTRA", value)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Handles results from the filter fragment and from the image source picker, keyed by
        // request key; other keys are ignored.
        when (requestKey) {
            "FILTER_RESULT_ARG" -> {
                // Progress starts before the comparison. A missing filter, or one equal to the
                // current filter, leaves the listing as it was, and filter mode is left in every
                // case.
                mainViewModel.startProgress()
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("FILTER", SubmissionFilter::class.java)
                } else {
                    bundle.getParcelable("FILTER") as? SubmissionFilter
                }
                if (result != null && result != mainViewModel.currentFilter.value) {
                    mainViewModel.filterLiveData.value = result
                    filter = result
                }
                exitFilterMode()
            }

            "PICKED_MODE_EXTRA" -> {
                // The camera asks for CAMERA first, and the gallery asks for the read permission
                // of the running API level, READ_MEDIA_IMAGES from 33 on. Each granted flow then
                // opens its picker, and any other mode value does nothing.
                when (bundle.getString("PICKED_MODE_EXTRA")) {
                    "MODE_CAMERA" -> cameraPermissionLauncher.launch(Manifest.permission.CAMERA)

                    "MODE_GALLERY" -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Manifest.permission.READ_MEDIA_IMAGES
                        } else {
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        }.also { storagePermissionLauncher.launch(it) }
                    }
                }
            }
        }
    }

    private fun updateTitle() {
        // The title follows the params kind and is set through onMessage, the same path that
        // fragments' messages take to the action bar.
        val title = when (val params = query) {
            is SubmissionListingParams.WithAppTarget -> params.label
            is SubmissionListingParams.WithSubmissionsView -> params.view.name
            is SubmissionListingParams.WithRelation -> params.relationConfig.title
            is SubmissionListingParams.WithSearch -> { // Title shows the number of search results
                // A zero count takes the empty title: 0 results show the empty text, and 5 results
                // show the counted text with 5.
                val count = searchViewModel.selectedSubmissionIds.size.takeIf { it > 0 }
                if (count != null) {
                    getString(R.string.fragment_search_result_title, count)
                } else {
                    getString(R.string.fragment_search_result_empty_title)
                }
            }

            else -> resources.getString(R.string.app_name)
        }
        onMessage(message = title)
    }

    private fun updateBarVisibility(show: Boolean) {
        // Each button's visibility is derived on its own, and the bar shows only when at least one
        // is visible, show is true, a context applies and the view is not a table.
        val mode = mainViewModel.submissionsView?.viewMode
            ?: filter.displayConfiguration.displayOption
        val multiple = mainViewModel.relationConfig()?.isMultiple ?: false
        // The add button needs a true load state and a non-table view. The last clause reduces to
        // "multiple or not editable", so a single editable relation hides it.
        val iconBar = mainViewModel.loadStateLiveData.value == true && mode != DisplayOption.TABLE &&
                (!relationViewModel.isContentEditable && !multiple || multiple)
        // In a search listing, the same add button also shows while the search is running.
        val searchBar =
            mainViewModel.listingParams is SubmissionListingParams.WithSearch && searchViewModel.isSearching
        binding.submissionListRelationAdd.setVisible(iconBar || searchBar)
        // Validate, which calls finishWithResult, shows only in a relation listing that allows
        // multiple picks.
        val relationBar = mainViewModel.listingParams is SubmissionListingParams.WithRelation &&
                mainViewModel.relationConfig()?.isMultiple == true
        binding.submissionListRelationValidate.setVisible(relationBar)
        // Save-search shows while a search is running, and load-more shows while the search
        // reports more results.
        val hasNextPage = mainViewModel.listingParams is SubmissionListingParams.WithSearch &&
                searchViewModel.isSearching
        binding.submissionListingSaveSearch.setVisible(hasNextPage)
        val isSearching = mainViewModel.listingParams is SubmissionListingParams.WithSearch &&
                searchViewModel.hasMoreResults
        binding.submissionListingMoreSearch.setVisible(isSearching)

        val shouldShowBottomBar = iconBar || relationBar || hasNextPage || isSearching || searchBar
        // The bottom bar only exists in add, relation selection or search contexts
        val hasBottomBarContext = mainViewModel.loadStateLiveData.value == true ||
                (mainViewModel.listingParams is SubmissionListingParams.WithRelation && mainViewModel.relationConfig()?.isMultiple == true) ||
                mainViewModel.listingParams is SubmissionListingParams.WithRelation ||
                mainViewModel.listingParams is SubmissionListingParams.WithSearch
        // In filter mode, show is false, so the bar hides whatever the button flags say.
        val showBottomBar = hasBottomBarContext && show && shouldShowBottomBar && mode != DisplayOption.TABLE
        binding.asBottomBar.setVisible(showBottomBar)
    }

    override fun onComplete(submission: CompleteSubmission, item: SubmissionItemBindItem?) {
        // item may be null, in which case only the search view model learns of the change;
        // otherwise onUpdate redraws that row with the updated submission.
        val onUpdate: suspend (CompleteSubmission) -> Unit = { updated ->
            item?.showSubmission(updated.submission)
            item?.notifyChanged()
        }
        // The change is handled on IO within the search view model's scope.
        searchViewModel.viewModelScope.launch(Dispatchers.IO) {
            searchViewModel.handleSubmissionChange(submission, onUpdate)
        }
    }

    // SubmissionListFragment.Callbacks: progress while a download stores the results, then the listing lists again.
    override fun onSaveStarted(activity: androidx.fragment.app.FragmentActivity) = mainViewModel.startProgress()

    /**
     * Confirming a download lists again by republishing the filter.
     */
    override fun onDownloadConfirmed() = refresh()

    override fun refresh() {
        // setValue notifies filterLiveData's observers even when the value is equal, which is what
        // makes this a refresh.
        mainViewModel.filterLiveData.value = filter
    }

    override fun onMessage(message: String?) {
        // Fragment messages and updateTitle both land here as the action bar title.
        supportActionBar?.title = message
    }

    override fun registerPaths(permissions: Array<String>, callback: ((Context) -> Unit)?) {
        // Only the latest callback is kept, so a second request before the first answers replaces
        // it. One permission uses the single launcher, and any other count, empty included, uses
        // the multiple launcher.
        permissionCallback = callback
        if (permissions.size == 1) {
            singlePermissionLauncher.launch(permissions.first())
        } else {
            multiPermissionLauncher.launch(permissions)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the intent extra first and falls back to the saved bundle under the same key.
        val params = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("SUBMISSION_QUERY_EXTRA", SubmissionListingParams::class.java)
        } else {
            intent.getParcelableExtra("SUBMISSION_QUERY_EXTRA") as? SubmissionListingParams
        }) ?: savedInstanceState?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("SUBMISSION_QUERY_EXTRA", SubmissionListingParams::class.java)
            } else {
                bundle.getParcelable("SUBMISSION_QUERY_EXTRA") as? SubmissionListingParams
            }
        }
        // finish() only schedules closing, so onCreate keeps running; the later steps that need
        // query are skipped because it stays null.
        if (params != null) {
            query = params
        } else {
            Timber.d("No filter defined")
            finish()
        }
        (query as? SubmissionListingParams.WithRelation)?.also { relation ->
            val viewModel = relationViewModel
            viewModel.active = true
            val config = relation.relationConfig
            viewModel.relationConfig = config
            var values: List<SubmissionItemRelationValue> = viewModel.relationConfig.submissionItem.value
            // With an annotation id, only values tagged with it are selected, and the rest go to
            // pendingItems, which is cleared first; e.g. a{x} and b{y} with annotation x select a
            // and leave b pending.
            if (viewModel.relationConfig.annotationId != null) {
                val annotationId = viewModel.relationConfig.annotationId!!
                val mine = ArrayList<SubmissionItemRelationValue>()
                val others = viewModel.pendingItems
                others.clear()
                for (value in values) {
                    if (value.annotationIds?.contains(annotationId) == true) {
                        mine.add(value)
                    } else {
                        others.add(value)
                    }
                }
                values = mine
            }
            // The selection keeps the values' order, and counts are stored only for values that
            // carry one; with duplicate ids, find returns the first match.
            val order = values.map { it.submissionId }
            for (sid in order) {
                values.find { it.submissionId == sid }?.count?.also {
                    viewModel.submissionCounts[sid] = it
                }
            }
            viewModel.selectedSubmissionIds.value = order
            // This is the relation item's own submission id, the value that finishWithResult sends
            // back.
            viewModel.currentSubmissionId = config.submissionItem.submissionId
        }
        // Registered before super.onCreate, so back presses reach it from the start.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        // Installed before super.onCreate, so this factory, which wraps the AppCompat delegate, is
        // the one used for inflation.
        layoutInflater.factory2 = IconicsLayoutInflater2(delegate)
        // The theme is applied before the content view is inflated below.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = ActivitySubmissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.submissionListAppBar.toolbar as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Add asks the listing view model to create a submission, started from this activity.
        binding.submissionListRelationAdd.setOnClickListener { mainViewModel.createSubmission(this) }
        binding.submissionListRelationValidate.setOnClickListener { finishWithResult() }
        // Each update of the relation (a row picked, a count) saves the relation item.
        if (relationViewModel.active) relationViewModel.relationUpdates.observe(this) { relationViewModel.viewModelScope.launch { SaveRelationCoroutine(relationViewModel)(this) } }
        // Ask the search's name,
        // then save it and tell so; a blank name saves nothing.
        binding.submissionListingSaveSearch.setOnClickListener {
            val dialog = androidx.appcompat.app.AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(R.string.menu_search_save_search)
                .setMessage(R.string.fragment_search_result_save_search_message)
                .setView(R.layout.view_search_name)
                .setNegativeButton(android.R.string.cancel, null)
                .create()
            // The button is set after create() so its listener can reach the dialog and read the
            // name field from the inflated layout.
            dialog.setButton(android.content.DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok)) { _, _ ->
                val searchName = dialog.findViewById<android.widget.EditText>(R.id.view_search_name_edit_text)?.text?.toString()
                if (searchName != null && searchName.isNotBlank()) {
                    searchViewModel.saveSearch(searchName)
                    showSnackbar(getString(R.string.fragment_search_result_saved_search, searchName))
                }
            }
            dialog.show()
        }
        // Asks the search for its next page of results.
        binding.submissionListingMoreSearch.setOnClickListener { searchViewModel.loadMoreResults() }
        val q = query
        if (q != null) {
            val viewModel = mainViewModel
            // A filter saved by a recreated activity is passed to initSubmissionListing along with
            // the params.
            val savedFilter = if (savedInstanceState != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable("currentFilter", SubmissionFilter::class.java)
                } else {
                    savedInstanceState.getParcelable("currentFilter") as? SubmissionFilter
                }
            } else {
                null
            }
            // initSubmissionListing runs on IO, so the loaded filter is applied on the UI thread;
            // exitFilterMode then shows the matching fragment, title and bars.
            val onFilterLoaded: (SubmissionFilter) -> Unit = { loadedFilter ->
                runOnUiThread {
                    filter = loadedFilter
                    exitFilterMode()
                }
            }
            viewModel.listingParams = q
            // A saved search's listing: the listing publishes the search's id, the search runs on the server page by
            // page, and the results so far are what the list shows.
            if (q is SubmissionListingParams.WithSearch) {
                // Each published search id starts the search again for the params' view.
                viewModel.searchIdObservable.observe(this) { searchId -> searchViewModel.startSearch(searchId, q.viewId ?: "", "") }
                // Every search state pushes the results so far through listingObserver, the same
                // observer the submissions LiveData uses, then refreshes the title and bars.
                searchViewModel.searchState.observe(this) { page ->
                    viewModel.searchResult.value = page
                    viewModel.listingObserver.onChanged(searchViewModel.submissions.map { it.submission })
                    updateTitle()
                    updateBarVisibility(true)
                }
            }
            // Stores the computed config in the field that the scanner launcher and the table
            // discard read.
            viewModel.relationConfig = viewModel.relationConfig()
            // Selection mode applies only to a relation that allows selection and was not opened
            // by a see-more action; fromSeeMoreAction true edits even when allowSelection is true.
            viewModel.selectionMode = if (q is SubmissionListingParams.WithRelation) {
                val config = q.relationConfig
                if (config.fromSeeMoreAction) {
                    SubmissionMode.EditionMode
                } else if (config.allowSelection) {
                    SubmissionMode.SelectionMode
                } else {
                    SubmissionMode.EditionMode
                }
            } else {
                SubmissionMode.EditionMode
            }
            val currentFilter = viewModel.currentFilter
            val searchQuery = viewModel.searchQueryObservable
            // Rebuilt on each onCreate from the current filter and search text; emitSource follows
            // whatever source observeSubmissions returns.
            viewModel.mldSubmissions = liveData {
                emitSource(viewModel.observeSubmissions(currentFilter, searchQuery))
            }
            // observeForever is not tied to the lifecycle, so onPause removes the observer and
            // onResume adds it back; the hasObservers check stops it being added twice.
            if (!viewModel.mldSubmissions.hasObservers()) {
                viewModel.mldSubmissions.observeForever(viewModel.listingObserver)
            }
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.initSubmissionListing(savedFilter, q, onFilterLoaded)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (inFilterMode) {
                    exitFilterMode()
                } else {
                    // The keyboard is closed before leaving.
                    currentFocus?.also { view ->
                        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            view.windowToken,
                            0
                        )
                    }
                    // A table that is still refreshing asks whether to keep or drop its changes:
                    // keep finishes as is, delete discards them through the cells view model
                    // first, and dismissing the dialog leaves the activity open.
                    val tableFragment = supportFragmentManager.findFragmentByTag("TABLE") as? TableFragment
                    if (tableFragment != null && tableFragment.isRefreshing) {
                        showAlertDialog(
                            title = R.string.table_delete_title,
                            content = R.string.table_keep_or_delete,
                            positiveContent = R.string.table_keep,
                            negativeContent = R.string.table_delete,
                            onPositiveClick = { finishWithResult() },
                            onNegativeClick = {
                                cellsViewModel.discardChanges(tableFragment.tableViewModel, mainViewModel.relationConfig)
                                finishWithResult()
                            },
                            cancelable = true
                        )
                    } else {
                        finishWithResult()
                    }
                }
                return true
            }

            // Scanning asks for the camera first; scanPermissionLauncher then opens the scanner.
            R.id.menu_children_picker_scan -> scanPermissionLauncher.launch(Manifest.permission.CAMERA)
            R.id.fragment_submission_menu_filter -> {
                // Entering filter mode changes the flag, menu, title and close icon, then the
                // filter fragment takes the placeholder with the current filter and relation
                // config.
                inFilterMode = true
                invalidateOptionsMenu()
                onMessage(getString(R.string.fragment_submissions_menu_filter))
                supportActionBar?.setHomeAsUpIndicator(R.drawable.close)
                // filter is set by this point, since the filter menu item is visible only once it
                // is initialized.
                val currentFilter = filter
                val relation = mainViewModel.relationConfig()
                val fragment = SubmissionFilterFragment()
                fragment.arguments = Bundle().apply {
                    putParcelable("FILTER", currentFilter)
                    putParcelable("RELATION", relation)
                }
                supportFragmentManager.beginTransaction()
                    .replace(R.id.activity_submission_fragment_placeholder, fragment, "FILTER_RESULT_ARG")
                    .commit()
                // Registered on each entry; registering the same key again replaces the earlier
                // listener, and the result is handled by onFragmentResult.
                supportFragmentManager.setFragmentResultListener("FILTER_RESULT_ARG", this) { requestKey, bundle ->
                    onFragmentResult(requestKey, bundle)
                }
                // The bars stay hidden while filtering.
                updateBarVisibility(show = false)
            }

            R.id.fragment_submissions_menu_sort -> {
                // Only the list fragment found by its "LIST" tag is sorted: each section's
                // children are reordered by sortedChildren, then the fragment toggles its order on
                // the main thread.
                val listFragment = supportFragmentManager.findFragmentByTag("LIST") as? SubmissionListFragment
                if (listFragment != null) {
                    val sections = listFragment.items.toList()
                    for (section in sections) {
                        section.replaceAll(sortedChildren(section).toList())
                    }
                    listFragment.lifecycleScope.launch(Dispatchers.Main, block = ToggleOrderCoroutine(listFragment, sections, null) as suspend CoroutineScope.() -> Unit)
                }
            }

            else -> return false
        }
        return true
    }

    override fun onPause() {
        val viewModel = mainViewModel
        // Removed here because observeForever would keep delivering while the activity is not
        // shown.
        viewModel.mldSubmissions.removeObserver(viewModel.listingObserver)
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu == null) {
            return false
        }
        // Runs on each invalidateOptionsMenu: the base menu is inflated, plus the scan menu
        // outside filter mode for a scannable relation.
        optionsMenu = menu
        menuInflater.inflateMenuResource(this, R.menu.submission_list, menu)
        if (!inFilterMode) {
            val config = mainViewModel.relationConfig()
            if (config != null && config.isScannable) {
                menuInflater.inflateMenuResource(this, R.menu.relation_scan, menu)
            }
        }
        val searchItem = menu.findItem(R.id.fragment_submissions_menu_search)
        // Search is hidden before the filter is known, in a saved-search listing, while filtering
        // and in table view.
        searchItem.isVisible = if (::filter.isInitialized && query !is SubmissionListingParams.WithSearch) {
            val mode = mainViewModel.submissionsView?.viewMode
                ?: filter.displayConfiguration.displayOption
            !inFilterMode && mode != DisplayOption.TABLE
        } else {
            false
        }
        val searchView = searchItem.actionView as SearchView
        // Lets the expanded search field take the whole toolbar width, with its text routed to
        // this activity.
        searchView.maxWidth = Int.MAX_VALUE
        searchView.setOnQueryTextListener(this)
        menu.findItem(R.id.fragment_submissions_menu_sort)?.run {
            // Sort is offered only for a list grouped by date, judged from the current filter
            // rather than from a saved view.
            isVisible = !inFilterMode &&
                    mainViewModel.currentFilter.value?.displayConfiguration?.displayOption == DisplayOption.LIST &&
                    mainViewModel.currentFilter.value?.displayConfiguration?.groupOption == GroupOption.DATE
        }
        menu.findItem(R.id.fragment_submission_menu_filter)?.run {
            // Filter is offered only once the filter is known, outside filter mode, without a
            // saved view, and not for a grid relation.
            isVisible = this@SubmissionListingActivity::filter.isInitialized && !inFilterMode && mainViewModel.submissionsView == null &&
                    !(relationViewModel.active && relationViewModel.relationConfig.isGrid)
        }
        menu.findItem(R.id.menu_children_picker_scan)?.run {
            isVisible = !inFilterMode && mainViewModel.relationConfig()?.isScannable == true
        }
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The restored filter replaces the field; the Main launch runs replaceListFragment after
        // this method has returned.
        val restored = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("currentFilter", SubmissionFilter::class.java)
        } else {
            savedInstanceState.getParcelable("currentFilter") as? SubmissionFilter
        }
        if (restored != null) {
            filter = restored
            lifecycleScope.launch(Dispatchers.Main) {
                replaceListFragment()
            }
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val viewModel = mainViewModel
        // Re-attaches the listing observer that onPause removed, unless the LiveData already has
        // one.
        if (!viewModel.mldSubmissions.hasObservers()) {
            viewModel.mldSubmissions.observeForever(viewModel.listingObserver)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the view model's current filter, which onCreate and onRestoreInstanceState read
        // back under "currentFilter".
        outState.putParcelable("currentFilter", mainViewModel.currentFilter.value)
        super.onSaveInstanceState(outState)
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // A null query counts as empty, so clearing an unset box returns false. Changed text
        // starts progress at once and hands the new query to debounce with 300 ms.
        val currentText = mainViewModel.searchQueryObservable.value ?: ""
        if (currentText == newText) return false
        mainViewModel.startProgress()
        debounce(300L) { mainViewModel.setSearchQuery(newText) }
        return true
    }

}
