/*
 * Maps each SubmissionStatus to its color, white status icon and label resources. Each lookup
 * turns the enum ordinal into a case number from 1 to 6 through WhenMappings and then picks the
 * resource for that case, so the three lookups stay parallel.
 */
package app.ui;

import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.v2.base.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class SubmissionStatusKt {

    /**
     * Filled once, when first used. Each entry has its own try, so a constant missing from the
     * runtime enum leaves its slot at 0 instead of failing the whole table.
     */
    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by the runtime enum, so any constant not listed below also keeps slot 0.
            int[] iArr = new int[SubmissionStatus.values().length];
            try {
                iArr[SubmissionStatus.DRAFT.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[SubmissionStatus.UPDATED.ordinal()] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            try {
                iArr[SubmissionStatus.SYNCHRONIZED.ordinal()] = 3;
            } catch (NoSuchFieldError unused3) {
            }
            try {
                iArr[SubmissionStatus.REMOTE.ordinal()] = 4;
            } catch (NoSuchFieldError unused4) {
            }
            try {
                iArr[SubmissionStatus.SENDING.ordinal()] = 5;
            } catch (NoSuchFieldError unused5) {
            }
            try {
                iArr[SubmissionStatus.ERROR.ordinal()] = 6;
            } catch (NoSuchFieldError unused6) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }

    public static final int getColorRes(SubmissionStatus submissionStatus) {
        Intrinsics.checkNotNullParameter(submissionStatus, "<this>");
        // Example: SYNCHRONIZED maps to case 3, giving statusSynced here, status_synced_white for
        // the icon and status_synchronized for the label.
        switch (WhenMappings.$EnumSwitchMapping$0[submissionStatus.ordinal()]) {
            case 1:
                return R.color.statusDraft;
            case 2:
                return R.color.statusUpdated;
            case 3:
                return R.color.statusSynced;
            case 4:
                return R.color.statusRemote;
            case 5:
                return R.color.statusSending;
            case 6:
                return R.color.statusError;
            default:
                // Reached for a slot left at 0, that is, a constant with no mapping.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int getDrawableRes(SubmissionStatus submissionStatus) {
        Intrinsics.checkNotNullParameter(submissionStatus, "<this>");
        switch (WhenMappings.$EnumSwitchMapping$0[submissionStatus.ordinal()]) {
            case 1:
                return R.drawable.status_draft_white;
            case 2:
                return R.drawable.status_updated_white;
            case 3:
                return R.drawable.status_synced_white;
            case 4:
                return R.drawable.status_remote_white;
            case 5:
                return R.drawable.status_sending_white;
            case 6:
                return R.drawable.status_error_white;
            default:
                // Same fallback as getColorRes. A new status needs a case in all three lookups and
                // an entry in WhenMappings.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int getStringRes(SubmissionStatus submissionStatus) {
        Intrinsics.checkNotNullParameter(submissionStatus, "<this>");
        switch (WhenMappings.$EnumSwitchMapping$0[submissionStatus.ordinal()]) {
            case 1:
                return R.string.status_draft;
            case 2:
                return R.string.status_updated;
            case 3:
                return R.string.status_synchronized;
            case 4:
                return R.string.status_remote;
            case 5:
                return R.string.status_sending;
            case 6:
                return R.string.status_error;
            default:
                // Thrown, as in the other lookups, when the ordinal has no case number.
                throw new NoWhenBranchMatchedException();
        }
    }
}
