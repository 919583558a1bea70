/*
 * Base for submission rows, turning one submission and an uploading flag into bindable state. Each
 * derived value is a kotlin.Lazy built on first use. The status LiveData comes from
 * getSubmissionRepository; progress and icon LiveData are derived from it, and the label formats
 * the updated-at date. Clicks and long clicks go to the listener inherited from
 * AbsSubmissionBindItem, and toggleSelection flips the selected flag and flushes the binding.
 * Subclasses supply the repository and layout and may override getSubmission.
 */
package app.submission.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionStatus;

import app.moment.DateFormatStyle;
import app.moment.LocalizedFormatKt;
import app.ui.SubmissionStatusKt;
import app.ui.icons.IconFactory;
import timber.log.Timber;
import app.ui.ContextUtilsKt;
import app.ui.StateKt;
import app.proto.ViewUtils;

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

        /**
         * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so two
         * wrappers around the same function match.
         */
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
    /**
     * Fallback icon used when a status is null or has no drawable.
     */
    public final kotlin.Lazy lazyDrawable;
    public final kotlin.Lazy statusData;
    public final kotlin.Lazy progressData;
    public final kotlin.Lazy iconData;
    public final kotlin.Lazy labelData;
    public final androidx.databinding.ObservableBoolean selected;
    public final androidx.databinding.ObservableBoolean expanded;

    public SubmissionItemBindItem(Submission submission, androidx.lifecycle.LiveData<Boolean> uploading, Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(submission, "submission");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploading, "uploading");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.submission = submission;
        this.uploading = uploading;
        this.lazyDrawable = ViewUtils.createUnsafeLazy(() -> {
            com.mikepenz.iconics.typeface.IIcon icon = IconFactory.iconFromName("faw_cloud_download_alt");
            // Throws if IconFactory returns no icon for this name.
            kotlin.jvm.internal.Intrinsics.checkNotNull(icon);
            return IconFactory.createIcon(context, icon, null, com.elvotia.air.editor.R.color.defaultText, 0, 20);
        });
        // Reads the stored status of the submission this item was built with.
        this.statusData = ViewUtils.createUnsafeLazy(() -> getSubmissionRepository().loadStatusLiveData(this.getSubmission().getSubmissionId()));
        this.progressData = ViewUtils.createUnsafeLazy(() -> {
            androidx.lifecycle.MediatorLiveData<Integer> progress = new androidx.lifecycle.MediatorLiveData<>();
            // The rotation runs only while uploading and the status is SENDING; any other
            // combination clears it with null. Both sources recompute it.
            kotlin.jvm.functions.Function1 update = value -> {
                Boolean uploadingValue = this.uploading.getValue();
                boolean isUploading = uploadingValue != null ? uploadingValue.booleanValue() : false;
                Object status = ((androidx.lifecycle.LiveData) this.statusData.getValue()).getValue();
                progress.setValue(isUploading && status == SubmissionStatus.SENDING ? Integer.valueOf(com.elvotia.air.editor.R.anim.rotate_infinite) : null);
                return kotlin.Unit.INSTANCE;
            };
            progress.addSource(this.uploading, new ObserverWrapper(update));
            // Touching statusData here builds the status LiveData if nothing has built it yet.
            progress.addSource((androidx.lifecycle.LiveData) this.statusData.getValue(), new ObserverWrapper(update));
            return progress;
        });
        this.iconData = ViewUtils.createUnsafeLazy(() -> androidx.lifecycle.Transformations.map((androidx.lifecycle.LiveData<SubmissionStatus>) this.statusData.getValue(), status -> {
            if (status != null) {
                Drawable statusDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(this.resources, SubmissionStatusKt.getDrawableRes(status), null);
                if (statusDrawable != null) {
                    // The colour is resolved against the given Context, not the item's resources.
                    androidx.core.graphics.drawable.DrawableCompat.setTint(statusDrawable, androidx.core.content.ContextCompat.getColor(context, SubmissionStatusKt.getColorRes(status)));
                    return statusDrawable;
                }
            }
            // Falls back to the lazily built default icon when the status is null or its drawable
            // cannot be loaded.
            return (Drawable) this.lazyDrawable.getValue();
        }));
        // Uses the submission that is current when the label is first read; later showSubmission
        // calls do not change the cached text.
        this.labelData = ViewUtils.createUnsafeLazy(() -> LocalizedFormatKt.formatLocalized(this.getSubmission().getUpdatedAt().instant, this.getSubmission().getUpdatedAt().zone, DateFormatStyle.DATE));
        // Both flags start false.
        this.selected = new androidx.databinding.ObservableBoolean(false);
        this.expanded = new androidx.databinding.ObservableBoolean(false);
    }

    public final String getLabel() {
        return (String)this.labelData.getValue();
    }

    public final androidx.lifecycle.LiveData<Integer> getProgress() {
        // Returns the same MediatorLiveData on every call; its value is the rotate_infinite
        // animation id or null.
        return (androidx.lifecycle.LiveData<Integer>) this.progressData.getValue();
    }

    public final androidx.lifecycle.LiveData<Drawable> getIcon() {
        // Returns the same mapped LiveData on every call, turning each status into a tinted
        // drawable.
        return (androidx.lifecycle.LiveData)this.iconData.getValue();
    }

    @Override
    public Submission getSubmission() {
        return this.submission;
    }

    public final void notifyClicked() {
        // With no listener set, a click does nothing; the same holds for long clicks below.
        AbsSubmissionBindItem.SubmissionActionListener actionListener = this.listener;
        if(actionListener != null) {
            actionListener.onSubmissionClicked(this.getSubmission(), this);
        }
    }

    public final void notifyLongClicked() {
        AbsSubmissionBindItem.SubmissionActionListener actionListener = this.listener;
        if(actionListener != null) {
            actionListener.onSubmissionLongClicked(this.getSubmission(), this);
        }
    }

    public final void showError(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Reads the status LiveData's current value without observing it, so a status not yet
        // delivered counts as null and nothing happens.
        SubmissionStatus status = (SubmissionStatus)((androidx.lifecycle.LiveData)this.statusData.getValue()).getValue();
        if(status != null) {
            // A snackbar appears only for an ERROR status with a message, and only when context is
            // an Activity; in every other case just the log line below runs.
            if(status == SubmissionStatus.ERROR && this.getSubmission().getErrorMessage() != null) {
                Activity activity = context instanceof Activity ? ((Activity)context) : null;
                if(activity != null) {
                    String errorMessage = this.getSubmission().getErrorMessage();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(errorMessage);
                    ContextUtilsKt.showSnackbarWithDefaults(activity, errorMessage, null, 0, null, null, 26);
                }
            }
            // Logged for every non-null status, not just for errors.
            Timber.d("Error status: " + status + ", submission error: " + this.getSubmission().getErrorMessage());
        }
    }

    @Override
    public void showSubmission(Submission submission) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(submission, "<set-?>");
        this.submission = submission;
    }

    public final void toggleSelection() {
        // Flips the flag from its current value, e.g. false becomes true.
        StateKt.setFlag(this.selected, !StateKt.getFlag(this.selected));
        androidx.databinding.ViewDataBinding binding = this.viewBinding;
        // Running pending bindings at once makes the bound view show the new state without waiting
        // for the next frame; with no binding yet, only the flag changes.
        if(binding != null) {
            binding.executePendingBindings();
        }
    }
}
