/*
 * Stand-in for kizitonwose CalendarView 1.x (JitPack only): one day cell of a month grid.
 */
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;
import java.util.Objects;

public final class CalendarDay {
    private final LocalDate date;
    private final DayOwner owner;

    /**
     * This constructor is public in this stub, unlike the library's, which is internal, so there
     * only the library creates days.
     */
    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && ((CalendarDay) o).date.equals(date) && ((CalendarDay) o).owner == owner;
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, owner);
    }

    @Override
    public String toString() {
        return "CalendarDay(date=" + date + ", owner=" + owner + ")";
    }
}
