/*
 * Holds the suspended state of CalendarWeeklyFragment.createWeekViewEvent. label records where
 * execution resumes, and the other fields carry values between resumptions.
 */
package app.calendar;

import com.elvotia.air.core.entities.Submission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.calendar.CalendarWeeklyFragment", f = "CalendarWeeklyFragment.kt", l = {178}, m = "createWeekViewEvent")
public final class CreateWeekViewEventContinuation extends ContinuationImpl {
    public CalendarWeeklyFragment fragment;
    public int label;

    public final CalendarWeeklyFragment owner;

    public Object result;

    public Submission submission;

    public CreateWeekViewEventContinuation(CalendarWeeklyFragment calendarWeeklyFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = calendarWeeklyFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption. createWeekViewEvent is
        // re-entered with this continuation and a null submission argument, and resumed code reads
        // its state from the continuation instead.
        this.label |= Integer.MIN_VALUE;
        return CalendarWeeklyFragment.createWeekViewEvent(this.owner, null, this);
    }
}
