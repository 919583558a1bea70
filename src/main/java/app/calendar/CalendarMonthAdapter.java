/*
 * One class serves several roles, picked by kind. It can be a month-header binder that titles each
 * month with its localized name and year. It can be a not-null property holder whose getValue
 * throws until target is set. It can also hold a main-thread Handler (kind 4) or a copied list
 * (kind 3). Which members make sense depends on kind and on what target holds.
 */
package app.calendar;

import android.os.Handler;
import android.os.Looper;
import android.view.View;


import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import kotlin.reflect.KProperty;


import java.util.ArrayList;
import java.util.List;

public final class CalendarMonthAdapter implements MonthHeaderFooterBinder {

    // Selects the role this instance plays; 5 is the not-null property holder.
    public final int kind;

    /**
     * bind needs a CalendarMonthlyFragment here; any other type fails with ClassCastException.
     */
    public Object target;

    public CalendarMonthAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public MonthViewHolder create(View view) {
        return new MonthViewHolder(view);
    }

    @Override
    public void bind(ViewContainer container, CalendarMonth month) {
        MonthViewHolder monthViewHolder = (MonthViewHolder) container;
        CalendarMonthlyFragment calendarMonthlyFragment = (CalendarMonthlyFragment) this.target;
        String[] months = calendarMonthlyFragment.getDateFormatSymbols().getMonths();
        int monthIndex = month.getMonth();
        // Month is treated as 1-based, so month 3 reads months[2], the full third name, and the
        // year follows after a space.
        String monthName = months[monthIndex - 1];
        String title = new StringBuilder(monthName).append(" ")
                .append(month.getYear())
                .toString();
        monthViewHolder.monthView.setText(title);
    }

    public Object getValue(Object thisRef, KProperty property) {
        Object value = this.target;
        // The message names the Kotlin property being read, which shows which property was
        // accessed before it was set.
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return value;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                return new StringBuilder("NotNullProperty(")
                        .append(target != null ? "value=" + target : "value not initialized yet").append(')').toString();
            default:
                return super.toString();
        }
    }

    public CalendarMonthAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CalendarMonthAdapter() {
        this.kind = 4;
        // The Handler always posts to the main looper, whatever thread runs this constructor.
        Looper mainLooper = Looper.getMainLooper();
        this.target = new Handler(mainLooper);
    }

    public CalendarMonthAdapter(List list) {
        this.kind = 3;
        // A null list gives an empty copy, so target is never null for kind 3. Later changes to
        // the caller's list are not seen.
        List list2 = list != null ? list : new ArrayList(0);
        this.target = new ArrayList(list2);
    }

}
