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
        Number selectedItem = this.fragment.selectedItem;
        if (selectedItem != null) {
            int selectedItemInt = selectedItem.intValue();
            StickyHeadersLinearLayoutManager manager = this.layoutManager;
            int first = manager.Y0();
            ub.f_2 indices = new ub.f_2(first, manager.Z0(), 1);
            // Hide the header while the selected item is within the visible range.
            int i = 0;
            // Both ends are inclusive: equal to Y0() or to the upper bound counts as inside.
            if (selectedItemInt <= indices.n && first <= selectedItemInt) {
                // 8 is View.GONE; 0 keeps the header visible.
                i = 8;
            }
            this.fragment.getViewBinding3().headerContainer.setVisibility(i);
        }
    }
}
