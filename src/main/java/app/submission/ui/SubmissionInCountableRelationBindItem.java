/*
 * Relation row for a submission that carries an editable count, bound to a countable layout or its
 * selection variant. Every write to countText is parsed back into count and, when the number
 * differs, reported to indexListener. updateCount steps count by a delta and writes the new text.
 * In selection mode, while active, each write marks the row selected when its count is above zero
 * and unselected otherwise.
 */
package app.submission.ui;

import android.content.Context;
import com.elvotia.air.editor.R;

import com.elvotia.air.core.entities.RelationConfig;
import com.elvotia.air.core.entities.Submission;

import app.submission.derived.DerivedInfoBuilder;

public final class SubmissionInCountableRelationBindItem extends SubmissionRelationBindItem {
    public final Context nContext;
    public final RelationConfig relationConfig;
    /**
     * Picks the selection layout and turns on the selected-flag updates in the text callback.
     */
    public final boolean isSelectionMode;
    public final int layoutRes;
    /**
     * Receives the submission and its new count; while it is null, counts change without notice.
     */
    public SubmissionIndexListener indexListener;
    public final androidx.databinding.ObservableField<String> countText;
    /**
     * Starts true; while it is false, count changes leave the selected flag alone.
     */
    public final androidx.databinding.ObservableBoolean active;
    /**
     * Live count, starting at currentCount; currentCount keeps the constructor value and is the
     * one that equals and hashCode use.
     */
    public int count;
    public Submission submission;
    public final int currentCount;
    public final boolean relationIsEditable;
    public final DerivedInfoBuilder computations;

    public SubmissionInCountableRelationBindItem(Submission submission, int currentCount, boolean relationIsEditable, DerivedInfoBuilder _computations, Context nContext, RelationConfig config, boolean isSelectionMode) {
        super(submission, relationIsEditable, _computations, nContext, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(submission, "submission");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_computations, "_computations");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nContext, "nContext");
        this.submission = submission;
        this.currentCount = currentCount;
        this.relationIsEditable = relationIsEditable;
        this.computations = _computations;
        this.nContext = nContext;
        this.relationConfig = config;
        this.isSelectionMode = isSelectionMode;
        this.layoutRes = isSelectionMode ? R.layout.view_submission_item_relation_countable_selection : R.layout.view_submission_item_relation_countable;
        // Starts as currentCount in decimal, e.g. "3"; the callback is attached afterwards, so
        // this initial text is not reported.
        androidx.databinding.ObservableField<String> countField = new androidx.databinding.ObservableField<>(String.valueOf(currentCount));
        countField.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                androidx.databinding.ObservableField observableField = sender instanceof androidx.databinding.ObservableField ? (androidx.databinding.ObservableField) sender : null;
                String str;
                Integer parsedCount = null;
                // Text that is null or not an integer counts as 0: "12" gives 12, "-2" gives -2
                // and "abc" gives 0.
                int countIntValue = (observableField == null || (str = (String) observableField.get()) == null || (parsedCount = kotlin.text.StringsKt.toIntOrNull(str)) == null) ? 0 : parsedCount;
                SubmissionInCountableRelationBindItem submissionInCountableRelationBindItem = SubmissionInCountableRelationBindItem.this;
                // A count written back unchanged (the row drawn again, or updateCount's own text) is no change: a row drawn
                // from an older relation would store its older count again.
                boolean changed = submissionInCountableRelationBindItem.count != countIntValue;
                submissionInCountableRelationBindItem.count = countIntValue;
                SubmissionIndexListener submissionIndexListener = submissionInCountableRelationBindItem.indexListener;
                if (submissionIndexListener != null && changed) {
                    submissionIndexListener.onIndexChanged(submissionInCountableRelationBindItem.submission, countIntValue);
                }
                // Applies only in selection mode and while active; e.g. typing 0 unselects the row
                // and typing 2 selects it.
                if (submissionInCountableRelationBindItem.isSelectionMode && app.ui.StateKt.getFlag(submissionInCountableRelationBindItem.active)) {
                    Boolean bool = Boolean.FALSE;
                    if (submissionInCountableRelationBindItem.count > 0) {
                        bool = Boolean.TRUE;
                    }
                    app.ui.StateKt.setFlag(submissionInCountableRelationBindItem.selected, bool.booleanValue());
                }
            }
        });
        this.countText = countField;
        this.count = currentCount;
        this.active = new androidx.databinding.ObservableBoolean(true);
    }

    /**
     * Compares the seven constructor values, using currentCount rather than the live count, so
     * edits to count never change equality.
     */
    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof SubmissionInCountableRelationBindItem)) {
                return false;
            }
            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.submission, ((SubmissionInCountableRelationBindItem)other).submission)) {
                return false;
            }
            if(this.currentCount != ((SubmissionInCountableRelationBindItem)other).currentCount) {
                return false;
            }
            if(this.relationIsEditable != ((SubmissionInCountableRelationBindItem)other).relationIsEditable) {
                return false;
            }
            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.computations, ((SubmissionInCountableRelationBindItem)other).computations)) {
                return false;
            }
            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.nContext, ((SubmissionInCountableRelationBindItem)other).nContext)) {
                return false;
            }
            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.relationConfig, ((SubmissionInCountableRelationBindItem)other).relationConfig)) {
                return false;
            }
            return this.isSelectionMode == ((SubmissionInCountableRelationBindItem)other).isSelectionMode;
        }
        return true;
    }

    @Override
    public final Submission getSubmission() {
        return this.submission;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public final int hashCode() {
        RelationConfig config = this.relationConfig;
        // Booleans hash as 1231 for true and 1237 for false, and a null relationConfig adds 0.
        int hash = (this.nContext.hashCode() + (this.computations.hashCode() + (((this.relationIsEditable ? 1231 : 1237) + (this.submission.hashCode() * 0x1F + this.currentCount) * 0x1F) * 0x1F)) * 0x1F) * 0x1F + (config == null ? 0 : config.hashCode());
        return hash * 0x1F + (this.isSelectionMode ? 1231 : 1237);
    }

    /**
     * Later listener calls report the new submission.
     */
    @Override
    public final void showSubmission(Submission submission) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(submission, "<set-?>");
        this.submission = submission;
    }

    @Override
    public final String toString() {
        return "SubmissionInCountableRelationBindItem(submission=" + this.submission + ", currentCount=" + this.currentCount + ", relationIsEditable=" + this.relationIsEditable + ", _computations=" + this.computations + ", nContext=" + this.nContext + ", relationConfig=" + this.relationConfig + ", isSelectionMode=" + this.isSelectionMode + ')';
    }

    public final void updateCount(int delta) {
        int previous = this.count;
        // the count never goes below zero
        if(previous == 0 && delta == -1) {
            return;
        }
        // count is set and reported before countText, so when the text callback parses the same
        // number it sees no change and the listener is not told twice. Example: count 3 with delta
        // 1 gives 4, one onIndexChanged(submission, 4) call, then the text "4".
        int updated = this.count = previous + delta;
        SubmissionIndexListener listener = this.indexListener;
        if(listener != null) {
            listener.onIndexChanged(this.submission, updated);
        }
        this.countText.set(String.valueOf(this.count));
    }
}
