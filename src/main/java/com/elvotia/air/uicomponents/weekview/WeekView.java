/*
 * Renders a scrollable day grid whose position is held only by the PointF currentOrigin: every
 * draw derives the first visible day, the column positions and the event blocks from it, so the
 * setters just change a field and invalidate. Touches go to a gesture detector, and the
 * OverScroller animates origin changes that computeScroll copies into currentOrigin frame by
 * frame. When a horizontal drag or a non-vertical fling ends, the origin snaps onto a day column
 * boundary. Events are reloaded for a three-month window when the first visible day enters another
 * month or a refresh is flagged.
 */
package com.elvotia.air.uicomponents.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;

import app.weekview.ScaleFormatter;
import app.weekview.WeekEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Day and week calendar: a column per visible day with its title, an hour label per row from
 * minTime to maxTime, and the events of each day drawn as coloured blocks. Scrolling moves
 * currentOrigin (horizontally one day column at a time, vertically through the hours); the events
 * are asked month by month from monthChangeListener and tapped events reach eventClickListener.
 */
public class WeekView extends View {

    public enum Direction {
        NONE, LEFT, RIGHT, VERTICAL
    }

    public interface EventClickListener {
        void onEventClick(WeekEvent event, RectF eventRect);
    }

    public interface EventLongPressListener {
        void onEventLongPress(WeekEvent event, RectF eventRect);
    }

    public interface EmptyViewClickListener {
        void onEmptyViewClicked(Calendar time);
    }

    /** An event with the rectangle it was last drawn in (null while off screen). */
    public static final class EventRect {
        /**
         * loadEventsIfNeeded passes the same event for both fields.
         */
        public final WeekEvent event;
        public final WeekEvent originalEvent;
        /**
         * Set to null at the start of each draw and filled in by drawEvents only for the blocks it
         * paints.
         */
        public RectF rectF;

        public EventRect(WeekEvent event, WeekEvent originalEvent, RectF rectF) {
            this.event = event;
            this.originalEvent = originalEvent;
            this.rectF = rectF;
        }
    }

    /**
     * x goes negative as later days come into view; y is 0 when the minTime row sits under the
     * header and goes negative when scrolling down, down to getYMinLimit.
     */
    public final PointF currentOrigin = new PointF(0f, 0f);
    public final OverScroller scroller;
    /**
     * Both directions go back to NONE when a touch ends without a fling, or when a fling finishes
     * in computeScroll; handleTouchDown clears only the fling direction.
     */
    public Direction currentScrollDirection = Direction.NONE;
    public Direction currentFlingDirection = Direction.NONE;
    public boolean gesturesDisabled;
    public boolean horizontalFlingEnabled = true;
    public boolean verticalFlingEnabled = true;
    public boolean horizontalFlingBlocked;
    public float directionChangeThreshold;
    public float scrollDistanceX;
    /**
     * Null until the first draw, then replaced as a whole list on each reload.
     */
    public ArrayList<EventRect> eventRects;

    private final GestureDetectorCompat gestureDetector;
    private final MonthEventsProvider weekViewLoader = new MonthEventsProvider();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eventTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eventPaint = new Paint();
    private final Paint linePaint = new Paint();

    private int numberOfVisibleDays = 3;
    private int columnGap;
    private float textSize;
    private float eventTextSize;
    private int minTime = 0;
    private int maxTime = 24;
    /**
     * Starts true, so the first draw loads events even if eventRects were somehow set.
     */
    private boolean refreshEvents = true;
    private float hourHeight;
    private float xScrollingSpeed = 1f;
    /**
     * No real year * 12 + month equals Integer.MIN_VALUE, so the first comparison never matches.
     */
    private int loadedPeriod = Integer.MIN_VALUE;

    private ScaleFormatter dateTimeInterpreter;
    private EventClickListener eventClickListener;
    private EventLongPressListener eventLongPressListener;
    private EmptyViewClickListener emptyViewClickListener;
    private EmptyViewClickListener emptyViewLongPressListener;
    private EmptyViewClickListener addEventClickListener;
    private MonthEventsProvider.MonthChangeListener monthChangeListener;
    private String newEventIdentifier = "-100";

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetectorCompat(context, new WeekViewGestureListener(this));
        weekViewLoader.provider = new MonthChangeDelegate(this);
        // Defaults converted with the device metrics: 12 sp for both texts, 50 dp per hour, 4 dp
        // between columns and a 24 dp direction threshold.
        textSize = sp(12);
        eventTextSize = sp(12);
        hourHeight = dp(50);
        columnGap = (int) dp(4);
        directionChangeThreshold = dp(24);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(textSize);
        eventTextPaint.setColor(Color.WHITE);
        eventTextPaint.setTextSize(eventTextSize);
        linePaint.setColor(Color.LTGRAY);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    // region settings
    public int getNumberOfVisibleDays() {
        return numberOfVisibleDays;
    }

    public void setNumberOfVisibleDays(int numberOfVisibleDays) {
        this.numberOfVisibleDays = numberOfVisibleDays;
        // Resetting x makes today the first column again, since the meaning of x in days depends
        // on the column width, which this count changes.
        currentOrigin.x = 0;
        invalidate();
    }

    public int getColumnGap() {
        return columnGap;
    }

    public void setColumnGap(int columnGap) {
        this.columnGap = columnGap;
        invalidate();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public float getEventTextSize() {
        return eventTextSize;
    }

    public void setEventTextSize(float eventTextSize) {
        this.eventTextSize = eventTextSize;
        eventTextPaint.setTextSize(eventTextSize);
        invalidate();
    }

    public int getMinTime() {
        return minTime;
    }

    public void setMinTime(int minTime) {
        this.minTime = minTime;
        // Resetting y puts the new minTime row at the top of the grid.
        currentOrigin.y = 0;
        invalidate();
    }

    public int getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
        // y is kept; the lower scroll bound from getYMinLimit changes with maxTime.
        invalidate();
    }

    public boolean getRefreshEvents() {
        return refreshEvents;
    }

    public void setRefreshEvents(boolean refreshEvents) {
        // Nothing is invalidated, so the flag is acted on at the next draw.
        this.refreshEvents = refreshEvents;
    }

    public float getXScrollingSpeed() {
        return xScrollingSpeed;
    }

    public ScaleFormatter getDateTimeInterpreter() {
        return dateTimeInterpreter;
    }

    public void setDateTimeInterpreter(ScaleFormatter dateTimeInterpreter) {
        this.dateTimeInterpreter = dateTimeInterpreter;
        invalidate();
    }

    public EventClickListener getEventClickListener() {
        return eventClickListener;
    }

    public void setEventClickListener(EventClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    public EventLongPressListener getEventLongPressListener() {
        return eventLongPressListener;
    }

    public EmptyViewClickListener getEmptyViewClickListener() {
        return emptyViewClickListener;
    }

    public EmptyViewClickListener getEmptyViewLongPressListener() {
        return emptyViewLongPressListener;
    }

    public EmptyViewClickListener getAddEventClickListener() {
        return addEventClickListener;
    }

    public String getNewEventIdentifier() {
        return newEventIdentifier;
    }

    public MonthEventsProvider.MonthChangeListener getMonthChangeListener() {
        return monthChangeListener;
    }

    public void setMonthChangeListener(MonthEventsProvider.MonthChangeListener monthChangeListener) {
        this.monthChangeListener = monthChangeListener;
        // Flagging a refresh makes the next draw ask the new listener even if the month has not
        // changed.
        refreshEvents = true;
        invalidate();
    }
    // endregion

    // region geometry
    private float headerHeight() {
        // The header band is 2.5 text heights tall; the day titles use a baseline at 1.5 text
        // heights.
        return textSize * 2.5f;
    }

    private float headerColumnWidth() {
        // Sized from a sample label plus 8 dp; labels from dateTimeInterpreter are not measured.
        return textPaint.measureText("00:00 AM") + dp(8);
    }

    private float widthPerDay() {
        // Example: width 1080, header column 120, gap 12, three days gives (1080 - 120 - 24) / 3 =
        // 312 per day.
        float w = getWidth() - headerColumnWidth() - columnGap * (numberOfVisibleDays - 1);
        // Before layout the width is 0 and the result is negative; the floor of 1 keeps the later
        // divisions by widthPerDay() + columnGap away from zero.
        return Math.max(1f, w / numberOfVisibleDays);
    }

    public static int getVisibleDayCount(WeekView view) {
        return view.numberOfVisibleDays;
    }

    public static float getXMinLimit(WeekView view) {
        // Half of Integer.MAX_VALUE in each direction leaves horizontal scrolling unbounded in
        // practice.
        return -Integer.MAX_VALUE / 2f;
    }

    public static float getXMaxLimit(WeekView view) {
        return Integer.MAX_VALUE / 2f;
    }

    public static float getYMinLimit(WeekView view) {
        // Example: 50 per hour, hours 0 to 24 and a 30 header give 1230 of content; in an 800-high
        // view the limit is -430, and in a taller view it is 0, so there is no vertical scroll.
        float content = view.hourHeight * (view.maxTime - view.minTime) + view.headerHeight();
        return Math.min(0f, view.getHeight() - content);
    }

    public static float getYMaxLimit(WeekView view) {
        return 0f;
    }

    /** First day shown: today when the origin is at rest, one day less per column scrolled right. */
    private Calendar firstVisibleDay() {
        Calendar day = today();
        // Example: step 104 (100 + 4) and x = -150 give floor(1.44) = 1, so tomorrow comes first;
        // x = 150 gives floor(-1.44) = -2, so the first column is two days ago.
        int shift = (int) Math.floor(-currentOrigin.x / (widthPerDay() + columnGap));
        day.add(Calendar.DATE, shift);
        return day;
    }

    private static Calendar today() {
        // Midnight of the current day in the default time zone.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
    // endregion

    /** Asks the loader for the months around the first visible day when they change or a refresh is due. */
    private void loadEventsIfNeeded(Calendar day) {
        // Months are 0-based, so January of year Y gives Y * 12, and period - 1 is December of the
        // year before.
        int period = day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH);
        if (!refreshEvents && period == loadedPeriod && eventRects != null) {
            return;
        }
        ArrayList<EventRect> rects = new ArrayList<>();
        // Three periods: the month before, the month of the first visible day and the month after;
        // a null list from the loader is skipped.
        for (int p = period - 1; p <= period + 1; p++) {
            List<? extends WeekEvent> events = weekViewLoader.onLoad(p);
            if (events == null) {
                continue;
            }
            for (WeekEvent event : events) {
                rects.add(new EventRect(event, event, null));
            }
        }
        eventRects = rects;
        loadedPeriod = period;
        refreshEvents = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Calendar first = firstVisibleDay();
        loadEventsIfNeeded(first);
        float header = headerHeight();
        float columnWidth = headerColumnWidth();
        float dayWidth = widthPerDay();
        // The same shift as in firstVisibleDay, so the first column drawn is that day.
        int shift = (int) Math.floor(-currentOrigin.x / (dayWidth + columnGap));
        // Continuing the example above with x = -150 and shift 1: startX = header column - 150 +
        // 104, so the first column starts 46 behind the hour labels.
        float startX = columnWidth + currentOrigin.x + (dayWidth + columnGap) * shift;
        for (EventRect rect : eventRects) {
            // Events not painted in this frame are left with no rect.
            rect.rectF = null;
        }
        // Hour rows and their labels.
        for (int hour = minTime; hour < maxTime; hour++) {
            // Rows are laid out from the header downwards, offset by y; the loop stops at the
            // first row below the view.
            float top = header + currentOrigin.y + hourHeight * (hour - minTime);
            if (top > getHeight()) {
                break;
            }
            canvas.drawLine(columnWidth, top, getWidth(), top, linePaint);
            String label = dateTimeInterpreter != null ? dateTimeInterpreter.formatTime(hour, 0) : String.format("%02d:00", hour);
            // A label is drawn only when its baseline is below the header band, so scrolled-up
            // hours do not write over the titles.
            if (top + textSize > header) {
                canvas.drawText(label, dp(2), top + textSize, textPaint);
            }
        }
        // Day columns with their events, then the column titles above them.
        for (int i = 0; i <= numberOfVisibleDays; i++) {
            Calendar day = (Calendar) first.clone();
            day.add(Calendar.DATE, i);
            float left = startX + (dayWidth + columnGap) * i;
            if (left > getWidth()) {
                break;
            }
            drawEvents(canvas, day, left, dayWidth, header);
            String title = dateTimeInterpreter != null ? dateTimeInterpreter.format(day) : String.valueOf(day.get(Calendar.DATE));
            // The title's y does not depend on currentOrigin.y, so the titles stay at the top
            // while the hours scroll.
            canvas.drawText(title, left + dp(2), textSize * 1.5f, textPaint);
        }
    }

    private void drawEvents(Canvas canvas, Calendar day, float left, float dayWidth, float header) {
        Calendar next = (Calendar) day.clone();
        next.add(Calendar.DATE, 1);
        for (EventRect rect : eventRects) {
            WeekEvent event = rect.event;
            // An event is in the day when it starts before the next midnight and ends after this
            // midnight; one ending exactly at this midnight is skipped.
            if (!event.startTime.before(next) || !event.endTime.after(day)) {
                continue;
            }
            // A start on an earlier day counts as hour 0 and an end on or after the next midnight
            // as hour 24. Example: minTime 8, 7:30 to 9:15 becomes hours 8 to 9.25, 62.5 high at
            // 50 per hour.
            float startHour = event.startTime.before(day) ? 0f
                    : event.startTime.get(Calendar.HOUR_OF_DAY) + event.startTime.get(Calendar.MINUTE) / 60f;
            float endHour = !event.endTime.before(next) ? 24f
                    : event.endTime.get(Calendar.HOUR_OF_DAY) + event.endTime.get(Calendar.MINUTE) / 60f;
            float top = header + currentOrigin.y + hourHeight * (Math.max(startHour, minTime) - minTime);
            float bottom = header + currentOrigin.y + hourHeight * (Math.min(endHour, maxTime) - minTime);
            // Skipped when the clipped span is empty (the event lies wholly outside minTime to
            // maxTime) or when it has been scrolled above the header.
            if (bottom <= top || bottom < header) {
                continue;
            }
            // The top is clamped to the header so blocks never cover the titles; each block takes
            // the full column width, and later events in the list are painted over earlier ones.
            RectF r = new RectF(left, Math.max(top, header), left + dayWidth, bottom);
            rect.rectF = r;
            // A colour of 0 is drawn in gray.
            eventPaint.setColor(event.color != 0 ? event.color : Color.GRAY);
            canvas.drawRect(r, eventPaint);
            if (event.name != null) {
                canvas.drawText(event.name, r.left + dp(2), r.top + eventTextSize, eventTextPaint);
            }
        }
    }

    /** A touch stops a running fling, so the view stays where the finger is. */
    public void handleTouchDown() {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        currentFlingDirection = Direction.NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        // A release without a fling is handled here; a fling is finished in computeScroll instead.
        if (event.getAction() == MotionEvent.ACTION_UP && currentFlingDirection == Direction.NONE) {
            if (currentScrollDirection == Direction.LEFT || currentScrollDirection == Direction.RIGHT) {
                goToNearestOrigin();
            }
            currentScrollDirection = Direction.NONE;
        }
        return handled;
    }

    /** Snaps the horizontal origin to the closest day column. */
    private void goToNearestOrigin() {
        float step = widthPerDay() + columnGap;
        // Example: step 104 and x = -150 give round(-1.44) = -1, target -104 and dx = 46.
        float target = Math.round(currentOrigin.x / step) * step;
        int dx = (int) (target - currentOrigin.x);
        // dx is truncated to whole pixels, so an offset under one pixel starts no animation.
        if (dx != 0) {
            scroller.forceFinished(true);
            // A 250 ms animation that moves only x; y keeps its current value.
            scroller.startScroll((int) currentOrigin.x, (int) currentOrigin.y, dx, 0, 250);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // True while an animation or fling is running; its position becomes the new origin.
        if (scroller.computeScrollOffset()) {
            currentOrigin.x = scroller.getCurrX();
            currentOrigin.y = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (currentFlingDirection != Direction.NONE) {
            currentFlingDirection = Direction.NONE;
            if (currentScrollDirection != Direction.VERTICAL) {
                goToNearestOrigin();
            }
            currentScrollDirection = Direction.NONE;
        }
    }
}
