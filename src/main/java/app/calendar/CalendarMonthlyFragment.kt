/*
 * Shows a scrollable month calendar of submissions, with the items for one day shown underneath.
 * Each filtered list from the shared activity view model is built into expandable groups on a
 * background coroutine. The result is posted to a private LiveData, stored in dayGroups, and then
 * the calendar is told to rebind every day. The day and month-header binders receive the fragment
 * itself, which also holds the selection, colour and dot fields. showDay and clearCalendar switch
 * the area under the calendar between one day's group and the empty state.
 */
package app.calendar

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.editor.databinding.BindableItem
import com.xwray.groupie.ExpandableGroup
import adapters.ListBindingAdapter
import app.bindings.SubmissionListBuilder
import app.navigation.NavigationIntentsKt.createEditIntent
import app.submission.ui.AbsSubmissionBindItem
import app.submission.ui.SubmissionItemBindItem
import app.submission.ui.SubmissionListingViewModel
import app.submission.ui.SubmissionRelationViewModel
import ui.fragments.ToolbarFragment
import com.kizitonwose.calendarview.model.CalendarDay
import android.text.SpannableString
import delegates.viewBinding
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.editor.R
import com.elvotia.air.editor.databinding.FragmentCalendarMonthlyBinding
import java.text.DateFormatSymbols
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The built items get this fragment as their action listener. Only a click acts, opening the
 * editor for that submission; delete and long-click requests are ignored.
 */
class CalendarMonthlyFragment : ToolbarFragment(), AbsSubmissionBindItem.SubmissionActionListener {
    val viewBinding: FragmentCalendarMonthlyBinding by viewBinding(FragmentCalendarMonthlyBinding::bind)
    override val layoutId: Int = R.layout.fragment_calendar_monthly
    /**
     * The chosen day and the holder showing it; both start null, meaning no day is selected.
     */
    var selectedDay: CalendarDay? = null
    var selectedDayContainer: DayViewHolder? = null
    private val viewModel: SubmissionListingViewModel by activityViewModel()

    private val settings: SubmissionRelationViewModel by activityViewModel()

    private val listBuilder: SubmissionListBuilder by inject()

    private val submissionsLiveData = MutableLiveData<List<ExpandableGroup>>()
    /** The items being built; a newer emission cancels it, so an older, slower build never posts last. */
    private var loadJob: Job? = null
    /**
     * Holds the last list of groups posted by the builder. It is typed as Any and stays an empty
     * list until the first build finishes.
     */
    var dayGroups: Any = emptyList<Any>()

    override fun onDeleteRequested(submission: Submission, item: SubmissionItemBindItem) {}
    override fun onSubmissionClicked(submission: Submission, item: SubmissionItemBindItem) { startActivity(createEditIntent(6, submission.submissionId, false, false)) }
    override fun onSubmissionLongClicked(submission: Submission, item: SubmissionItemBindItem) { }

    /**
     * Created with the default locale, so month and weekday names follow the device language.
     */
    val dateFormatSymbols = DateFormatSymbols()
    /**
     * The colours are resolved lazily because requireContext only works once the fragment is
     * attached, so the first read must come after that.
     */
    val dayTextColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.calendar_day_text)
    }

    val selectedDayTextColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.calendar_selected_day_text)
    }

    // The dot shown under a day that has submissions.
    val dotText by lazy { SpannableString("\u2022") }

    val outOfMonthDayTextColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.calendar_out_of_month_day_text)
    }

    /**
     * Empties the layout, binds only the given group into it and hides the empty state.
     */
    fun showDay(day: ExpandableGroup) {
        viewBinding.fragmentCalendarMonthlyLayout.removeAllViews()
        ListBindingAdapter.bind(viewBinding.fragmentCalendarMonthlyLayout, listOf(day))
        viewBinding.fragmentCalendarMonthlyEmptyState.visibility = View.GONE
    }

    /**
     * The reverse of showDay: the layout is left empty and the empty-state view is shown instead.
     */
    fun clearCalendar() {
        viewBinding.fragmentCalendarMonthlyLayout.removeAllViews()
        viewBinding.fragmentCalendarMonthlyEmptyState.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.fragmentCalendarMonthlyCalendarview.apply {
            // The binders are assigned before setup, so the first layout already has them.
            this.dayBinder = CalendarDayAdapter(this@CalendarMonthlyFragment)
            this.monthHeaderBinder = CalendarMonthAdapter(0, this@CalendarMonthlyFragment)

            // The range is the current month plus ten on each side, 21 months in all. setup must
            // run before scrollToMonth so that the target month exists.
            val currentMonth = YearMonth.now()
            val startDate = currentMonth.minusMonths(10)
            val endDate = currentMonth.plusMonths(10)
            // The week starts on the locale's first day, for example Sunday in a US locale and
            // Monday in a German one.
            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

            setup(startDate, endDate, firstDayOfWeek)
            scrollToMonth(currentMonth)
        }

        // Every new filtered list starts a rebuild. The observer is tied to the view lifecycle, so
        // it stops when the view is destroyed.
        viewModel.filteredSubmissions.observe(viewLifecycleOwner) { (submissions, filter) ->
            updateBindableItems(submissions, filter)
        }

        submissionsLiveData.observe(viewLifecycleOwner) {
            // The groups are stored before the calendar is notified, so anything reading dayGroups
            // during the rebind sees the new list.
            dayGroups = it
            viewBinding.fragmentCalendarMonthlyCalendarview.notifyCalendarChanged()
        }
    }

    // Builds the bindable items in the background, then publishes them on the main thread.
    private fun updateBindableItems(submissions: List<Submission>, selection: SubmissionFilter) {
        loadJob?.cancel()
        // lifecycleScope belongs to the fragment rather than its view, so the build is also
        // cancelled when the fragment itself is destroyed.
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            // The listeners and the selection settings come from this fragment and the two view
            // models; no result listener or result is passed.
            val items = listBuilder.loadItems(
                submissions = submissions,
                filter = selection,
                resultListener = null,
                relationConfig = viewModel.relationConfig(),
                selectable = settings.isContentEditable,
                submissionMode = viewModel.selectionMode,
                submissionActionListener = this@CalendarMonthlyFragment,
                submissionIndexListener = settings,
                result = null,
                context = requireContext()
            )
            withContext(Dispatchers.Main) {
                // postValue delivers on a later main-loop turn, and if two values are posted
                // before then only the newer one arrives. Progress is stopped once the items are
                // handed over.
                submissionsLiveData.postValue(items)
                viewModel.stopProgress()
            }
        }
    }
}
