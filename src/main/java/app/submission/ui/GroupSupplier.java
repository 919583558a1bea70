/*
 * Zero-argument function whose kind picks one of three tasks using two captured objects, first and
 * second. Kind 0 builds a date label for a GroupDateItem using a Context. Kind 1 passes a
 * TableFragment to a LiveData's k and hides the fragment's action bar. Any other kind hands work
 * for an EventDispatcher and a Map to the IO dispatcher. The casts in each case fix what first and
 * second must be, and a mismatch throws ClassCastException.
 */
package app.submission.ui;

import android.content.Context;
import com.elvotia.air.editor.R;

import app.moment.ZonedMoment;
import app.events.EventDispatcher;
import app.background.HandleEventStepTwo;
import editor.submissions.table.TableFragment;
import app.editor.actionbar.TableActionBar;

import java.util.Map;

public final class GroupSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public GroupSupplier(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        return b();
    }

    public final Object b() {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            // Follows the same rules as the lazy label in GroupDateItem and reads that item's
            // stored localeDate and today, so both give the same text for the same item.
            case 0:
                {
                    GroupDateItem dateItem = (GroupDateItem) first;
                    ZonedMoment localeDate = dateItem.localeDate;
                    ZonedMoment today = dateItem.today;
                    boolean isToday = localeDate.isSameDay(today);
                    Context context = (Context) second;
                    String label;
                    if (isToday) {
                        label = context.getResources().getString(R.string.group_item_date_today);
                    } else {
                        ZonedMoment date = dateItem.localeDate;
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
                }
            case 1:
                {
                    vb.j_2<Object>[] properties = TableFragment.$$delegatedProperties;
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) first;
                    TableFragment fragment = (TableFragment) second;
                    liveData.k(fragment);
                    TableActionBar tableActionBar = fragment.tableActionBar;
                    // Reaching this point before tableActionBar is assigned throws instead of
                    // returning.
                    if (tableActionBar == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tableActionBar");
                        throw null;
                    }
                    // 4 is View.INVISIBLE: the bar disappears but keeps its layout space.
                    tableActionBar.binding.barLayout.setVisibility(4);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Qc.c_2 dispatchers = Jc.N_2.a;
                    Qc.b_2 dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    Map map = (Map) second;
                    EventDispatcher eventDispatcher = (EventDispatcher) first;
                    // The dispatcher is the first argument, and a new HandleEventStepTwo carries
                    // the dispatcher and the map.
                    Jc.f_2.b(eventDispatcher, dispatcher, new HandleEventStepTwo(eventDispatcher, map, null), 2);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
