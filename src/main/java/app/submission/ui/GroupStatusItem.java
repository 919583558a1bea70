/*
 * Group row for one submission status; the icon, label and tint all come from SubmissionStatusKt
 * resource lookups for that status. The icon and label are resolved lazily on first access, while
 * the tint is built at construction.
 */
package app.submission.ui;

import kotlin.LazyKt;
import com.elvotia.air.editor.R;

import android.content.Context;
import android.content.res.ColorStateList;

import app.ui.SubmissionStatusKt;
import com.elvotia.air.core.entities.SubmissionStatus;

public final class GroupStatusItem extends BaseGroupItem {
    public final kotlin.Lazy lazyIcon;
    public final kotlin.Lazy lazyLabel;
    public final SubmissionStatus status;
    public final ColorStateList tint;

    public GroupStatusItem(SubmissionStatus status, Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.status = status;
        // The theme argument is null, so the drawable loads without a theme.
        this.lazyIcon = LazyKt.lazy(() -> androidx.core.content.res.ResourcesCompat.getDrawable(this.resources, SubmissionStatusKt.getDrawableRes(this.status), null));
        this.lazyLabel = LazyKt.lazy(() -> this.resources.getString(SubmissionStatusKt.getStringRes(this.status)));
        // Wraps one resolved color as a single-state ColorStateList, so every view state gets the
        // same tint.
        ColorStateList valueOf = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, SubmissionStatusKt.getColorRes(status)));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        this.tint = valueOf;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.view_group_status;
    }
}
