/*
 * Turns submissions into week events, narrows the visible hours when every event fits them, then
 * redraws the week view and stops the view model's progress.
 */
package app.calendar

import com.elvotia.air.core.entities.Submission
import java.util.GregorianCalendar

suspend fun loadWeekViewItems(fragment: CalendarWeeklyFragment, items: List<Submission>?) {
    // The visible hours are narrowed only when every event lies within them
    var fitsAllDay = true
    // A null list throws here. Submissions without dates are dropped and do not affect fitsAllDay.
    fragment.boundItems = items!!.mapNotNull {
        val event = fragment.loadSubmissionCalendarItem(it)
        // For example, an event from 6:30 to 9:00 has start hour 6, which is below 7. One ending
        // at 20:15 has end hour 20, which is not below 20. Either one keeps the full range.
        if (event != null && (event.start[GregorianCalendar.HOUR_OF_DAY] < fragment.minHour || event.end[GregorianCalendar.HOUR_OF_DAY] >= fragment.maxHour)) {
            fitsAllDay = false
        }

        event
    }

    // When some event falls outside the range, minTime and maxTime are left unchanged.
    if (fitsAllDay) {
        fragment.binding.calendarWeekView.minTime = fragment.minHour
        fragment.binding.calendarWeekView.maxTime = fragment.maxHour
    }

    fragment.binding.calendarWeekView.refreshEvents = true
    fragment.binding.calendarWeekView.invalidate()
    fragment.weekViewModel.stopProgress()
}
