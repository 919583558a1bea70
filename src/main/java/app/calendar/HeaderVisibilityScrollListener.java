/*
 * Shows or hides the planning fragment's header on each scroll change. It depends on whether the
 * fragment's selected item position lies within the list's visible range.
 */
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
        Number selectedItem = this.fragment.getSelectedItem();
        // With no selected item nothing changes, so the header keeps whatever visibility it last
        // had.
        if (selectedItem != null) {
            int selectedItemInt = selectedItem.intValue();
            StickyHeadersLinearLayoutManager manager = this.layoutManager;
            // Both positions are -1 (RecyclerView.NO_POSITION) when nothing is visible. Then no
            // selected position of 0 or more falls inside the range, and the header is shown.
            int first = manager.findFirstVisibleItemPosition();
            int last = manager.findLastVisibleItemPosition();
            // Hide the header while the selected item is within the visible range.
            int visibility = View.VISIBLE;
            // Both ends are inclusive: equal to findFirstVisibleItemPosition() or to the upper bound counts as inside.
            if (selectedItemInt <= last && first <= selectedItemInt) {
                visibility = View.GONE;
            }
            this.fragment.getViewBinding().headerContainer.setVisibility(visibility);
        }
    }
}
