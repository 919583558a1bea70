/*
 * A horizontal row of three number wheels for a duration's hours, minutes and seconds. The picker
 * keeps its own hour, minute and second fields: setters write a field and move its wheel, getters
 * read only the fields, and each wheel gets a change listener built with this picker.
 * notifyTimeChanged passes the three fields to the one registered listener.
 */
package com.elvotia.air.base.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import app.dialog.HourChangeListener;
import app.dialog.MinuteChangeListener;
import app.dialog.SecondChangeListener;
import app.dialog.TwoDigitFormatter;

/**
 * Hours, minutes and seconds of a duration, one number wheel each (hours 0-99, minutes and seconds
 * 0-59, shown on two digits). Each step of a wheel updates the time and tells the listener.
 */
public final class CustomTimePicker extends LinearLayout {
    /**
     * One formatter instance is shared by every wheel of every picker.
     */
    public static final TwoDigitFormatter FORMATTER = new TwoDigitFormatter();

    /**
     * Public and writable from outside the setters; the getters return these fields, not the
     * wheels' values.
     */
    public int hour;
    public int minute;
    public int second;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final NumberPicker secondPicker;
    private OnTimeChangedListener onTimeChangedListener;

    public CustomTimePicker(Context context) {
        this(context, null);
    }

    public CustomTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The order of the addWheel calls sets the order on screen: hours, minutes, then seconds.
        hourPicker = addWheel(context, 99);
        hourPicker.setOnValueChangedListener(new HourChangeListener(this));
        minutePicker = addWheel(context, 59);
        minutePicker.setOnValueChangedListener(new MinuteChangeListener(this));
        secondPicker = addWheel(context, 59);
        secondPicker.setOnValueChangedListener(new SecondChangeListener(this));
    }

    private NumberPicker addWheel(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(FORMATTER);
        // Width 0 with weight 1 gives each of the three wheels an equal share of the row's width.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Tells the listener the current hours, minutes and seconds. */
    public void notifyTimeChanged() {
        // With no listener set, the call does nothing.
        if (onTimeChangedListener != null) {
            onTimeChangedListener.updateTitle(hour, minute, second);
        }
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        onTimeChangedListener = listener;
    }

    /**
     * Setting the value from code does not go through the wheel's change listener, so the time
     * listener is not told.
     */
    public void setCurrentHour(int value) {
        hour = value;
        hourPicker.setValue(value);
    }

    public void setCurrentMinute(int value) {
        minute = value;
        minutePicker.setValue(value);
    }

    public void setCurrentSecond(int value) {
        second = value;
        secondPicker.setValue(value);
    }

    public int getCurrentHour() {
        return hour;
    }

    public int getCurrentMinute() {
        return minute;
    }

    public int getCurrentSeconds() {
        return second;
    }

    public interface OnTimeChangedListener {
        void updateTitle(int hours, int minutes, int seconds);
    }
}
