package app.submission.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionStatus;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import app.moment.DateFormatStyle;
import app.moment.LocalizedFormatKt;
import app.moment.ZonedMoment;
import app.structure.CachingSubmissionRepository;
import app.ui.icons.IconFactory;
import com.elvotia.air.editor.R;
import com.mikepenz.iconics.typeface.IIcon;
import kotlin.jvm.internal.Intrinsics;
import org.koin.java.KoinJavaComponent;
import timber.log.Timber;
import app.ui.ContextUtilsKt;
import app.ui.StateKt;
import app.proto.ViewUtils;

/**
 * Base item for a submission row. Label, progress, icon and status are each built on first read
 * and kept for the life of the item.
 */
public abstract class SubmissionItemBindItem extends AbsSubmissionBindItem {
    // Forwards observed values to the wrapped function.
    public static final class ObserverWrapper implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
        public final kotlin.jvm.functions.Function1 function;

        public ObserverWrapper(kotlin.jvm.functions.Function1 function) {
            this.function = function;
        }

        @Override
        public final kotlin.Function getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final boolean equals(Object other) {
            boolean equal = false;
            if(other instanceof androidx.lifecycle.Observer && other instanceof kotlin.jvm.internal.FunctionAdapter) {
                equal = this.function.equals(((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate());
            }
            return equal;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }
    }

    public Submission submission;
    public final androidx.lifecycle.LiveData<Boolean> uploading;
    public final kotlin.Lazy lazyDrawable;
    public final kotlin.Lazy statusData;
    public final kotlin.Lazy progressData;
    public final kotlin.Lazy iconData;
    public final kotlin.Lazy labelData;
    public final androidx.databinding.ObservableBoolean selected;
    public final androidx.databinding.ObservableBoolean expanded;

    /**
     * Nothing derived is computed here; each lazy value is built the first time its getter runs.
     */
    public SubmissionItemBindItem(Submission submission, androidx.lifecycle.LiveData<Boolean> uploading, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(submission, "submission");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploading, "uploading");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super(context);
        this.submission = submission;
        this.uploading = uploading;
        this.lazyDrawable = ViewUtils.createUnsafeLazy(() -> {
                IIcon icon = IconFactory.iconFromName("faw_cloud_download");
                // Throws NullPointerException when iconFromName finds no icon for this name.
                Intrinsics.checkNotNull(icon);
                return IconFactory.createIcon(
                        context,
                        icon,
                        null,
                        com.elvotia.air.editor.R.color.defaultText,
                        0,
                        20);
        });
        // Reads the status of the submission currently held by the item.
        this.statusData = ViewUtils.createUnsafeLazy(() -> KoinJavaComponent.get(CachingSubmissionRepository.class).observeStatus(getSubmission().getSubmissionId()));
        this.progressData = ViewUtils.createUnsafeLazy(() -> {
                MediatorLiveData<Integer> mediatorLiveData = new MediatorLiveData<>();
                // The rotate animation is posted only while uploading and with status SENDING.
                // Every other combination posts null.
                mediatorLiveData.addSource(uploading, isUploading -> mediatorLiveData.setValue(Boolean.TRUE.equals(isUploading) && ((LiveData) statusData.getValue()).getValue() == SubmissionStatus.SENDING ? Integer.valueOf(R.anim.rotate_infinite) : null));
                // getValue is evaluated here, so the status LiveData must be obtainable at build
                // time.
                mediatorLiveData.addSource((LiveData<SubmissionStatus>) statusData.getValue(), submissionStatus -> mediatorLiveData.setValue(Boolean.TRUE.equals(uploading.getValue()) && submissionStatus == SubmissionStatus.SENDING ? Integer.valueOf(R.anim.rotate_infinite) : null));
                String submissionId = getSubmission().getSubmissionId();
                mediatorLiveData.addSource(KoinJavaComponent.get(CachingSubmissionRepository.class).observeStatusColor(submissionId), color -> {
                    if (color != null) {
                        getBackgroundColor().set(new ColorDrawable(Color.parseColor(color)));
                    }
                });
                return mediatorLiveData;
        });
        this.iconData = ViewUtils.createUnsafeLazy(new MapValuesContinuation(this, 0, context));
        // Formats the submission's update time as date only, in the zone stored with that
        // moment.
        this.labelData = ViewUtils.createUnsafeLazy(() -> {
                ZonedMoment updatedAt = getSubmission().getUpdatedAt();
                DateFormatStyle style = DateFormatStyle.DATE;
                return LocalizedFormatKt.formatLocalized(updatedAt.instant, updatedAt.zone, style);
        });
        // Selection and expansion both start off.
        this.selected = new androidx.databinding.ObservableBoolean(false);
        this.expanded = new androidx.databinding.ObservableBoolean(false);
    }

    public final String getLabel() {
        return (String)this.labelData.getValue();
    }

    public final androidx.lifecycle.LiveData<Integer> getProgress() {
        return (androidx.lifecycle.LiveData<Integer>) this.progressData.getValue();
    }

    public final androidx.lifecycle.LiveData<Drawable> getIcon() {
        return (androidx.lifecycle.LiveData)this.iconData.getValue();
    }

    @Override
    public Submission getSubmission() {
        return this.submission;
    }

    /**
     * A click asks the listener to save the submission. Nothing happens while no listener is set.
     */
    public final void notifyClicked() {
        AbsSubmissionBindItem.SubmissionActionListener actionListener = this.listener;
        if(actionListener != null) {
            actionListener.onSaveRequested(this.getSubmission(), this);
        }
    }

    /**
     * A long click reports a status change to the listener. Nothing happens while no listener is
     * set.
     */
    public final void notifyLongClicked() {
        AbsSubmissionBindItem.SubmissionActionListener actionListener = this.listener;
        if(actionListener != null) {
            actionListener.onStatusChanged(this.getSubmission(), this);
        }
    }

    /**
     * A snackbar appears only for ERROR status with a message and an Activity context. Any
     * non-null status is logged either way, and a null status does nothing.
     */
    public final void showError(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        SubmissionStatus status = (SubmissionStatus)((androidx.lifecycle.LiveData)this.statusData.getValue()).d();
        if(status != null) {
            if(status == SubmissionStatus.ERROR && this.getSubmission().getErrorMessage() != null) {
                Activity activity = context instanceof Activity ? ((Activity)context) : null;
                if(activity != null) {
                    String errorMessage = this.getSubmission().getErrorMessage();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(errorMessage);
                    ContextUtilsKt.showSnackbarWithDefaults(activity, errorMessage, null, 0, null, null, 26);
                }
            }
            Timber.a.b("Error status: " + status + ", submission error: " + this.getSubmission().getErrorMessage());
        }
    }

    @Override
    public void showSubmission(Submission submission) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(submission, "<set-?>");
        this.submission = submission;
    }

    public final void toggleSelection() {
        // Flips the selected flag, then notifies the attached binding, if there is one.
        StateKt.setFlag(this.selected, !StateKt.getBooleanValue(this.selected));
        androidx.databinding.ViewDataBinding binding = this.viewBinding;
        if(binding != null) {
            binding.t();
        }
    }
}
