package app.calendar;

import android.view.View;

import com.jay.widget.StickyHeadersLinearLayoutManager;

public final class HeaderVisibilityScrollListener implements View.OnScrollChangeListener {
    public final CalendarPlanningFragment fragment;

    public final StickyHeadersLinearLayoutManager layoutManager;

    public HeaderVisibilityScrollListener(CalendarPlanningFragment calendarPlanningFragment, StickyHeadersLinearLayoutManager stickyHeadersLinearLayoutManager) {
        this.fragment = calendarPlanningFragment;
        this.layoutManager = stickyHeadersLinearLayoutManager;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // With no selected item the header visibility is left as it is.
        Number selectedItem = this.fragment.getSelectedItem();
        if (selectedItem != null) {
            int selectedItemInt = selectedItem.intValue();
            StickyHeadersLinearLayoutManager manager = this.layoutManager;
            int first = manager.findFirstVisibleItemPosition();
            int last = manager.findLastVisibleItemPosition();
            // Hide the header while the selected item is within the visible range.
            int i = 0;
            // Both ends are inclusive: equal to Y0() or to the upper bound counts as inside.
            if (selectedItemInt <= last && first <= selectedItemInt) {
                // 8 is View.GONE; 0 keeps the header visible.
                i = 8;
            }
            this.fragment.getViewBinding().headerContainer.setVisibility(i);
        }
    }
}
