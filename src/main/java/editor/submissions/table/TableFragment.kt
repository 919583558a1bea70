/*
 * Shows a filtered listing of submissions as an editable grid inside one RecyclerView.
 * onViewCreated checks the table configuration off the main thread. On success, setupTableView
 * sizes the columns and builds the grid layout, decorations and touch handling, then
 * loadSubmissions observes the submissions LiveData. On each emission it rebuilds a ConcatAdapter:
 * a corner cell, the header row, a title adapter and a submission adapter per group, and the
 * optional add row. Cell events arrive through the listener interfaces and open dialogs, the
 * action bar editor or activity launchers owned by SubmissionListingActivity. The groups list,
 * adaptersByItem and actionMode are shared state that drives span lookup, selection clearing and
 * group toggling; setupTableView must run before loadSubmissions, because it initialises the
 * lateinit adapters and tableActionBar.
 */
package editor.submissions.table

import app.editor.actionbar.TableActionBar.ActionBarState
import app.editor.actionbar.TableActionBar
import adapters.AddSubmissionAdapter
import adapters.CornerAdapter
import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.DisplayMetrics
import android.util.Size
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editor.location2.LocationFieldData
import app.cells.CellContent
import app.cells.CellViewHolder
import app.cells.TableCellsViewModel
import com.elvotia.air.base.common.components.TimePickerDialog2
import com.elvotia.air.core.entities.CompleteSubmissionItem
import com.elvotia.air.core.entities.StructureFieldIdentifier
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.core.entities.TableConfigError
import com.elvotia.air.core.entities.TableConfigWarning
import com.elvotia.air.core.entities.TableValidation
import com.elvotia.air.editor.R
import com.elvotia.air.editor.databinding.FragmentTableBinding
import com.elvotia.air.editor.fields.base.dedicated_screens.FieldDedicatedScreenActivity
import com.elvotia.air.editor.fields.data.image.ImagePreviewActivity
import com.elvotia.air.editor.fields.data.lists.ListItemPickerActivity
import com.elvotia.air.editor.fields.data.location.LocationPickerActivity
import com.elvotia.air.editor.fields.data.user.UserPickerActivity
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.v2.base.R as BaseR
import app.submissions.ui2.DurationLambda
import app.concurrent.TimeFormatter
import app.editor.groups.GroupTitleAdapter
import app.editor.groups.SubmissionGroup
import structure.StructureFieldAdapter
import editor.fields.image.ImagePickerDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.submission.ui.SubmissionListingViewModel
import app.submission.ui.SubmissionRelationViewModel
import app.editor.listitem.ListFieldBase
import app.editor.location2.LocationFinder
import app.moment.ZonedMoment
import app.navigation.NavigationIntentsKt.createEditIntent
import app.navigation.SubmissionListingParams
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.java.KoinJavaComponent
import app.session.DatePickerListener
import app.session.DeepLinkRegistry
import date.DateItemSaver
import app.ui.MessageType
import app.ui.hideKeyboard
import ui.showConfirmDialog
import app.ui.showKeyboard
import app.ui.showSnackbar
import app.userpicker.UserPickerExtra
import delegates.viewBinding

/**
 * The same instance is passed to the action bar, the title adapters, the submission adapters, the
 * add row and the touch listener, so every table callback comes back to this fragment.
 */
class TableFragment : Fragment(R.layout.fragment_table),
    TableEventListener,
    GroupTitleAdapter.GroupTitleListener,
    SubmissionAdapter.GroupProvider,
    TableActionBar.ActionBarListener,
    AddSubmissionAdapter.Listener {

    /**
     * Bound to fragment_table; valid only while the fragment's view exists.
     */
    val binding by viewBinding(FragmentTableBinding::bind)
    /**
     * Scoped to the host activity, so this fragment and the activity read the same view model
     * instance.
     */
    val tableViewModel: TableViewModel by activityViewModel()

    /**
     * Also handed to every SubmissionAdapter, and used as the place where the cell being edited by
     * an image picker is kept.
     */
    private val cellsViewModel: TableCellsViewModel by activityViewModel()

    val listingViewModel: SubmissionListingViewModel by activityViewModel()

    val relationViewModel: SubmissionRelationViewModel by activityViewModel()

    /**
     * Resolved through Koin lazily, on first access.
     */
    internal val locationFinder: LocationFinder by KoinJavaComponent.inject<LocationFinder>(LocationFinder::class.java)

    /**
     * Column width in dp, set in setupTableView and passed to the corner, header and submission
     * adapters; multiplied by density to get the touch cell size.
     */
    var columnWidth = 0
    lateinit var concatAdapter: ConcatAdapter
    /**
     * Shared stable ids require every child adapter to give ids that are unique across the whole
     * concatenated list.
     */
    val concatConfig = ConcatAdapter.Config.Builder()
        .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
        .build()
    lateinit var cornerAdapter: CornerAdapter
    lateinit var headersAdapter: StructureFieldAdapter
    /**
     * Created only for a relation listing that allows creation; it is taken out of the
     * ConcatAdapter while action mode is on and put back when it ends.
     */
    private var addSubmissionAdapter: AddSubmissionAdapter? = null
    lateinit var tableActionBar: TableActionBar
    /**
     * Flattened submissions of all groups, in group order; given to the action bar on every load.
     */
    private var allSubmissions: List<Submission> = emptyList()
    @JvmField
    var groups: List<SubmissionGroup> = emptyList()
    /**
     * Snapshot of the groups before a regrouping, used to carry expansion and selection over to
     * the new groups.
     */
    private var previousGroups: List<SubmissionGroup> = emptyList()
    /**
     * Holder whose background marks the cell in use; setActiveCell redraws the old one when it
     * changes.
     */
    private var activeCellHolder: CellViewHolder<SubmissionItem>? = null
    /**
     * Kept so that a reload removes the observer from the old LiveData before observing the new
     * one; otherwise both sources would rebuild the adapters.
     */
    private var submissionsSource: LiveData<*>? = null
    @JvmField
    val adaptersByItem = LinkedHashMap<SubmissionItem?, Pair<GroupTitleAdapter?, SubmissionAdapter?>>()
    @JvmField
    var actionMode: ActionMode? = null
    /** True while the table reloads its relation once on an empty first load. */
    @JvmField
    var isRefreshing = false

    /**
     * Contextual mode used for selecting submissions; ending it, by delete or by cancel, always
     * goes through onDestroyActionMode.
     */
    @JvmField
    val actionModeCallback = object : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            // Deletion asks for confirmation first; the selections of all groups are deleted
            // together, and finishing the mode then clears them.
            return if (item?.itemId == R.id.menu_table_action_mode_delete) {
                requireActivity().showConfirmDialog(
                    R.string.table_delete_title,
                    R.string.table_delete_are_you_sure,
                    onConfirm = {
                        tableViewModel.deleteSubmissions(groups.flatMap { it.selection })
                        actionMode?.finish()
                    },
                    cancelable = true,
                )
                true
            } else {
                false
            }
        }

        // Inflates the delete menu; a null inflater or menu throws instead of showing an empty
        // mode.
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            val menuInflater = mode?.menuInflater
            if (menuInflater != null) {
                menuInflater.inflate(
                    R.menu.menu_table_action_mode,
                    menu ?: throw IllegalStateException("Menu should not be null"),
                )
                // The add row is hidden while submissions are being selected
                addSubmissionAdapter?.let { concatAdapter.removeAdapter(it) }
                return true
            }
            throw IllegalStateException("Menu inflater should not be null")
        }

        // Undoes the selection: each group's selected ids are copied before the set is cleared, so
        // those rows can be redrawn unselected, and the title at position 0 of each title adapter
        // is redrawn.
        override fun onDestroyActionMode(mode: ActionMode?) {
            actionMode = null
            groups.forEach { group ->
                val selectedIds = buildList { addAll(group.selection) }
                group.selection.clear()
                // The key is looked up by equality so a null group item, the ungrouped case, also
                // finds its adapters.
                val key = adaptersByItem.keys.firstOrNull { it == group.groupItem }
                adaptersByItem[key]?.second?.let { submissionAdapter ->
                    selectedIds.forEach { submissionAdapter.refreshSubmission(it) }
                }
                adaptersByItem[key]?.first?.notifyItemChanged(0)
            }
            // Re-adding appends the add row, which puts it back as the last item where the span
            // lookup expects it.
            addSubmissionAdapter?.let { concatAdapter.addAdapter(it) }
            tableActionBar.binding.root.visibility = View.VISIBLE
        }

        // Returns false because the menu is not changed after creation.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    }

    /**
     * The relation view model is attached before anything else; without a current filter the view
     * is left unbuilt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tableViewModel.attachRelationViewModel(relationViewModel)
        val submissionFilter = listingViewModel.currentFilter.value ?: return
        // Validation runs on the IO dispatcher; every view change is switched back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = tableViewModel.validateView(
                submissionFilter,
                (listingViewModel.listingParams as? SubmissionListingParams.WithRelation)?.conditionValues.orEmpty(),
            )

            when (result) {
                is TableValidation.Error -> withContext(Dispatchers.Main) {
                    // Each configuration error has its own message, and only the error text is
                    // shown; the table stays hidden.
                    binding.fragmentTableError.setText(when (result.configError) {
                        TableConfigError.NO_STRUCTURES -> R.string.table_configuration_error_no_structures
                        TableConfigError.MULTIPLE_STRUCTURES -> R.string.table_configuration_error_structure
                        TableConfigError.HAS_CONDITION -> R.string.table_configuration_error_condition
                        TableConfigError.HAS_WORKFLOW -> R.string.table_configuration_error_workflow
                        TableConfigError.NO_USABLE_FIELDS -> R.string.table_configuration_error_no_fields
                    })
                    binding.fragmentTableError.visibility = View.VISIBLE
                }
                is TableValidation.Success -> withContext(Dispatchers.Main) {
                    setupTableView()
                }
            }
        }
    }

    /**
     * Must run on the main thread after a successful validation; it initialises the lateinit
     * adapters and action bar that loadSubmissions and the callbacks use.
     */
    private fun setupTableView() {
        // Window width in pixels: from the current window metrics on API 30 and above, from the
        // default display on older versions.
        val widthPx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().windowManager.currentWindowMetrics.bounds.width()
        } else {
            val display = requireActivity().windowManager.defaultDisplay
            display.width
        }

        // Density relative to 160 dpi; for example, 1080 px at 480 dpi gives 3.0 and a width of
        // 360 dp.
        val density = requireContext().resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()
        val dpWidth = (widthPx / density).toInt()

        // Converts the minimum column width from pixels to dp so it can be compared with the
        // computed width.
        val minWidth = (requireContext().resources.getDimension(R.dimen.table_column_width) / requireContext().resources.displayMetrics.density).toInt()
        // Total of all span sizes; a wider column takes more spans.
        val columnNumber = tableViewModel.spanSizes.sum()
        // For example, 360 dp and 5 spans give (360 - 5) / 5 = 71 dp; if the minimum is larger,
        // the minimum is used and the grid becomes wider than the screen.
        columnWidth = ((dpWidth - columnNumber) / columnNumber).let {
            if (it >= minWidth) it else minWidth
        }
        // Built here so that tableActionBar exists before loadSubmissions writes to it.
        tableActionBar = TableActionBar(binding.tableActionBar, this, tableViewModel, relationViewModel, viewLifecycleOwner)
        binding.fragmentTableScrollView.visibility = View.VISIBLE
        binding.fragmentTableError.visibility = View.GONE
        val recycler = binding.fragmentTableRecycler
        // Keeps two rows' worth of cells cached off screen.
        recycler.setItemViewCacheSize(tableViewModel.cellsPerSubmission * 2)
        // Removes earlier decorations so that a repeated setup does not stack dividers.
        while (recycler.itemDecorationCount > 0) {
            recycler.removeItemDecorationAt(0)
        }
        // The span count equals the span total, so the cells of one submission fill one grid row.
        recycler.layoutManager = GridLayoutManager(
            recycler.context,
            tableViewModel.spanSizes.sum(),
            GridLayoutManager.VERTICAL,
            false,
        )

        cornerAdapter = CornerAdapter(tableViewModel, columnWidth)

        headersAdapter = StructureFieldAdapter(
            tableViewModel.structureFields,
            ArrayList<Number>(tableViewModel.spanSizes),
            columnWidth,
            tableViewModel.columns,
        )
        // The add row exists only for a relation listing whose configuration allows creation.
        if (listingViewModel.relationConfig?.allowCreation == true && listingViewModel.listingParams is SubmissionListingParams.WithRelation) {
            addSubmissionAdapter = AddSubmissionAdapter(this)
        }
        ContextCompat.getDrawable(recycler.context, R.drawable.table_divider)?.let { divider ->
            recycler.addItemDecoration(
                DividerItemDecoration(recycler.context, DividerItemDecoration.VERTICAL).apply { setDrawable(divider) },
            )
            recycler.addItemDecoration(
                DividerItemDecoration(recycler.context, DividerItemDecoration.HORIZONTAL).apply { setDrawable(divider) },
            )
        }
        // Added after the dividers; it is given the header and corner adapters.
        recycler.addItemDecoration(TableHeadersItemDecoration(recycler, headersAdapter, cornerAdapter))
        val context = requireContext()
        // Width converts the dp column width to pixels; the height dimension is already in pixels.
        val cellSize = Size(
            (columnWidth * resources.displayMetrics.density).toInt(),
            resources.getDimension(R.dimen.table_column_height).toInt(),
        )
        recycler.addOnItemTouchListener(TableTouchListener(context, recycler, cellSize, this))
        // Starts on IO but switches straight to Main, so loadSubmissions starts on the main thread
        // where it observes LiveData.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                loadSubmissions()
            }
        }
    }

    /**
     * Suspends while grouping; the result replaces groups, and allSubmissions is derived from it.
     */
    suspend fun refreshGroups(submissions: List<Submission>) {
        previousGroups = buildList { addAll(groups) }
        groups = tableViewModel.groupSubmissionsUseCase.loadGroupedSubmissions(
            submissions,
            tableViewModel.fieldsByName,
            tableViewModel.submissionsView?.options,
        )
        // Expansion and selection survive a refresh of the groups
        groups.forEach { group ->
            val previousGroup = previousGroups.firstOrNull { it.groupItem == group.groupItem }
            if (previousGroup != null) {
                group.visible = previousGroup.visible
                group.selection.clear()
                group.selection.addAll(previousGroup.selection)
            }
        }
        // allSubmissions lists the submissions group by group, in the order of the groups.
        allSubmissions = groups.map { it.submissions }.flatten()
        // Only one group with a null group item counts as ungrouped; the flag is set here only in
        // that case.
        if (groups.size == 1 && groups.first().groupItem == null) {
            cornerAdapter.isSingleGroup = true
        }
    }

    /**
     * Shows one warning per call; the snackbar callback receives this fragment.
     */
    fun showNextWarning() {
        if (tableViewModel.warnings.isNotEmpty()) {
            // Removed before the activity check, so if the fragment is detached the warning is
            // used up without being shown.
            val warning = tableViewModel.warnings.removeAt(0)
            val activity = activity ?: return
            val message = when (warning) {
                TableConfigWarning.MISSING_FIELDS -> getString(R.string.table_incompatible_fields_error)
                // The count picks the plural form and also fills the text; for example, 3 gives
                // the plural form with "3".
                TableConfigWarning.MISSING_SUBMISSIONS -> resources.getQuantityString(
                    R.plurals.table_old_version_error,
                    tableViewModel.missingSubmissionCount,
                    tableViewModel.missingSubmissionCount,
                )
            }
            val snackbar = activity.showSnackbar(message, MessageType.INFO)
            snackbar.addCallback(SnackbarShownCallback(this))
        }
    }

    /**
     * Maps the field's dependency text to a load state; any other value, including null, gives
     * NONE.
     */
    private fun StructureFieldType.ListField.partialMode(): ListFieldBase.LoadState {
        return when (dependency) {
            "partial" -> ListFieldBase.LoadState.START
            "continue" -> ListFieldBase.LoadState.CONTINUATION
            "end" -> ListFieldBase.LoadState.END
            else -> ListFieldBase.LoadState.NONE
        }
    }

    /**
     * Launched through the host's pickImageLauncher; if the host is not a
     * SubmissionListingActivity, nothing opens.
     */
    override fun onFieldScreenRequested(submissionId: String, structureFieldIdentifier: StructureFieldIdentifier) {
        val intent = FieldDedicatedScreenActivity.IntentFactory.createIntent(
            requireContext(),
            submissionId,
            structureFieldIdentifier,
            true,
        )
        (requireActivity() as? SubmissionListingActivity)?.pickImageLauncher?.launch(intent)
    }

    /**
     * The cell is stored in cellsViewModel before the dialog opens, where the picked result can
     * find its target.
     */
    override fun onAddImageClicked(content: CellContent) {
        setActiveCell(activeCellHolder, null)
        val activity = requireActivity() as? SubmissionListingActivity ?: return
        cellsViewModel.cell = content

        val structureField = content.structureField
        val field = structureField?.typedField as? StructureFieldType.ImageField
        if (field != null) {
            // A null source list allows both camera and gallery; a list allows only the sources it
            // names.
            val cameraAllowed = field.allowedSources?.contains("camera") ?: true
            val galleryAllowed = field.allowedSources?.contains("gallery") ?: true
            ImagePickerDialogFragment(cameraAllowed, galleryAllowed).let { dialog ->
                activity.supportFragmentManager.setFragmentResultListener("PICKED_MODE_EXTRA", activity, activity)
                dialog.show(activity.supportFragmentManager, "DialogFragment")
            }
        }
    }

    /**
     * Returns without action when the item is not a file item, the field is missing or not an
     * image field, or there is no file at the position.
     */
    override fun onImageClicked(content: CellContent, view: ImageView, position: Int) {
        val submissionItemFile = content.submissionItem as? SubmissionItemFile ?: return
        val structureField = content.structureField ?: return
        val field = structureField.typedField as? StructureFieldType.ImageField ?: return

        val fileName = try {
            submissionItemFile.value.getOrNull(position) ?: return
        } catch (indexOutOfBounds: IndexOutOfBoundsException) {
            return
        }

        // The preview gets the field label, the file, the whole item and the field's maximum.
        val intent = ImagePreviewActivity.IntentFactory.newIntent(
            requireContext(),
            structureField.label.orEmpty(),
            fileName,
            submissionItemFile,
            true,
            field.max,
        )

        (requireActivity() as? SubmissionListingActivity)?.pickImageLauncher?.launch(intent)
    }

    /**
     * Any highlighted cell is cleared before the list picker opens.
     */
    override fun onListPickerRequested(
        submissionId: String,
        listField: StructureFieldType.ListField,
        fieldName: String,
        fieldLabel: String?,
        initialList: SubmissionItemList,
    ) {
        setActiveCell(activeCellHolder, null)

        val intent = Intent(requireContext(), ListItemPickerActivity::class.java).apply {
            putExtra("EXTRA_LIST_ITEM_SUBMISSION_ID", submissionId)
            putExtra("EXTRA_LIST_FIELD_LABEL", fieldLabel)
            putExtra("isMultipleSelection", listField.multiple)
            putExtra("fieldName", fieldName)
            putExtra("parentId", listField.linkedList)
            // The list item's value is passed as a long array of selected ids.
            putExtra("selectedItems", initialList.value.toLongArray())
            putExtra("isMultipleSelection", listField.multiple == true)
            putExtra("HAS_QR_CODE", listField.scannable == true)

            // Depth is sent only for the three partial load states.
            if (listField.partialMode() != ListFieldBase.LoadState.NONE) {
                putExtra("depth", listField.depth)
            }

            // Continuation and end states mark the entry as partial; START does not.
            putExtra(
                "IS_PARTIAL_ENTRY",
                listField.partialMode() == ListFieldBase.LoadState.CONTINUATION || listField.partialMode() == ListFieldBase.LoadState.END,
            )
        }
        (requireActivity() as? SubmissionListingActivity)?.dataListLauncher?.launch(intent)
    }

    /**
     * Opens the location picker, starting from the current location value.
     */
    override fun onLocationPickerRequested(
        submissionId: String,
        fieldName: String,
        fieldLabel: String?,
        initialLocation: SubmissionItemLocation,
    ) {
        setActiveCell(activeCellHolder, null)

        val intent = Intent(requireContext(), LocationPickerActivity::class.java).apply {
            // Only the values that are present are put; latitude and longitude are converted to
            // Double.
            initialLocation.value?.let { putExtra("address", it) }
            initialLocation.latitude?.let { putExtra("latitude", it.toDouble()) }
            initialLocation.longitude?.let { putExtra("longitude", it.toDouble()) }
            putExtra("EXTRA_LOCATION_FIELD_LABEL", fieldLabel)
            putExtra("EXTRA_LOCATION_ITEM_SUBMISSION_ID", submissionId)
            putExtra("EXTRA_LOCATION_ITEM_FIELD_NAME", fieldName)
        }
        (requireActivity() as? SubmissionListingActivity)?.locationLauncher?.launch(intent)
    }

    /**
     * Any highlighted cell is cleared before the user picker opens with the given users, title and
     * field name.
     */
    override fun onUserPickerRequested(users: UserPickerExtra?, fieldName: String, title: String?) {
        setActiveCell(activeCellHolder, null)
        val intent = Intent(requireContext(), UserPickerActivity::class.java).apply {
            putExtra("TITLE_EXTRA", title)
            putExtra("USERS_EXTRA", users)
            putExtra("EXTRA_USER_FIELD_NAME", fieldName)
        }
        (requireActivity() as? SubmissionListingActivity)?.userLauncher?.launch(intent)
    }

    /**
     * Fetches the LiveData on IO, then observes it with the fragment as owner. Each emission
     * launches a coroutine because regrouping suspends, and it rebuilds every adapter from
     * scratch.
     */
    private suspend fun loadSubmissions() {
        val submissions = withContext(Dispatchers.IO) { tableViewModel.getSubmissions() }
        submissionsSource?.removeObservers(this)
        submissionsSource = submissions
        submissions.observe(this) { items ->
            lifecycleScope.launch {
                // Validation and save read the rows shown.
                tableViewModel.submissions = items
                refreshGroups(items)
                // The map is cleared first so that groups from an earlier emission leave no
                // adapters behind.
                adaptersByItem.clear()
                // Order matters for the span lookup: corner and headers first, then each group's
                // title followed by its rows, then the add row.
                val adapters = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(cornerAdapter, headersAdapter)
                groups.forEach { group ->
                    val groupTitleAdapter = GroupTitleAdapter(lifecycleScope, this@TableFragment, tableViewModel, group)
                    val submissionAdapter = SubmissionAdapter(viewLifecycleOwner.lifecycleScope, this@TableFragment, cellsViewModel, cellsViewModel, this@TableFragment, group, tableViewModel, columnWidth)
                    adaptersByItem[group.groupItem] = groupTitleAdapter to submissionAdapter
                    adapters.add(groupTitleAdapter)
                    adapters.add(submissionAdapter)
                }
                // The add row is left out while selection mode is active; onDestroyActionMode adds
                // it back.
                addSubmissionAdapter?.let { if (actionMode == null) adapters.add(it) }
                concatAdapter = ConcatAdapter(concatConfig, adapters)
                binding.fragmentTableRecycler.adapter = concatAdapter
                // Must follow the adapter swap, because the span lookup reads
                // concatAdapter.itemCount and the group positions.
                updateGridSpans()
                updateCornerAdapter()
                showNextWarning()
                // The action bar follows the rows and their statuses.
                val bar = tableActionBar
                with(bar) {
                    this.submissions = allSubmissions

                    // A cell being edited keeps its editing state; otherwise the bar is moved to
                    // the save state.
                    if (state != ActionBarState.EDITING) updateToSaveState()

                    // Counts submissions per status; for example, three submissions with two in
                    // one status show "2" on that status's chip.
                    val numbers = this.submissions
                        .groupingBy(Submission::status)
                        .eachCount()

                    enumValues<SubmissionStatus>().forEach { status ->
                        chipForStatus(status).apply {
                            val num = numbers[status]

                            num?.let {
                                chipForStatus(status).text = it.toString()
                            }

                            // A chip whose status has no submissions is hidden.
                            visibility = if (num != null && num > 0) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }

    // null when there is no group, else whether more than half of the groups are expanded
    fun isMajoritySelected(): Boolean? {
        // For example, 5 groups with 3 expanded gives 3 > 2, true; 4 groups with 2 expanded gives
        // 2 > 2, false.
        if (groups.isEmpty()) return null
        val expandedCount = groups.count { it.visible }
        return expandedCount > groups.size / 2
    }

    fun updateCornerAdapter() {
        // Null, for no groups, is passed on to the corner adapter as it is.
        cornerAdapter.allExpanded = isMajoritySelected()
        cornerAdapter.notifyItemChanged(0)
    }

    /**
     * Computes the adapter positions of the group titles. Positions start after the corner and
     * header cells, which take cellsPerSubmission positions. Each group takes 1 title position,
     * plus its rows only if expanded. For example, with cellsPerSubmission 4, an expanded group of
     * 2 and then a collapsed group, the titles sit at 4 and 4 + 8 + 1 = 13.
     */
    fun updateGridSpans() {
        val groupsPositions = if (groups.size == 1 && groups.first().groupItem == null) {
            emptyList()
        } else {
            val positions = ArrayList<Int>()
            var position = tableViewModel.cellsPerSubmission
            for (group in groups) {
                positions.add(position)
                position += (if (group.visible) group.submissions.size * tableViewModel.cellsPerSubmission else 0) + 1
            }
            positions
        }
        val layoutManager = binding.fragmentTableRecycler.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    // The add row spans the full width; the check matches the only case in which
                    // it is the last item.
                    position == concatAdapter.itemCount - 1 && addSubmissionAdapter != null && actionMode == null -> {
                        tableViewModel.spanSizes.sum()
                    }

                    // With no titles, corner plus headers and every row repeat the same cell
                    // pattern, so the position modulo fields plus one picks the span.
                    groupsPositions.isEmpty() -> {
                        val pos = position % (tableViewModel.structureFields.size + 1)
                        tableViewModel.spanSizes[pos]
                    }

                    // GroupTitleAdapter
                    groupsPositions.contains(position) -> {
                        tableViewModel.spanSizes.sum()
                    }

                    // SubmissionAdapter
                    else -> {
                        // Removes the titles before this position to get a position in the
                        // pattern; in the example above, position 6 with 3 fields gives 6 - 1 = 5,
                        // then 5 % 4 = 1.
                        var pos = position - groupsPositions.sumOf { if (position > it) 1L else 0L }.toInt()
                        pos %= (tableViewModel.structureFields.size + 1)
                        tableViewModel.spanSizes[pos]
                    }
                }
            }
        }
    }

    /**
     * Asks for fine location through the host's DeepLinkRegistry; if the host is not one, nothing
     * is requested.
     */
    override fun onCurrentLocationRequested(locationCallback: (LocationFieldData) -> Unit) {
        (requireActivity() as? DeepLinkRegistry)?.registerPaths(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
            ),
        ) { _ ->
            // The host calls back only once the permission is granted.
            run {
                lifecycleScope.launch { HereLocationCoroutine(this@TableFragment, locationCallback)() }
            }
        }
    }

    /**
     * Stores the content in the table view model, redraws the old holder's background, records the
     * new holder, then redraws the holder that the matching submission adapter keeps for this
     * content.
     */
    private fun setActiveCell(cellViewHolder: CellViewHolder<SubmissionItem>?, content: CellContent?) {
        tableViewModel.cellContent = content
        activeCellHolder?.refreshBackground()
        activeCellHolder = cellViewHolder
        val key = adaptersByItem.keys.firstOrNull { it == content?.submissionItem }
        (adaptersByItem[key]?.second?.holders?.get(content) as? CellViewHolder<*>)?.refreshBackground()
    }

    /**
     * Any highlighted cell is cleared before the date dialog opens.
     */
    override fun onDatePickerRequested(initialValue: ZonedMoment, withTime: Boolean, minDate: ZonedMoment?, maxDate: ZonedMoment?, callback: (ZonedMoment?) -> Unit) {
        setActiveCell(activeCellHolder, null)

        val dialogListener = DatePickerListener(withTime, requireContext(), initialValue, callback)
        val year = initialValue.year
        // Months in DatePickerDialog count from zero, so March (3) becomes 2.
        val month = initialValue.month.value - 1
        val dayOfMonth = initialValue.dayOfMonth

        val dialog = DatePickerDialog(
            requireContext(),
            BaseR.style.AppTheme_Dialog,
            dialogListener,
            year,
            month,
            dayOfMonth,
        )
        minDate?.let {
            // Limits are set in epoch milliseconds from the moment's instant.
            dialog.datePicker.minDate = it.instant.toEpochMilliseconds()
        }

        maxDate?.let {
            dialog.datePicker.maxDate = it.instant.toEpochMilliseconds()
        }

        // The neutral button clears the value by calling the callback with null.
        dialog.setButton(
            DatePickerDialog.BUTTON_NEUTRAL,
            dialog.context.getText(BaseR.string.date_picker_clear_button),
        ) { _, _ -> callback(null) }

        dialog.show()
    }

    /**
     * Any highlighted cell is cleared before the duration dialog opens.
     */
    override fun onDurationPickerRequested(duration: Long, durationLambda: DurationLambda, clearCallback: () -> Unit) {
        setActiveCell(activeCellHolder, null)
        // Parts 0, 1 and 2 of the split duration are used as hours, minutes and seconds.
        val hour = TimeFormatter.split(duration)[0]
        val minute = TimeFormatter.split(duration)[1]
        val second = TimeFormatter.split(duration)[2]

        // The listener gets both the lambda for a chosen duration and the clear callback.
        val timePickerDialog = TimePickerDialog2(
            requireContext(),
            BaseR.style.AppTheme_Dialog_LargeWidth,
            DurationSetListener(durationLambda, clearCallback),
            hour.toInt(),
            minute.toInt(),
            second.toInt(),
        )
        timePickerDialog.show()
    }

    /**
     * Saves the current moment into the cell's date item on IO; the cast throws ClassCastException
     * if the item is not a date item.
     */
    fun onOnNowDate(content: CellContent) {
        lifecycleScope.launch(Dispatchers.IO) {
            val dateField = content.submissionItem as SubmissionItemDate
            KoinJavaComponent.get<DateItemSaver>(DateItemSaver::class.java)
                .saveItem(dateField, ZonedMoment.now())
        }
    }

    override fun onSubmissionOpenRequested(submissionId: String) {
        // Opening is skipped only when the title column option says to prevent it; a missing
        // option allows it.
        if (tableViewModel.submissionsView?.options?.titleColumn?.preventOpening != true) {
            setActiveCell(activeCellHolder, null)
            startActivity(createEditIntent(6, submissionId, false, false))
        }
    }

    /**
     * Reverse lookup: finds the group whose stored submission adapter is this adapter, or null.
     */
    override fun getGroup(submissionsAdapter: SubmissionAdapter): SubmissionGroup? {
        return groups.firstOrNull { adaptersByItem[it.groupItem]?.second == submissionsAdapter }
    }

    /**
     * Finds the group whose stored title adapter is this adapter, or null.
     */
    override fun getSubmissionGroup(adapter: GroupTitleAdapter): SubmissionGroup? {
        return groups.firstOrNull { adaptersByItem[it.groupItem]?.first == adapter }
    }

    /**
     * Returns the group's index, or a fixed fallback value when the adapter belongs to no current
     * group.
     */
    override fun getGroupPosition(adapter: GroupTitleAdapter): Int {
        val group = groups.firstOrNull { adaptersByItem[it.groupItem]?.first == adapter }
        return if (group != null) groups.indexOf(group) else 1234567890
    }

    /**
     * Return value tells the action bar whether saving went ahead.
     */
    override suspend fun actionBarWillSwitchToSaveState(): Boolean {
        // The action bar has just validated the drafts: with none valid there is nothing to save,
        // so only the progress indicator is hidden.
        if (tableViewModel.getValidation().validSubmissionIds.isEmpty()) {
            tableActionBar.binding.progressView.visibility = View.INVISIBLE
            return false
        }
        // Outside a relation, the submissions are sent and then reloaded, which replaces the
        // observed LiveData.
        if (!relationViewModel.active) {
            tableViewModel.sendSubmissions()
            loadSubmissions()
            return true
        }
        // Inside a relation, the result goes back to the activity instead of being sent here.
        onRelationConfirmed()
        tableActionBar.binding.progressView.visibility = View.INVISIBLE
        return true
    }

    /**
     * Finishes only when a relation configuration exists and the host is a
     * SubmissionListingActivity.
     */
    fun onRelationConfirmed() {
        val config = listingViewModel.relationConfig
        if (config != null) {
            (activity as? SubmissionListingActivity)?.finishWithResult()
        }
    }

    /**
     * Leaving the edit state clears the highlighted cell.
     */
    override fun actionBarDidCancelEdition() {
        setActiveCell(activeCellHolder, null)
    }

    /**
     * Toggles a group's expansion. The edit is cancelled, the keyboard hidden and the bar set to
     * TO_SAVE first. Spans are updated after the refresh, because title positions depend on which
     * groups are expanded; then the corner is updated.
     */
    override fun setSubmissionGroup(group: SubmissionGroup) {
        tableActionBar.listener.actionBarDidCancelEdition()
        tableActionBar.binding.tableActionBarEditText.hideKeyboard()
        tableActionBar.applyState(ActionBarState.TO_SAVE)
        // Matched by group item, so a group from an older grouping still finds the current one.
        val currentGroup = groups.firstOrNull { it.groupItem == group.groupItem } ?: return
        currentGroup.visible = !currentGroup.visible
        adaptersByItem[currentGroup.groupItem]?.second?.refreshGroup()
        updateGridSpans()
        updateCornerAdapter()
    }

    /**
     * Starts editing a cell in the action bar's text field, and highlights it first.
     */
    override fun onCellMenuRequested(content: CellContent, view: View, cellViewHolder: CellViewHolder<SubmissionItem>) {
        setActiveCell(cellViewHolder, content)
        tableActionBar.applyState(ActionBarState.EDITING)
        val editText = tableActionBar.binding.tableActionBarEditText
        val textWatcher = tableActionBar.callback
        // The watcher is detached while the text is set by code, so filling in the current value
        // is not treated as an edit; it is attached again at the end.
        editText.removeTextChangedListener(textWatcher)
        editText.showKeyboard()
        tableActionBar.currentSubmission = content
        val submissionItem = content.submissionItem
        if (submissionItem != null) {
            val structureField = content.structureField
            if (structureField != null) {
                editText.setText(submissionItem.toFormattedString(structureField))
                editText.inputType =
                    if (submissionItem is SubmissionItemNumber) {
                        val field = structureField.typedField as? StructureFieldType.NumberField
                        // A number field with format "0" gets a signed integer keyboard; any other
                        // format also allows decimals.
                        val precision = if (field?.format == "0") InputType.TYPE_CLASS_NUMBER else InputType.TYPE_NUMBER_FLAG_DECIMAL
                        precision or InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                    } else if (submissionItem is SubmissionItemString && structureField.typedField is StructureFieldType.EmailField) {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    } else {
                        InputType.TYPE_CLASS_TEXT
                    }
            }
        }
        val text = editText.text
        if (text != null) {
            // Moves the cursor to the end of the filled-in text.
            editText.setSelection(text.length)
        }
        editText.addTextChangedListener(textWatcher)
    }

    /**
     * Finishes the host activity with a result, when the host is a SubmissionListingActivity.
     */
    override fun actionBarWillSwitchToEditState() {
        (requireActivity() as? SubmissionListingActivity)?.finishWithResult()
    }

    /** The add row creates a submission as the listing's add button does. */
    override fun onAddSubmissionClicked() {
        listingViewModel.createSubmission(requireActivity())
    }

    /** An edited cell redraws its submission's row. */
    override fun onCellEdited(cellContent: CellContent) {
        // Every submission adapter is asked to refresh the edited submission, whichever group
        // holds it.
        adaptersByItem.values.forEach { it.second?.refreshSubmission(cellContent.submission.submissionId) }
    }
}
