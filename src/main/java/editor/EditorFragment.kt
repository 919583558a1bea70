/*
 * Runs the screen that edits one submission page by page. onViewCreated builds an editor query
 * from the fragment arguments or from saved state and hands it to the activity-scoped
 * EditorConfigViewModel. The configuration observer then fills the shared state: the page list,
 * the page sheet, the view models that need the configuration, and the field items per page in
 * relatedItems, which page() shows. Menu, back and dialog actions read the latest configuration to
 * decide whether to ask keep-or-delete, set the activity result or finish. Automatism and NFC
 * callbacks show progress, lock orientation and report errors with snackbars.
 */
package editor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.background.BackgroundManager
import app.dialog.MenuSetup
import app.dialog.DefaultMenuSetup
import app.dialog.ProgressDialogDelegate
import app.dispatch.FieldStateRestorer
import app.dispatch.ScannerLaunchHandler
import app.editor.EditorConfigViewModel
import app.editor.EditorConfiguration
import app.editor.EditorPageViewModel
import app.editor.EditorSubmissionLoader
import app.editor.EditorUpdaterViewModel
import app.editor.LocationTracker
import app.editor.SaveSubmissionLocation
import editor.fields.FieldFactory
import app.editor.relation.RelationFieldItem
import app.error.ElvotiaError
import app.error.ErrorCode
import app.navigation.EditorDestination
import app.ui.MessageType
import com.elvotia.air.core.entities.SubmissionSource
import app.ui.showSnackbarWithDefaults
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.core.entities.Page
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.core.entities.torveria.AutomatismListener
import com.elvotia.air.core.entities.torveria.errors.CreateRelatedSubmissionsError
import com.elvotia.air.editor.R
import com.elvotia.air.v2.base.R as BaseR
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.editor.databinding.FieldIncludeHeaderBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.editor.databinding.BindableItem
import app.editor.fields.BaseFieldEditor
import app.concurrent.Event
import nfc.NfcReader
import app.session.ActivityIntentHelper
import app.navigation.NavigationIntentsKt
import kotlinx.coroutines.launch
import app.editor.KoinViewModel
import app.editor.duplicateCurrentSubmission
import app.submission3.SubmissionInformationFragment
import app.ui.StateKt
import com.elvotia.air.editor.EditorActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import ui.fragments.BaseMessageFragment

/**
 * Takes automatism, NFC and field-state callbacks itself and forwards all menu binding to a
 * DefaultMenuSetup instance.
 */
class EditorFragment : BaseMessageFragment<BaseMessageFragment.MessageListener>(), AutomatismListener.CreateRelatedSubmissionsListener, AutomatismListener.ContextualNfcAutomatismListener, FieldStateRestorer.StateListener, MenuSetup {
    /**
     * Read by startUploadAndFinish and the tooltip menu action; as a lateinit, reading it before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var fieldMediator: EditorFieldMediator
    /**
     * Set by submissionUpdated and read by confirmExit, finishEditor, setSubmissionResult and the
     * page counter fallback; while it is null, confirmExit finishes at once without a dialog.
     */
    var oldSubmissionCreatedState: EditorConfiguration? = null
    /**
     * Lateinit adapter that page() refills and pageStateChanged searches for a field's position.
     */
    lateinit var fieldsAdapter: GroupAdapter<GroupieViewHolder>
    /**
     * Assigned in the configuration observer; before that it is null, so openPagePicker does
     * nothing.
     */
    @JvmField var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Tooltip toggle flipped by the show-tooltips menu item; while true, each field that has a
     * non-empty tooltip shows it.
     */
    var hasPendingState = false
    /**
     * Set when the exit dialog opens, so repeated back presses do not open a second dialog.
     */
    @JvmField var deleteDialogShown = false
    /**
     * Exists only between onCreateView and onDestroyView; the `!!` reads in updatePageCounter,
     * nextVisible and the configuration observer throw if they run outside that span.
     */
    @JvmField var binding: FieldIncludeHeaderBinding? = null

    /**
     * Shows the progress dialog in onAutomatismStart; the automatism end and error callbacks stop
     * it.
     */
    private val automatismController = ProgressDialogDelegate()
    private val menuDelegate = DefaultMenuSetup()
    /** Reads the NFC tags EditorActivity receives while this editor is shown. */
    val eventBus = NfcReader()

    /** Starts the field screens and asks the permissions the fields need, for this fragment. */
    var activityHelper: ActivityIntentHelper? = ActivityIntentHelper(this)

    private val uploadService: BackgroundManager by inject()

    override val titleRes: Int = -1

    override val layoutId: Int = R.layout.fragment_editor

    /**
     * Request code checked in onActivityResult; only a RESULT_OK result with this code leads to
     * the location permission request.
     */
    private val PERM_REQUEST = 8675

    /**
     * Scoped to the host activity, so its configuration outlives a view recreation; onViewCreated
     * checks state.value so it does not initialize it a second time.
     */
    val editorViewModel by viewModel<EditorConfigViewModel>(ownerProducer = { requireActivity() })

    val submissionViewModel by viewModel<EditorUpdaterViewModel>()
    /**
     * Activity-scoped, so any fragment of the same activity that asks for EditorPageViewModel gets
     * this instance and sees the same pages and current page.
     */
    val pageNavigationViewModel by viewModel<EditorPageViewModel>(ownerProducer = { requireActivity() })
    val locationViewModel by viewModel<LocationTracker>()
    /**
     * Activity-scoped; its savedStateHandle supplies the prefixed intent parameters read in
     * onViewCreated.
     */
    private val modeViewModel by viewModel<EditorViewModel>(ownerProducer = { requireActivity() })

    val fieldFactory: FieldFactory by inject()
    val listViewModel: EditorSubmissionLoader by inject()

    /**
     * Field items of each page; the LinkedHashMap keeps insertion order. page() shows one entry,
     * onAutomatismEnd searches all of them, and onStateRestored restores field state into them.
     */
    val relatedItems = LinkedHashMap<Page, List<BindableItem>>()

    /** The editor's configuration once loaded (set by the configuration observer), which the menu actions read. */
    var state: EditorConfiguration? = null

    val editorState: EditorConfiguration? get() = state

    /** Duplicates the submission for the duplicate menu action. */
    val bottomSheetViewModel: Lazy<KoinViewModel> = viewModel<KoinViewModel>()

    val handler = Handler(Looper.getMainLooper())

    var selectedIndex = View.NO_ID

    /**
     * Gets this fragment both as host and as listener; its state bundle collects the query,
     * submission id and read-only flag, and onSaveInstanceState falls back to it when there is no
     * view.
     */
    val stateSaver = FieldStateRestorer(this, this)

    /**
     * The child submission id comes from the latest saved configuration, so the extra is null
     * while none has arrived; nothing happens when the fragment is detached.
     */
    fun setSubmissionResult() {
        activity?.apply {
            val intent = Intent()
            intent.putExtra("EDITOR_CHILD_ID_EXTRA", oldSubmissionCreatedState?.submission?.submissionId)
            setResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * Order: save the last location, set any activity result, then finish the activity.
     */
    fun finishEditor(goBack: Boolean) {
        val locationTracker = locationViewModel
        val location: Location? = locationTracker.locationSource.lastLocation
        // The last location is saved only when both a fix and a tracker configuration exist. The
        // save is started from the tracker's scope but is not cancelled when that scope is cleared.
        if (location != null && locationTracker.configuration != null) {
            locationTracker.viewModelScope.launch(NonCancellable) {
                SaveSubmissionLocation(locationTracker, location).execute()
            }
        }
        // Only a caller that passes goBack true, as confirmExit does, returns the child id.
        if (oldSubmissionCreatedState?.isSubSubmission == true && goBack) {
            setSubmissionResult()
        }
        // setResult(RESULT_OK) without an Intent clears the result data, so when both flags hold
        // the caller receives RESULT_OK with no child id.
        if (oldSubmissionCreatedState?.isMoreCountableRelation == true) {
            activity?.apply {
                setResult(Activity.RESULT_OK)
            }
        }
        activity?.finish()
    }

    /**
     * Asks only for a draft whose query is a creation; any other status or query finishes at once.
     */
    fun confirmExit() {
        val status = oldSubmissionCreatedState?.submission?.status
        if (status == SubmissionStatus.DRAFT) {
            val query = oldSubmissionCreatedState?.editorQuery
            if (query != null && query.creation) {
                val relationCreation = query as? EditorDestination.RelationEditorCreation
                // Non-relation creations and relation creations without parent info count as
                // allowed. Those get keep-or-delete with isEditionModeQuery true; only a parent
                // that forbids content edition gets cancel-or-delete with false.
                if (relationCreation?.parentInfo?.allowContentEdition ?: true) {
                    showExitDialog(
                        R.string.fragment_editor_submission_keep_or_delete_title,
                        R.string.fragment_editor_submission_keep_or_delete_message,
                        R.string.fragment_editor_submission_keep,
                        true
                    )
                    return
                }
                showExitDialog(
                    R.string.fragment_editor_submission_cancel_or_delete_title,
                    R.string.fragment_editor_submission_cancel_or_delete_message,
                    R.string.fragment_editor_submission_cancel,
                    false
                )
                return
            }
        }
        finishEditor(true)
    }

    /**
     * Does nothing while no configuration is loaded. For example, EditorCreation for submission id
     * S becomes EditorEdition(S, readOnly, false), so the reload opens the saved draft instead of
     * creating a new one.
     */
    fun reloadSubmission() {
        val configViewModel = editorViewModel
        val configurationState = configViewModel.state
        val configuration = configurationState.value
        if (configuration != null) {
            val submissionId = configuration.submission.submissionId
            val readOnly = configuration.readOnly
            // Creation queries are reopened as edition queries of the same submission
            val query = when (val currentQuery = configuration.editorQuery) {
                is EditorDestination.EditorCreation -> EditorDestination.EditorEdition(submissionId, readOnly, false)
                is EditorDestination.RelationEditorCreation -> EditorDestination.RelationEditorEdition(submissionId, readOnly)
                else -> currentQuery
            }
            // Clearing the value first makes the observer show the loader and hide the list until
            // the new configuration arrives.
            configurationState.value = null
            configViewModel.initialize(query, emptyMap(), ActivityResultListener(this, 0))
        }
    }

    @SuppressLint("SetTextI18n")
    fun updatePageCounter(page: Page?, pages: List<Page>?) {
        val pagesValue = pages ?: oldSubmissionCreatedState?.layout?.pages ?: return

        val pageOrder = (page ?: pagesValue.firstOrNull() ?: return).let { currentPage ->
            pagesValue.indexOfFirst { it.position == currentPage.position } + 1
        }

        val pageCounter = binding!!.subtitleText
        pageCounter.text = "$pageOrder / ${pagesValue.size}"
    }

    /**
     * The dialog is cancelable: back or an outside touch goes to DialogDismissListener, the
     * positive button to ConfirmDialogClickListener with the given flag, and the negative button
     * to deletion through DialogActionClickListener.
     */
    fun showExitDialog(title: Int, message: Int, actionMessage: Int, isEditionModeQuery: Boolean) {
        if (!deleteDialogShown) {
            deleteDialogShown = true
            val builder = AlertDialog.Builder(requireActivity(), BaseR.style.AppTheme_Dialog)
            builder.setCancelable(true)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(actionMessage, ConfirmDialogClickListener(isEditionModeQuery, this))
            builder.setOnCancelListener(DialogDismissListener(this))
            builder.setNegativeButton(R.string.fragment_editor_submission_delete, DialogActionClickListener(0, this))
            builder.create().show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERM_REQUEST && resultCode == Activity.RESULT_OK) {
            val activity = activity
            if (activity != null) {
                activityHelper?.requestPermissions(
                    arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                ) { result -> onLocationPermissionResult(activity, result) }
            }
        }
    }

    /**
     * Binds views by hand: each lookup first sets id, so when a lookup fails the exception names
     * the first missing view. The guideline and page picker container are only checked, not kept,
     * and a root that is not a CoordinatorLayout throws ClassCastException.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_editor, container, false)
        // Binds the required child views; the first missing one is reported below
        var id = R.id.fragment_editor_bottom_separator
        val bottomSeparator = ViewBindings.findChildViewById<View>(view, id)
        if (bottomSeparator != null) {
            id = R.id.fragment_editor_bottom_sheet_container
            val bottomSheetContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (bottomSheetContainer != null) {
                id = R.id.fragment_editor_bottom_sheet_guideline
                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                    id = R.id.fragment_editor_loader
                    val loader = ViewBindings.findChildViewById<SpinKitView>(view, id)
                    if (loader != null) {
                        id = R.id.fragment_editor_main_button
                        val mainButton = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (mainButton != null) {
                            id = R.id.fragment_editor_page_button
                            val pageButton = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (pageButton != null) {
                                id = R.id.fragment_editor_page_picker_fragment
                                if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
                                    id = R.id.fragment_editor_previous_button
                                    val previousButton = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                    if (previousButton != null) {
                                        id = R.id.fragment_editor_recycler_view
                                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                        if (recyclerView != null) {
                                            val root = view as CoordinatorLayout
                                            binding = FieldIncludeHeaderBinding(
                                                root, bottomSeparator, bottomSheetContainer, loader,
                                                mainButton, pageButton, previousButton, recyclerView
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
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The fragment outlives its view, so the binding is dropped here to stop holding destroyed
     * views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun bindMenu(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        menuRes: Int?,
        menuItemCallbacks: Map<*, *>,
        onPrepareMenu: Function1<*, *>,
        onMenuClosed: Function1<*, *>
    ) {
        menuDelegate.bindMenu(activity, lifecycleOwner, menuRes, menuItemCallbacks, onPrepareMenu, onMenuClosed)
    }

    /**
     * Called back by stateSaver through StateListener, once field items exist to take the saved
     * values.
     */
    override fun onStateRestored() {
        stateSaver.restoreFieldState(relatedItems)
    }

    /**
     * With a view, the scroll position is saved through the binding; without one, the bundle
     * collected in stateSaver.state is copied out instead.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        binding?.let { stateSaver.saveScrollState(outState, it) } ?: outState.putAll(stateSaver.state)
    }

    /**
     * Runs on Main: it finds the first relation field on any page whose field name matches, then
     * gives it the created child id as a RESULT_OK result. Progress stops and orientation is
     * unlocked even when no field matches.
     */
    override fun onAutomatismEnd(relationItem: SubmissionItemRelation) {
        lifecycleScope.launch(Dispatchers.Main) {
            val item = relatedItems.entries
                .flatMap { it.value }
                .filterIsInstance<RelationFieldItem>()
                .firstOrNull { it.structureField.name == relationItem.fieldName }
            if (item != null) {
                val bundle = Bundle()
                bundle.putString("EDITOR_CHILD_ID_EXTRA", relationItem.submissionId)
                item.onActivityResult(4714, Activity.RESULT_OK, bundle)
            }
            automatismController.stopProgress()
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    /**
     * Same cleanup as the end path; the snackbar shows the error's own message, and only while an
     * activity is attached.
     */
    override fun onAutomatismError(elvotiaError: ElvotiaError) {
        automatismController.stopProgress()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        Timber.d("Automatism error = ${ErrorCode.withPrefix(elvotiaError.content.code)} - ${elvotiaError.message} : ${elvotiaError.cause}")
        val activity = activity
        if (activity != null) {
            activity.showSnackbarWithDefaults(elvotiaError.message)
        }
    }

    /**
     * Orientation stays locked until one of the three end paths (end, automatism error,
     * related-submission error) sets SCREEN_ORIENTATION_SENSOR again.
     */
    override fun onAutomatismStart() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        automatismController.show(requireActivity())
    }

    /**
     * Shows a generic string resource rather than the error's content.
     */
    override fun onCreateRelatedSubmissionError(error: CreateRelatedSubmissionsError) {
        automatismController.stopProgress()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        requireActivity().showSnackbarWithDefaults(getString(R.string.fragment_editor_automatism_generic_error), MessageType.ERROR)
    }

    /**
     * Unlike the automatism paths, this leaves progress and orientation untouched.
     */
    override fun onNfcError(elvotiaError: ElvotiaError) {
        Timber.d("NFC error = ${ErrorCode.withPrefix(elvotiaError.content.code)} - ${elvotiaError.message} : ${elvotiaError.cause}")
        activity?.showSnackbarWithDefaults(elvotiaError.message, type = MessageType.ERROR)
    }

    /**
     * Opens the new submission in a separate edit activity, passing on its read-only flag.
     */
    override fun onSubmissionCreated(createdSubmission: Submission, readOnly: Boolean) {
        startActivity(NavigationIntentsKt.`createEditIntent$default`(4, createdSubmission.submissionId, readOnly, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The first start initializes only when the activity-scoped view model has no
        // configuration; a restore is handled further down.
        if (savedInstanceState == null && editorViewModel.state.value == null) {
            // A missing argument, or one that is not an EditorDestination, throws.
            val query = arguments?.getSerializable("EDITOR_MODE_QUERY_EXTRA") as? EditorDestination
                ?: throw IllegalStateException("A EditorModeQuery should be given to this Fragment")
            // Saved state entries starting with the prefix are passed on without it
            val extractionParams = LinkedHashMap<String, String>()
            val handle = modeViewModel.savedStateHandle
            val prefix = modeViewModel.intentParameterPrefix
            // With a prefix of "x.", the key "x.ref" is passed on as "ref"; null values are
            // skipped.
            for (key in handle.keys().filter { it.startsWith(prefix) }) {
                val value = handle.get<String>(key)
                if (value != null) {
                    extractionParams[key.drop(prefix.length)] = value
                }
            }
            editorViewModel.initialize(query, extractionParams, ActivityResultListener(this, 0))
        }
        // Bound to the view lifecycle, so the observer goes away with the view; LiveData gives a
        // new observer the current value, so a recreated view is configured again.
        editorViewModel.state.observe(viewLifecycleOwner) { onEditorConfiguration(it) }

        // Each callback returns true to mark the item as handled.
        bindMenu(
            requireActivity(),
            viewLifecycleOwner,
            R.menu.editor_menu,
            mapOf(
                android.R.id.home to {
                    confirmExit()
                    true
                },
                R.id.editor_menu_show_tooltips to {
                    // Each field's tooltip text is set to its tooltip while the toggle is on and
                    // to null while it is off; nothing changes while no configuration is loaded.
                    hasPendingState = !hasPendingState
                    if (state != null) {
                        // Update observable values inside the tooltip
                        fieldMediator.structureFieldItems.values.forEach { structureFieldItem ->
                            StateKt.setValue(
                                structureFieldItem.tooltipText,
                                if (hasPendingState && !structureFieldItem.structureField.tooltip.isNullOrEmpty())
                                    structureFieldItem.structureField.tooltip
                                else null
                            )
                        }
                        // Selects the page already shown again, so the list is rebuilt with the
                        // new tooltip values.
                        pageNavigationViewModel.currentPage.value?.let { page ->
                            pageNavigationViewModel.selectPage(page.position)
                        }
                    }
                    // Update option menu
                    activity?.invalidateOptionsMenu()
                    true
                },
                R.id.editor_menu_show_information to {
                    val state = state
                    if (state != null) {
                        // Casts the host to EditorActivity; any other host throws
                        // ClassCastException.
                        val activity = activity as EditorActivity
                        val submissionId = state.submission.submissionId
                        val informationFragment = SubmissionInformationFragment()
                        val arguments = Bundle()
                        arguments.putString("SUBMISSION_ID_EXTRA", submissionId)
                        informationFragment.arguments = arguments
                        activity.showFragment(informationFragment)
                    }
                    true
                },
                R.id.editor_menu_duplicate to {
                    val editorConfiguration = state
                    if (editorConfiguration != null) {
                        val bottomSheetViewModel = bottomSheetViewModel.value
                        // The duplicate runs on IO in the bottom-sheet view model's scope, and the
                        // callback opens the copy in edit mode.
                        bottomSheetViewModel.viewModelScope.launch(Dispatchers.IO) {
                            bottomSheetViewModel.duplicateCurrentSubmission(editorConfiguration) { newSubmissionId ->
                                startActivity(NavigationIntentsKt.`createEditIntent$default`(4, newSubmissionId, false, false))
                            }
                        }
                    }
                    true
                },
            ),
            { menu: Menu -> onPrepareEditorMenu(menu) }, { _: Menu -> }
        )

        // A restored fragment is always reopened as an edition of the saved submission; relation
        // modes stay relation modes. A saved mode without a saved submission id throws at the
        // `!!`.
        if (savedInstanceState != null) {
            // The typed getParcelable exists from API 33; older versions use the untyped call and
            // a safe cast.
            val queryMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("EDITOR_QUERY_MODE_STATE_KEY", EditorDestination::class.java)
            } else {
                savedInstanceState.getParcelable<Parcelable>("EDITOR_QUERY_MODE_STATE_KEY") as? EditorDestination
            }
            if (queryMode != null) {
                val configViewModel = editorViewModel
                val submissionId = savedInstanceState.getString("SUBMISSION_ID_STATE_KEY")!!
                val readOnly = savedInstanceState.getBoolean("READ_ONLY_STATE_KEY")
                val restoredQuery = when (queryMode) {
                    is EditorDestination.RelationEditorCreation, is EditorDestination.RelationEditorEdition ->
                        EditorDestination.RelationEditorEdition(submissionId, readOnly)
                    else ->
                        EditorDestination.EditorEdition(submissionId, readOnly, false)
                }
                configViewModel.initialize(restoredQuery, emptyMap(), ActivityResultListener(this, 0))
                // onViewStateRestored, which runs after this, copies this bundle into
                // stateSaver.state, so removing the key keeps the old mode out of it.
                savedInstanceState.remove("EDITOR_QUERY_MODE_STATE_KEY")
            }

            val currentPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("CURRENT_PAGE_STATE_KEY", Page::class.java)
            } else {
                savedInstanceState.getParcelable<Parcelable>("CURRENT_PAGE_STATE_KEY") as? Page
            }
            if (currentPage != null) {
                // Set before the observer first fires, so the observer keeps this page instead of
                // selecting the first one.
                pageNavigationViewModel.currentPage.value = currentPage
            }
        }

        // Removed with the view; every back press goes through confirmExit.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    confirmExit()
                }
            })
    }

    /**
     * The saved values are merged into stateSaver.state before super runs.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            stateSaver.state.putAll(savedInstanceState)
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun startUploadAndFinish(submissionId: String) {
        // Uploads only when every page validates; otherwise the editor stays open.
        if (fieldMediator.validateAllPages()) {
            uploadService.enqueueUpload(submissionId)
            activity?.let {
                // The flag is set before finishing so the home screen refreshes when it resumes.
                HomeActivity.refreshOnResume = true
                it.finish()
            }
        }
    }

    /** Shows the fields of the given page and its number in the page counter. */
    fun page(page: Page?) {
        if (page == null) return
        // A page with no items shows an empty list.
        fieldsAdapter.update(relatedItems[page].orEmpty())
        updatePageCounter(page, pageNavigationViewModel.pages.value)
        // selectPage posts the page and reads the navigation state at once (the page before): it is read again for the
        // page shown, so the bar's previous and next follow it.
        pageNavigationViewModel.updateNavigationState()
    }

    /** Keeps the page counter in step with the visible pages. */
    fun pagesUpdated(pages: List<Page>?) {
        updatePageCounter(pageNavigationViewModel.currentPage.value, pages)
    }

    /** Scrolls to the field a validation stopped on. */
    fun pageStateChanged(event: Event<BaseFieldEditor>?) {
        // An Event is consumed once, so a repeated delivery does not scroll again; a field not in
        // the adapter gives -1 and no scroll.
        val field = event?.getContentIfNotHandled() ?: return
        val position = fieldsAdapter.getAdapterPosition(field)
        if (position >= 0) binding?.recyclerList?.scrollToPosition(position)
    }

    /** The main button shows while there is a next page. */
    fun nextVisible(visible: Boolean?) {
        binding!!.emptyText.visibility = if(visible == true) View.VISIBLE else View.INVISIBLE
    }

    /** The previous button shows while there is a previous page. */
    fun previousVisible(visible: Boolean?) {
        ActivityResultListener(this, 1).invoke(visible)
    }

    /** Keeps the latest saved state of the submission, which the exit and menu actions read. */
    fun submissionUpdated(config: EditorConfiguration, submission: Submission?) {
        oldSubmissionCreatedState = config
        // A given submission replaces the one held in the configuration.
        if (submission != null) config.submission = submission
        activity?.invalidateOptionsMenu()
    }

    /** Main button: the next visible page. */
    fun showNextPage() {
        // The next page is the one with the smallest position above the current one, so gaps and
        // order do not matter: with positions [1, 3, 7] and current 3 it picks 7. On the last page
        // it returns.
        val current = pageNavigationViewModel.currentPage.value?.position ?: return
        val next = pageNavigationViewModel.pages.value.orEmpty().filter { it.position > current }.minByOrNull { it.position } ?: return
        pageNavigationViewModel.selectPage(next.position)
    }

    /** Previous button: the previous visible page. */
    fun showPreviousPage() {
        val current = pageNavigationViewModel.currentPage.value?.position ?: return
        // Mirror of showNextPage: the largest position below the current one; on the first page
        // nothing happens.
        val previous = pageNavigationViewModel.pages.value.orEmpty().filter { it.position < current }.maxByOrNull { it.position } ?: return
        pageNavigationViewModel.selectPage(previous.position)
    }

    /** Page counter: opens the page picker sheet. */
    fun openPagePicker() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** Starts following the device position once a location permission is granted. */
    fun onLocationPermissionResult(activity: FragmentActivity, granted: Boolean) {
        // A finishing activity gets no location updates.
        if (granted && !activity.isFinishing) locationViewModel.startLocationUpdates()
    }

    /** Observer of the editor's configuration. */
    private fun onEditorConfiguration(configuration: EditorConfiguration?) {
        // The observer fires only while the view lifecycle is started, so the binding exists here.
        val binding = binding!!
        if (configuration != null) {
            state = configuration
            // The same keys are read back in onViewCreated after a restore.
            stateSaver.state.putParcelable("EDITOR_QUERY_MODE_STATE_KEY", configuration.editorQuery)
            stateSaver.state.putString("SUBMISSION_ID_STATE_KEY", configuration.submission.submissionId)
            stateSaver.state.putBoolean("READ_ONLY_STATE_KEY", configuration.readOnly)
            // The page bar (the sheet's previous, counter and next) shows only when the layout has more than one page.
            binding.container.visibility = if (configuration.layout.pages.size > 1) View.VISIBLE else View.GONE
            // Replacing rather than adding means a later configuration swaps the picker instead of
            // stacking a second one.
            childFragmentManager.beginTransaction().replace(R.id.fragment_editor_page_picker_fragment, PagePickerFragment()).commit()
            // BottomSheetBehavior.from throws IllegalArgumentException unless the container's
            // layout params carry a BottomSheetBehavior.
            val behavior = BottomSheetBehavior.from(binding.container)
            bottomSheetBehavior = behavior
            // The sheet reports only to this EditorBottomSheetCallback.
            @Suppress("DEPRECATION")
            behavior.setBottomSheetCallback(EditorBottomSheetCallback(configuration, this))
            // Both view models get the configuration before the pages are posted.
            submissionViewModel.editorConfiguration = configuration
            pageNavigationViewModel.editorConfiguration = configuration
            // Pages are posted sorted; an existing current page is kept, else the first one.
            val pages = configuration.layout.pages.sortedBy { it.position }
            pageNavigationViewModel.pages.value = pages
            pageNavigationViewModel.currentPage.value = pageNavigationViewModel.currentPage.value ?: pages.firstOrNull()
            pageNavigationViewModel.updateNavigationState()
            // The scanner handler runs only after the location permissions are granted.
            activityHelper?.requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) { granted ->
                if (granted) ScannerLaunchHandler(this, 1, configuration).invoke(requireContext()) }
            // Builds the field mediator off the main thread in the fragment's lifecycle scope, so
            // it is cancelled when the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) { EditorMediatorInitializer(this@EditorFragment, configuration).run() }
        } else {
            // Without a configuration, the loading indicator is shown and the list is hidden.
            binding.loader.visibility = View.VISIBLE
            binding.recyclerList.visibility = View.GONE
        }
    }

    /** Prepares the editor menu. */
    private fun onPrepareEditorMenu(menu: Menu) {
                // Tooltips show only when a configuration with tooltips is loaded. Duplicate shows
                // only for a loaded first-level structure without task settings whose submission
                // source is not BROADCAST; for example, a first-level form with task settings
                // hides it.
                val tooltipsItem = menu.findItem(R.id.editor_menu_show_tooltips)
                val fragment = this
                if (tooltipsItem != null) {
                    val state = fragment.editorState
                    tooltipsItem.isVisible = state != null && state.hasTooltips
                }
                val duplicateItem = menu.findItem(R.id.editor_menu_duplicate)
                if (duplicateItem != null) {
                    val state = fragment.editorState
                    var visible = true
                    if (state != null) {
                        val structure = state.structure
                        val firstLevel = structure.settings.firstLevel
                        val noTaskSettings = structure.settings.taskSettings == null
                        val notBroadcast = state.submission.source != SubmissionSource.BROADCAST
                        if (!firstLevel || !noTaskSettings || !notBroadcast) {
                            visible = false
                        }
                    } else {
                        visible = false
                    }
                    duplicateItem.isVisible = visible
                }
    }
}
