/*
 * Group row that labels a date relative to the moment the item was built. The label is computed
 * lazily on first access and then cached. The same day gives the today string, and a date whose
 * next day is today gives the yesterday string. Otherwise the day and month are formatted, with
 * the year added only when it differs from today's.
 */
package app.submission.ui;

import kotlin.LazyKt;
import com.elvotia.air.editor.R;

import android.content.Context;

import app.moment.ZonedMoment;

public final class GroupDateItem extends BaseGroupItem {
    public final ZonedMoment localeDate;
    public final ZonedMoment today;
    public final kotlin.Lazy label;

    public GroupDateItem(ZonedMoment localeDate, Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localeDate, "localeDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.localeDate = localeDate;
        // Taken once here, so an item still shown after midnight compares against the day it was
        // created.
        this.today = ZonedMoment.now();
        this.label = LazyKt.lazy(() -> {
            ZonedMoment today = this.today;
            boolean isToday = this.localeDate.isSameDay(today);
            String label;
            if (isToday) {
                label = context.getResources().getString(R.string.group_item_date_today);
            } else {
                ZonedMoment date = this.localeDate;
                if (date.plusDays(1L).isSameDay(today)) {
                    label = context.getResources().getString(R.string.group_item_date_yesterday);
                } else if (date.year == today.year) {
                    label = date.format("d MMMM", null);
                } else {
                    label = date.format("d MMMM yyyy", null);
                }
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(label);
            return label;
        });
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.view_group_date;
    }
}
