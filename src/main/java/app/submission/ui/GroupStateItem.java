package app.submission.ui;

import I5.T8_2;

import android.content.Context;

import app.ui.letter.LetterAvatarDrawable;
import com.elvotia.air.editor.R$layout;

public final class GroupStateItem extends BaseGroupItem {
    /**
     * StructureSupplier(0) supplies the settings object.
     */
    public final kotlin.Lazy stateView = T8_2.L(new StructureSupplier(0));
    /**
     * Both live data holders start without a value and must be filled before anything reads them.
     */
    public final I0.k<String> titleLiveData = new I0.k<>();
    public final I0.k<LetterAvatarDrawable> stateLiveData = new I0.k<>();

    public GroupStateItem(Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final int A() {
        return R$layout.view_group_state;
    }
}
