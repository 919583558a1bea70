/*
 * Shows an editor for a submission filter: display mode, grouping, map layer, calendar scale,
 * visible statuses, structure selection and three yes/no switches (assigned only, completed tasks,
 * selected only). The required "FILTER" argument is drawn into the views once in onViewCreated and
 * then loaded into an activity-scoped view model. After that, option taps send changes to the view
 * model rather than editing the argument. Paired yes/no buttons are kept exclusive by the holder
 * methods, and single-choice groups by their click listeners. The close button saves the view
 * model's current filter and posts it to the parent fragment manager as a fragment result.
 */
package app.submissions.ui

import app.telbenex.StructureSelectorFragment
import androidx.core.os.bundleOf
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsSize
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.editor.databinding.SubmissionFilterFragmentBinding
import app.ui.SubmissionStatusKt
import ui.setTitle
import com.elvotia.air.core.entities.CalendarScaleOption
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.core.entities.GroupOption
import com.elvotia.air.core.entities.MapLayerOption
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.editor.R
import com.google.android.material.chip.Chip
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SubmissionFilterFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; every binding!! in this class throws NullPointerException outside that window.
     */
    internal var binding: SubmissionFilterFragmentBinding? = null
    /**
     * Resolved through Koin at activity scope, so its state outlives this fragment's view and is
     * shared with any other fragment of the same activity that asks for the same view model.
     */
    internal val viewModel: SubmissionFilterViewModel by activityViewModel()

    /**
     * Stores the edited filter and hands it to the host under "FILTER_RESULT_ARG", which applies it
     * and leaves filter mode.
     */
    private val onCloseClick =
        View.OnClickListener {
            // The value is read once, before the save is launched. If it is null, no save starts,
            // but a result is still posted with a null "FILTER" entry.
            val filter = viewModel.filterLiveData.value
            // Runs in the view model's own scope, so the save is tied to the activity-scoped
            // model, not to this fragment's view lifecycle.
            if (filter != null) viewModel.viewModelScope.launch { SaveFilterCoroutine(viewModel)() }
            parentFragmentManager.setFragmentResult("FILTER_RESULT_ARG", bundleOf("FILTER" to filter))
        }

    /**
     * Read from the optional "RELATION" argument in onViewCreated. It is null when that argument
     * is absent or is not a RelationConfig, and it is copied to the view model before the filter
     * is loaded.
     */
    internal var relationConfig: RelationConfig? = null

    /**
     * The six listeners below each pass a fixed Boolean to one of the three holder methods. They
     * are kept as fields so onViewCreated can attach these exact instances to the paired buttons.
     */
    private val onAssignedOnlyTrue =
        View.OnClickListener {
            assignedOnlyHolder(true)
        }

    private val onAssignedOnlyFalse =
        View.OnClickListener {
            assignedOnlyHolder(false)
        }

    private val onSelectedOnlyFalse =
        View.OnClickListener {
            selectedOnlyHolder(false)
        }

    private val onSelectedOnlyTrue =
        View.OnClickListener {
            selectedOnlyHolder(true)
        }

    private val onTaskCompletedTrue =
        View.OnClickListener {
            taskCompletedHolder(true)
        }

    private val onTaskCompletedFalse =
        View.OnClickListener {
            taskCompletedHolder(false)
        }

    /**
     * Keeps the assigned-only pair exclusive by unchecking the opposite button: tapping the true
     * button (value true) unchecks the false button, and the reverse. It then sends the view model
     * a copy of currentFilter with only assignedOnly replaced, so for example a filter with
     * selectedOnly = true keeps it.
     */
    private fun assignedOnlyHolder(value: Boolean) {
        val root = binding!!
        val view =
            if (value) {
                root.viewFilterOption.viewAssignmentFilter.filterAssignmentFalseButton
            } else {
                root.viewFilterOption.viewAssignmentFilter.filterAssignmentTrueButton
            }
        view.isChecked = false
        viewModel.updateFilter(viewModel.currentFilter.copy(assignedOnly = value))
    }

    /**
     * Same pattern as assignedOnlyHolder: it unchecks the opposite selected-only button and
     * replaces only selectedOnly in a copy of the current filter.
     */
    private fun selectedOnlyHolder(value: Boolean) {
        val root = binding!!
        val view =
            if (value) {
                root.viewFilterOption.viewSelectedOnlyFilter.filterSelectedOnlyFalseButton
            } else {
                root.viewFilterOption.viewSelectedOnlyFilter.filterSelectedOnlyTrueButton
            }
        view.isChecked = false
        viewModel.updateFilter(viewModel.currentFilter.copy(selectedOnly = value))
    }

    /**
     * Same pattern for the task pair. A value of true means completed tasks are shown; the result
     * is stored in showCompletedTasks.
     */
    private fun taskCompletedHolder(value: Boolean) {
        val root = binding!!
        val view =
            if (value) {
                root.viewFilterOption.viewTasksFilter.filterTasksFalseButton
            } else {
                root.viewFilterOption.viewTasksFilter.filterTasksTrueButton
            }
        view.isChecked = false
        viewModel.updateFilter(viewModel.currentFilter.copy(showCompletedTasks = value))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(R.layout.submission_filter_fragment, container, false)
        // The binding is built from the inflated root and stored, so the listeners and observers
        // set up later can reach the child views.
        binding = SubmissionFilterFragmentBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding detached views after its view is
        // destroyed.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.fragment_submission_filter_title)

        // Each display option gets a click listener, a title and an icon. The when expressions
        // must cover every enum entry, so a new DisplayOption does not compile until it has a
        // string and an icon here.
        DisplayOption.entries.map { option ->
            val item = binding!!.displayOptionView(option)
            item.optionLayout.setOnClickListener {
                // Single choice: every other display option is unchecked.
                DisplayOption.entries.filter { it != option }.forEach { binding!!.displayOptionView(it).optionLayout.isChecked = false }
                // The view model is told about the choice after the other options have been
                // unchecked in the UI.
                viewModel.selectDisplayOption(option)
            }
            item.optionLayout.allowDeselection = false
            item.optionLayout.updateChildImageView = true
            item.title.text =
                getString(
                    when (option) {
                        DisplayOption.LIST -> R.string.submission_filter_display_option_list
                        DisplayOption.PICTURE -> R.string.submission_filter_display_option_picture
                        DisplayOption.MAP -> R.string.submission_filter_display_option_map
                        DisplayOption.TABLE -> R.string.submission_filter_display_option_table
                        DisplayOption.CALENDAR -> R.string.submission_filter_display_option_calendar
                    },
                )
            item.iconImageView.setImageDrawable(
                createIconDrawable(
                    when (option) {
                        DisplayOption.LIST -> FontAwesome.Icon.faw_list_alt
                        DisplayOption.PICTURE -> FontAwesome.Icon.faw_image
                        DisplayOption.MAP -> FontAwesome.Icon.faw_map
                        DisplayOption.TABLE -> FontAwesome.Icon.faw_table
                        DisplayOption.CALENDAR -> FontAwesome.Icon.faw_calendar
                    },
                ),
            )
        }

        // Group options follow the same single-choice pattern: tapping one unchecks the others and
        // forwards the choice to selectGroupOption.
        GroupOption.entries.map { option ->
            val item = binding!!.groupOptionView(option)
            item.optionLayout.setOnClickListener {
                GroupOption.entries.filter { it != option }.forEach { binding!!.groupOptionView(it).optionLayout.isChecked = false }
                viewModel.selectGroupOption(option)
            }
            item.optionLayout.updateChildImageView = true
            item.title.text =
                getString(
                    when (option) {
                        GroupOption.DATE -> R.string.submission_filter_group_option_date
                        GroupOption.STATUS -> R.string.status
                        GroupOption.STATE -> R.string.submission_filter_group_option_state
                        GroupOption.STRUCTURE -> R.string.submission_filter_group_option_structure
                        GroupOption.NONE -> R.string.app_name
                    },
                )
            item.iconImageView.setImageDrawable(
                createIconDrawable(
                    when (option) {
                        GroupOption.DATE -> FontAwesome.Icon.faw_calendar_alt
                        GroupOption.STATUS -> FontAwesome.Icon.faw_check_circle
                        GroupOption.STATE -> FontAwesome.Icon.faw_sitemap
                        GroupOption.STRUCTURE -> FontAwesome.Icon.faw_clipboard
                        GroupOption.NONE -> FontAwesome.Icon.faw_exclamation_circle
                    },
                ),
            )
        }

        // Map layer options use the same single-choice pattern and go to selectMapLayerOption.
        MapLayerOption.entries.map { option ->
            val item = binding!!.mapLayerOptionView(option)
            item.optionLayout.setOnClickListener {
                MapLayerOption.entries.filter { it != option }.forEach { binding!!.mapLayerOptionView(it).optionLayout.isChecked = false }
                viewModel.selectMapLayerOption(option)
            }
            item.optionLayout.allowDeselection = false
            item.optionLayout.updateChildImageView = true
            item.title.text =
                getString(
                    when (option) {
                        MapLayerOption.DEFAULT -> R.string.submission_filter_map_option_default
                        MapLayerOption.SATELLITE -> R.string.submission_filter_map_option_satellite
                        MapLayerOption.RELIEF -> R.string.submission_filter_map_option_relief
                    },
                )
            item.iconImageView.setImageDrawable(
                createIconDrawable(
                    when (option) {
                        MapLayerOption.DEFAULT -> FontAwesome.Icon.faw_road
                        MapLayerOption.SATELLITE -> FontAwesome.Icon.faw_globe
                        MapLayerOption.RELIEF -> FontAwesome.Icon.faw_tree
                    },
                ),
            )
        }

        // Calendar scale options use the same single-choice pattern, but their icons are drawable
        // resources used as they are, not FontAwesome icons built by createIconDrawable.
        CalendarScaleOption.entries.map { option ->
            val item = binding!!.calendarScaleOptionView(option)
            item.optionLayout.setOnClickListener {
                CalendarScaleOption.entries.filter { it != option }.forEach { binding!!.calendarScaleOptionView(it).optionLayout.isChecked = false }
                viewModel.selectCalendarScaleOption(option)
            }
            item.optionLayout.allowDeselection = false
            item.optionLayout.updateChildImageView = true
            item.title.text =
                getString(
                    when (option) {
                        CalendarScaleOption.TODAY -> R.string.submission_filter_calendar_option_today
                        CalendarScaleOption.PLANNING -> R.string.submission_filter_calendar_option_planning
                        CalendarScaleOption.DAILY -> R.string.submission_filter_calendar_option_daily
                        CalendarScaleOption.WEEKLY -> R.string.submission_filter_calendar_option_weekly
                        CalendarScaleOption.MONTHLY -> R.string.submission_filter_calendar_option_monthly
                    },
                )
            val context = requireContext()
            val iconResId =
                when (option) {
                    CalendarScaleOption.TODAY -> R.drawable.ic_calendar_view_today
                    CalendarScaleOption.PLANNING -> R.drawable.ic_calendar_view_planning
                    CalendarScaleOption.DAILY -> R.drawable.ic_calendar_view_day
                    CalendarScaleOption.WEEKLY -> R.drawable.ic_calendar_view_week
                    CalendarScaleOption.MONTHLY -> R.drawable.ic_calendar_view_month
                }
            item.iconImageView.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
        }

        // Statuses can be chosen together: a tap only toggles that status in the view model and
        // unchecks no other entry.
        SubmissionStatus.entries.map { status ->
            val item = binding!!.statusView(status)
            item.optionLayout.setOnClickListener { viewModel.toggleStatus(status) }
            item.optionLayout.allowDeselection = true
            item.title.text = getString(SubmissionStatusKt.getStringRes(status))
            val context = requireContext()
            // The status icon is tinted with the status colour
            val drawable =
                ResourcesCompat.getDrawable(context.resources, SubmissionStatusKt.getDrawableRes(status), null)?.also {
                    DrawableCompat.setTint(it, ContextCompat.getColor(context, SubmissionStatusKt.getColorRes(status)))
                }
            item.iconImageView.setImageDrawable(drawable)
        }

        // Both this button and the structure row further down open the same selector sheet under
        // the same tag.
        binding!!.viewFilterOption.viewStructureFilter.filterStructureSelectButton.setOnClickListener {
            StructureSelectorFragment().show(parentFragmentManager, "StructureSelectorFragment")
        }

        val assignmentFilter = binding!!.viewFilterOption.viewAssignmentFilter
        assignmentFilter.filterAssignmentTrueButton.allowDeselection = false
        assignmentFilter.filterAssignmentTrueButton.setOnClickListener(onAssignedOnlyTrue)
        assignmentFilter.filterAssignmentFalseButton.allowDeselection = false
        assignmentFilter.filterAssignmentFalseButton.setOnClickListener(onAssignedOnlyFalse)

        val tasksFilter = binding!!.viewFilterOption.viewTasksFilter
        tasksFilter.filterTasksTrueButton.allowDeselection = false
        tasksFilter.filterTasksTrueButton.setOnClickListener(onTaskCompletedTrue)
        tasksFilter.filterTasksFalseButton.allowDeselection = false
        tasksFilter.filterTasksFalseButton.setOnClickListener(onTaskCompletedFalse)

        val selectedOnlyFilter = binding!!.viewFilterOption.viewSelectedOnlyFilter
        selectedOnlyFilter.filterSelectedOnlyTrueButton.allowDeselection = false
        selectedOnlyFilter.filterSelectedOnlyTrueButton.setOnClickListener(
            onSelectedOnlyTrue,
        )
        selectedOnlyFilter.filterSelectedOnlyFalseButton.allowDeselection = false
        selectedOnlyFilter.filterSelectedOnlyFalseButton.setOnClickListener(
            onSelectedOnlyFalse,
        )

        // From API 33 (TIRAMISU) the typed getParcelable overload is used. Older versions use the
        // deprecated untyped call with a safe cast, so a value of the wrong type becomes null
        // instead of throwing.
        relationConfig =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable("RELATION", RelationConfig::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Parcelable>("RELATION") as? RelationConfig
            }
        // The filter is read the same way, but unlike the relation it is required: a missing or
        // mistyped value throws IllegalStateException during view creation.
        val filter =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getParcelable("FILTER", SubmissionFilter::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    requireArguments().getParcelable<Parcelable>("FILTER") as? SubmissionFilter
                }
            )
                ?: throw IllegalStateException(
                    "Filter is mandatory to create SubmissionFilterFragment"
                )

        val displayConfiguration = filter.displayConfiguration
        // The initial state comes from the filter's display configuration, with one toggle in each
        // single-choice group. For example, a configuration with MAP display and SATELLITE layer
        // toggles those two layouts.
        binding!!.displayOptionView(displayConfiguration.displayOption).optionLayout.toggle()
        binding!!.groupOptionView(displayConfiguration.groupOption).optionLayout.toggle()
        binding!!.mapLayerOptionView(displayConfiguration.mapLayerOption).optionLayout.toggle()
        binding!!.calendarScaleOptionView(displayConfiguration.calendarScaleOption).optionLayout.toggle()
        // Each status in statusVisible is toggled once, so the checked statuses match the incoming
        // filter.
        filter.statusVisible.forEach {
            binding!!.statusView(it).optionLayout.toggle()
        }
        // The yes/no pairs are set directly from the filter, so exactly one button of each pair
        // starts checked.
        binding!!.viewFilterOption.viewAssignmentFilter.filterAssignmentTrueButton.isChecked = filter.assignedOnly
        binding!!.viewFilterOption.viewAssignmentFilter.filterAssignmentFalseButton.isChecked = !filter.assignedOnly
        // The task section is shown only for task filters. When it is hidden, its buttons are not
        // set from the filter.
        if (!filter.isTaskFilter) {
            binding!!.viewFilterOption.viewTasksFilter.root.visibility = View.GONE
        } else {
            binding!!.viewFilterOption.viewTasksFilter.root.visibility = View.VISIBLE
            binding!!.viewFilterOption.viewTasksFilter.filterTasksTrueButton.isChecked = filter.showCompletedTasks
            binding!!.viewFilterOption.viewTasksFilter.filterTasksFalseButton.isChecked = !filter.showCompletedTasks
        }
        binding!!.viewFilterOption.viewSelectedOnlyFilter.filterSelectedOnlyTrueButton.isChecked = filter.selectedOnly
        binding!!.viewFilterOption.viewSelectedOnlyFilter.filterSelectedOnlyFalseButton.isChecked = !filter.selectedOnly

        // relationConfig is assigned before loadFilter is launched, so the view model already
        // holds it when that coroutine runs.
        viewModel.relationConfig = relationConfig
        viewModel.viewModelScope.launch { viewModel.loadFilter(filter) }

        // Each emission clears the chip group and adds one Chip per structure name. An empty list
        // leaves the group empty. Because the observer is bound to viewLifecycleOwner, it stops
        // before onDestroyView clears the binding.
        viewModel.selectedStructuresLiveData.observe(viewLifecycleOwner) { structures ->
            val chipGroup = binding!!.viewFilterOption.viewStructureFilter.filterStructureSelected
            chipGroup.removeAllViews()
            structures.forEach { structureName ->
                chipGroup.addView(Chip(requireContext()).apply { text = structureName })
            }
        }
        // The "all active" text is shown only while the view model reports that all structures are
        // active; otherwise it is removed from the layout.
        viewModel.allStructuresActiveLiveData.observe(viewLifecycleOwner) { allActive ->
            binding!!.viewFilterOption.viewStructureFilter.filterStructureAllActiveText.visibility =
                if (allActive) View.VISIBLE else View.GONE
        }
        // The structure row opens the structure filter sheet, which writes its selection back to this view model.
        binding!!.viewFilterOption.viewStructureFilter.root.setOnClickListener {
            StructureSelectorFragment().show(parentFragmentManager, "StructureSelectorFragment")
        }
        // The close listener is attached last, after the initial state has been drawn and the
        // filter load has been started.
        binding!!.submissionFilterFragmentCloseButton.setOnClickListener(onCloseClick)
    }

    /**
     * Builds the FontAwesome icons for the display, group and map layer options, all in the
     * defaultText colour and at the spacing_large size, so those rows share one look.
     */
    private fun createIconDrawable(icon: FontAwesome.Icon): IconicsDrawable {
        return IconicsDrawable(requireContext(), icon).apply {
            color(IconicsColor.colorRes(R.color.defaultText))
            size(IconicsSize.res(R.dimen.spacing_large))
        }
    }
}
