package app.submission.ui;

import I5.T8_2;
import com.elvotia.air.editor.R;

import android.content.Context;

import app.date.LocaleDate;

public final class GroupDateItem extends BaseGroupItem {
    public final LocaleDate localeDate;
    public final LocaleDate today;
    public final kotlin.Lazy label;

    public GroupDateItem(LocaleDate localeDate, Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localeDate, "localeDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.localeDate = localeDate;
        // Today is taken at construction. Labels compare against that day, not the day they are
        // shown.
        this.today = LocaleDate.Companion.now();
        // The item is passed before its construction finishes, so the supplier must not be run
        // inside the constructor.
        this.label = T8_2.L(new GroupSupplier(this, 0, context));
    }

    @Override
    public final int A() {
        return R.layout.view_group_date;
    }
}
