/*
 * Group row for the view_group_state layout, holding two observable fields and a settings object
 * fetched lazily.
 */
package app.submission.ui;

import kotlin.LazyKt;
import com.elvotia.air.editor.R;

import android.content.Context;

import app.ui.letter.LetterAvatarDrawable;

public final class GroupStateItem extends BaseGroupItem {
    /**
     * Fetched from Services on first access, not at construction.
     */
    public final kotlin.Lazy stateView = LazyKt.lazy(() -> app.session.Services.getSettings());
    /**
     * Both fields start empty; this class never sets them.
     */
    public final androidx.databinding.ObservableField<String> titleLiveData = new androidx.databinding.ObservableField<>();
    public final androidx.databinding.ObservableField<LetterAvatarDrawable> stateLiveData = new androidx.databinding.ObservableField<>();

    public GroupStateItem(Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.view_group_state;
    }
}
