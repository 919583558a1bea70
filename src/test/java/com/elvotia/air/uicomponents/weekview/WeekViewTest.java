/*
 * Tests a one-column WeekView inflated from the weekly calendar layout, given exact bounds of 480
 * by 1600 pixels and hours 7 to 20. Events reach the view only through the month-change listener,
 * which the view calls during draw with a year and a one-based month. The tests record those calls
 * and read the laid-out rectangles from eventRects. They also send a confirmed single tap through
 * WeekViewGestureListener at a rectangle's centre, to see which event the click listener receives.
 * Each test builds its own view, so the tests share no listener or event state.
 */
package com.elvotia.air.uicomponents.weekview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import app.weekview.WeekEvent;

import com.elvotia.air.editor.R;
import com.elvotia.air.editor.databinding.FragmentCalendarWeeklyBinding;
import com.elvotia.air.v2.AppTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The day calendar of the listing: events asked month by month, drawn in their hours, taps passed on. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class WeekViewTest {

    /**
     * Keeps the current date and zeroes every field below the hour, so events built from it differ
     * by whole hours and fall on today's single visible day.
     */
    private static Calendar todayAt(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static WeekView dayView() {
        // Inflated with no parent, so the view gets its size only from the measure and layout
        // calls below.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_calendar_weekly, null);
        WeekView view = FragmentCalendarWeeklyBinding.bind(root).calendarWeekView;
        view.setNumberOfVisibleDays(1);
        view.setMinTime(7);
        view.setMaxTime(20);
        // Exact measure specs fix the column at 480 pixels wide, and the later check that
        // tomorrow's rectangle starts at 479 or beyond relies on that width.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
        return view;
    }

    @Test
    public void showsTodaysEventInItsHoursAndPassesATapOnIt() {
        WeekView view = dayView();
        // The ids play no part in the checks, which tell events apart by identity with assertSame.
        WeekEvent morning = new WeekEvent("sub-1", "Visit", todayAt(10), todayAt(11), false);
        WeekEvent evening = new WeekEvent("sub-2", "Check", todayAt(15), todayAt(17), false);
        List<Integer> askedMonths = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        view.setMonthChangeListener((year, month) -> {
            // Stores the month as a zero-based count of months: the listener's month is one-based,
            // hence the minus one. In January the previous month is December of the year before,
            // (year - 1) * 12 + 11, which equals period - 1, so the expected list holds across a
            // year boundary.
            askedMonths.add(year * 12 + month - 1);
            boolean current = year == now.get(Calendar.YEAR) && month == now.get(Calendar.MONTH) + 1;
            // Only the current month returns events, so the rectangles checked below can come from
            // no other month's list.
            return current ? List.of(morning, evening) : Collections.emptyList();
        });
        // The month requests and the event rectangles are produced by drawing, so the test reads
        // both only after this call.
        view.draw(new Canvas(Bitmap.createBitmap(480, 1600, Bitmap.Config.ARGB_8888)));

        // The month of the first visible day and its two neighbours are asked for.
        int period = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
        assertEquals(List.of(period - 1, period, period + 1), askedMonths);
        RectF first = view.eventRects.get(0).rectF;
        RectF second = view.eventRects.get(1).rectF;
        assertNotNull(first);
        assertNotNull(second);
        // One hour against two hours, the later one lower in the column.
        assertEquals(first.height() * 2, second.height(), 1f);
        assertTrue(second.top > first.bottom);

        WeekEvent[] clicked = new WeekEvent[1];
        // A one-element array lets the lambda hand back the event, since a Java lambda captures
        // only effectively final locals.
        view.setEventClickListener((event, rect) -> clicked[0] = event);
        // Down and event times are both 0 and the tap lands at the centre of the two-hour
        // rectangle, which the check above places below the one-hour one, so the tap hits the
        // later event.
        new WeekViewGestureListener(view).onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, second.centerX(), second.centerY(), 0));
        assertSame(evening, clicked[0]);
    }

    @Test
    public void anEventEndingAtMidnightIsDrawnAndTappable() {
        WeekView view = dayView();
        // Midnight of the next day lies past the 20 o'clock limit set in dayView, so the event
        // ends outside both the visible hours and today's date.
        Calendar midnight = todayAt(0);
        midnight.add(Calendar.DATE, 1);
        WeekEvent late = new WeekEvent("sub-4", "Late", todayAt(18), midnight, false);
        // The same event is returned for every month asked, and the test reads only the first
        // rectangle.
        view.setMonthChangeListener((year, month) -> List.of(late));
        view.draw(new Canvas(Bitmap.createBitmap(480, 1600, Bitmap.Config.ARGB_8888)));
        RectF rect = view.eventRects.get(0).rectF;
        assertNotNull(rect);
        WeekEvent[] clicked = new WeekEvent[1];
        view.setEventClickListener((event, r) -> clicked[0] = event);
        new WeekViewGestureListener(view).onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0));
        assertSame(late, clicked[0]);
    }

    @Test
    public void eventsOfAnotherDayAreNotDrawnAndRefreshAsksAgain() {
        WeekView view = dayView();
        Calendar tomorrow = todayAt(9);
        tomorrow.add(Calendar.DATE, 1);
        // Cloned so that adding the hour leaves the start untouched, and the event spans 9 to 10
        // tomorrow.
        Calendar end = (Calendar) tomorrow.clone();
        end.add(Calendar.HOUR_OF_DAY, 1);
        int[] calls = {0};
        view.setMonthChangeListener((year, month) -> {
            calls[0]++;
            return List.of(new WeekEvent("sub-3", "Later", tomorrow, end, false));
        });
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 1600, Bitmap.Config.ARGB_8888));
        // The count is read only after two draws, so three calls cover both draws together.
        view.draw(canvas);
        view.draw(canvas);
        // Loaded once; with one visible column, only today's column and the next one are laid out.
        assertEquals(3, calls[0]);
        // With refresh set, the next draw asks again, and three more calls bring the total from 3
        // to 6.
        view.setRefreshEvents(true);
        view.draw(canvas);
        assertEquals(6, calls[0]);
        WeekView.EventRect rect = view.eventRects.get(0);
        // Tomorrow's event lies in the column right of today's, off the single visible day.
        assertTrue(rect.rectF == null || rect.rectF.left >= 480 - 1);
        // No click listener was set in this test, so the getter returns null.
        assertNull(view.getEventClickListener());
    }
}
