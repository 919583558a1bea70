package app.calendar

import com.elvotia.air.core.entities.Submission
import java.util.GregorianCalendar

suspend fun loadWeekViewItems(thiz: CalendarWeeklyFragment, items: List<Submission>?) {
    // The visible hours are narrowed only when every event lies within them
    var fitsAllDay = true
    // Throws if the list is null. Submissions that produce no calendar event are dropped.
    thiz.boundItems = items!!.mapNotNull {
        val s = thiz.loadSubmissionCalendarItem(it)
        // An event ending at 20:00 or later breaks the fit, because the end hour is compared with
        // >= maxHour.
        if (s != null && (s.start[GregorianCalendar.HOUR_OF_DAY] < thiz.minHour || s.end[GregorianCalendar.HOUR_OF_DAY] >= thiz.maxHour)) {
            fitsAllDay = false
        }

        s
    }

    if (fitsAllDay) {
        thiz.binding.calendarWeekView.minTime = thiz.minHour
        thiz.binding.calendarWeekView.maxTime = thiz.maxHour
    }

    // Flag the view to reload events before invalidating, so the redraw picks up boundItems.
    thiz.binding.calendarWeekView.refreshEvents = true
    thiz.binding.calendarWeekView.invalidate()
    thiz.weekViewModel.stopProgress()
}
