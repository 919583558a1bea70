/*
 * List row for a submission in a calendar view, bound to view_submission_item_calendar. Status,
 * icon and label come from SubmissionItemBindItem. The constructor computes dateRange once from
 * the task's start and due dates, and each date falls back to the submission's derived calendar
 * values. Equality and hash cover the submission, the uploading LiveData, the DerivedInfoBuilder
 * and the Context.
 */
package app.submission.ui;

import android.content.Context;
import com.elvotia.air.editor.R;

import com.elvotia.air.core.entities.CalendarValues;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionDerivedInfo;
import com.elvotia.air.core.entities.Task;

import app.submission.derived.DerivedInfoBuilder;
import app.moment.DateFormatStyle;
import app.moment.LocalizedFormatKt;
import app.moment.ZonedMoment;

public final class SubmissionInCalendarBindItem extends SubmissionItemBindItem {
    public final DerivedInfoBuilder computations;
    public final Context mContext;
    public final int layoutRes;
    /**
     * Stays null unless both a start and an end are found, and is not recomputed when
     * showSubmission swaps the submission.
     */
    public final androidx.databinding.ObservableField<CharSequence> dateRange;
    /**
     * Shadows the base class field: getSubmission and showSubmission read and write this one, so
     * the base field keeps the constructor's submission.
     */
    public Submission submission;
    public final androidx.lifecycle.LiveData<Boolean> uploading;

    public SubmissionInCalendarBindItem(Submission submission, androidx.lifecycle.LiveData<Boolean> uploading, DerivedInfoBuilder computations, Context mContext) {
        // The superclass already rejects a null submission, so the reads below can dereference it.
        super(submission, uploading, mContext);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploading, "uploading");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.submission = submission;
        this.uploading = uploading;
        this.computations = computations;
        this.mContext = mContext;
        this.layoutRes = R.layout.view_submission_item_calendar;
        this.dateRange = new androidx.databinding.ObservableField<>();
        ZonedMoment endDate = null;
        Task task = this.submission.getTask();
        // The task's start date comes first; only when it is missing does the derived info's start
        // field value apply, and a null anywhere along that chain leaves startDate null.
        ZonedMoment startDate = task == null ? null : task.getStartDate();
        if(startDate == null) {
            SubmissionDerivedInfo derivedInfo = this.submission.getDerivedInfo();
            if(derivedInfo == null) {
                startDate = null;
            }
            else {
                CalendarValues calendarValues = derivedInfo.getCalendarValues();
                startDate = calendarValues == null ? null : calendarValues.getStartFieldValue();
            }
        }
        Task dueTask = this.submission.getTask();
        // The end follows the same rule: the task's due date first, then the derived calendar end
        // field value.
        ZonedMoment dueDate = dueTask == null ? null : dueTask.getDueDate();
        if(dueDate == null) {
            SubmissionDerivedInfo endDerivedInfo = this.submission.getDerivedInfo();
            if(endDerivedInfo != null) {
                CalendarValues endCalendarValues = endDerivedInfo.getCalendarValues();
                if(endCalendarValues != null) {
                    endDate = endCalendarValues.getEndFieldValue();
                }
            }
        }
        else {
            endDate = dueDate;
        }
        if(startDate != null && endDate != null) {
            // For a start and an end on the same calendar day only the times are shown, e.g. a
            // start at 09:00 and an end at 17:30 that day give two TIME strings in the arrow
            // format.
            if(startDate.isSameDay(endDate)) {
                String startText = LocalizedFormatKt.formatLocalized(startDate.instant, startDate.zone, DateFormatStyle.TIME);
                String endText = LocalizedFormatKt.formatLocalized(endDate.instant, endDate.zone, DateFormatStyle.TIME);
                this.dateRange.set(mContext.getString(R.string.calendar_arrow_representation, new Object[]{startText, endText}));
                return;
            }
            // For different days only the dates are shown, so a range that crosses midnight gives
            // two DATE strings.
            String startText = LocalizedFormatKt.formatLocalized(startDate.instant, startDate.zone, DateFormatStyle.DATE);
            String endText = LocalizedFormatKt.formatLocalized(endDate.instant, endDate.zone, DateFormatStyle.DATE);
            this.dateRange.set(mContext.getString(R.string.calendar_arrow_representation, new Object[]{startText, endText}));
        }
    }

    /**
     * The base class loads the status LiveData through this builder.
     */
    @Override
    public final DerivedInfoBuilder getSubmissionRepository() {
        return this.computations;
    }

    @Override
    public final Submission getSubmission() {
        return this.submission;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }

    /**
     * Compares the four constructor values, reading the current submission, so a showSubmission on
     * either side can change the result.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SubmissionInCalendarBindItem)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.submission, ((SubmissionInCalendarBindItem)other).submission)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.uploading, ((SubmissionInCalendarBindItem)other).uploading)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.computations, ((SubmissionInCalendarBindItem)other).computations)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.mContext, ((SubmissionInCalendarBindItem)other).mContext);
    }

    @Override
    public final int hashCode() {
        return this.mContext.hashCode() + (this.computations.hashCode() + (this.uploading.hashCode() + this.submission.hashCode() * 0x1F) * 0x1F) * 0x1F;
    }

    /**
     * Replaces the row's submission without touching dateRange or any lazy value already computed
     * from the old submission.
     */
    @Override
    public final void showSubmission(Submission submission) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(submission, "<set-?>");
        this.submission = submission;
    }

    @Override
    public final String toString() {
        return "SubmissionInCalendarBindItem(submission=" + this.submission + ", uploading=" + this.uploading + ", computations=" + this.computations + ", mContext=" + this.mContext + ')';
    }
}
