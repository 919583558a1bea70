/*
 * Shows submissions as timed events in a one-day or seven-day grid. When the view is created, the
 * fragment picks a scale from the view model's submissions view, or else from the current filter,
 * and sets up the week view. It also attaches a title formatter, a click listener and an events
 * provider, each given this fragment. Every emission of the submissions live data launches
 * loadWeekViewItems. That function calls loadSubmissionCalendarItem for each submission and stores
 * the resulting events in boundItems.
 */
package app.calendar

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.moment.toZoned
import app.submission.derived.DerivedInfoBuilder
import app.submission.ui.SubmissionListingViewModel
import com.elvotia.air.core.entities.CalendarScaleOption
import com.elvotia.air.core.entities.CalendarValues
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionsViewCalendarStyle
import com.elvotia.air.editor.R
import com.elvotia.air.editor.databinding.FragmentCalendarWeeklyBinding
import java.util.GregorianCalendar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.weekview.WeekEvent
import ui.fragments.ToolbarFragment
import delegates.viewBinding

class CalendarWeeklyFragment : ToolbarFragment() {

    internal val binding by viewBinding(FragmentCalendarWeeklyBinding::bind)
    internal val weekViewModel: SubmissionListingViewModel by activityViewModel()
    private val derivedInfoBuilder: DerivedInfoBuilder by inject()

    val dateFormatPattern = "dd/MM"

    /**
     * The hour range 7 to 20 becomes the view's minTime and maxTime only when no loaded event
     * starts before hour 7 or ends at hour 20 or later.
     */
    internal val minHour = 7
    internal val maxHour = 20

    override val layoutId: Int = R.layout.fragment_calendar_weekly

    /**
     * Starts empty and is replaced as a whole on each submissions update.
     */
    var boundItems: List<WeekEvent> = listOf()

    /**
     * Parsed once, on first use; events whose derived info has no functional status color get this
     * color.
     */
    private val defaultColor: Int by lazy { Color.parseColor("#37474F") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A submissions view, when present, takes priority over the filter. Its calendar style
        // maps one to one onto a scale option, and a missing or other style gives null.
        val calendarScaleOption = if (weekViewModel.submissionsView != null) {
            when (weekViewModel.submissionsView?.options?.calendarStyle) {
                SubmissionsViewCalendarStyle.DAY -> CalendarScaleOption.DAILY
                SubmissionsViewCalendarStyle.WEEK -> CalendarScaleOption.WEEKLY
                SubmissionsViewCalendarStyle.PLANNING -> CalendarScaleOption.PLANNING
                SubmissionsViewCalendarStyle.MONTH -> CalendarScaleOption.MONTHLY
                else -> null
            }
        } else {
            weekViewModel.currentFilter.value?.displayConfiguration?.calendarScaleOption
        }

        binding.calendarWeekView.apply {
            // Only the daily and weekly scales are accepted here. Planning, monthly or null make
            // error throw an IllegalStateException before any listener is set.
            when (calendarScaleOption) {
                CalendarScaleOption.DAILY -> {
                    numberOfVisibleDays = 1
                    columnGap = resources.getDimensionPixelSize(R.dimen.spacing_base)
                    eventTextSize = resources.getDimension(R.dimen.daily_text_size)
                    textSize = eventTextSize
                }
                CalendarScaleOption.WEEKLY -> {
                    numberOfVisibleDays = 7
                    columnGap = resources.getDimensionPixelSize(R.dimen.spacing_alignment)
                    eventTextSize = resources.getDimension(R.dimen.weekly_text_size)
                    textSize = eventTextSize
                }
                else -> error("Cannot use CalendarWeeklyFragment with ${calendarScaleOption?.name} scale option")
            }

            dateTimeInterpreter = CalendarTitleFormatter(
                calendarScaleOption,
                this@CalendarWeeklyFragment
            )
            eventClickListener = WeekEventClickListener(this@CalendarWeeklyFragment)
            monthChangeListener = CalendarEventsProvider(this@CalendarWeeklyFragment)
        }

        // Each emission starts its own coroutine in the view lifecycle scope, which is cancelled
        // when the view is destroyed. A newer emission does not cancel one still running.
        weekViewModel.submissionsLiveData.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                loadWeekViewItems(this@CalendarWeeklyFragment, it)
            }
        }
    }

    /**
     * Returns null when the submission has neither a task due date nor derived calendar values.
     */
    internal suspend fun loadSubmissionCalendarItem(item: Submission): WeekEvent? {
        // The refresh is not forced, and a null result falls back to the given item. Only the
        // title is read from the refreshed submission; dates and color still come from the
        // original item.
        val submission = derivedInfoBuilder.refreshDerivedInfo(
            submissionId = item.submissionId,
            force = false,
        ) ?: item
        val title = submission.derivedInfo?.title
        // A task due date takes precedence, giving a range from the task's start date to its due
        // date. Otherwise the derived calendar values are copied.
        val dates =
            if (item.task?.dueDate != null) CalendarValues(startFieldValue = item.task!!.startDate, endFieldValue = item.task!!.dueDate!!) else item.derivedInfo?.calendarValues?.let {
                CalendarValues(startFieldValue = it.startFieldValue, endFieldValue = it.endFieldValue)
            }
        if (dates == null) return null
        // Both ends pass through toZoned before becoming GregorianCalendar values, so the hours
        // checked by loadWeekViewItems are read in that zone.
        return WeekEvent(
            item.submissionId,
            title,
            GregorianCalendar.from(dates.startFieldValue.toZoned()),
            GregorianCalendar.from(dates.endFieldValue.toZoned()), false
        ).apply {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            color = item.derivedInfo?.functionalStatusColor?.let(Color::parseColor) ?: defaultColor
        }
    }

}
