// Stand-in for BreadcrumbsView (moe.feng:BreadcrumbsView, not served by the registries here): a horizontal row of
// crumbs; tapping one that is not the last reports it to the callback through onNavigateBack.
package moe.feng.common.view.breadcrumbs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import moe.feng.common.view.breadcrumbs.model.BreadcrumbItem;

/**
 * Every addItem or removeItemAfter rebuilds the row of crumb labels from the list; getItems
 * returns that live list, so changes made through it show only at the next rebuild, and
 * onNavigateNewLocation is never called here.
 */
public class BreadcrumbsView extends HorizontalScrollView {
    private final List<BreadcrumbItem> items = new ArrayList<>();
    private final LinearLayout row;
    private BreadcrumbsCallback<BreadcrumbItem> callback;

    public BreadcrumbsView(Context context) {
        this(context, null);
    }

    public BreadcrumbsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public List<BreadcrumbItem> getItems() {
        return items;
    }

    public void addItem(BreadcrumbItem item) {
        items.add(item);
        refresh();
    }

    /** Keeps the crumbs up to and including position. */
    public void removeItemAfter(int position) {
        while (items.size() > position + 1) {
            items.remove(items.size() - 1);
        }
        refresh();
    }

    @SuppressWarnings("unchecked")
    public void setCallback(BreadcrumbsCallback<? extends BreadcrumbItem> callback) {
        this.callback = (BreadcrumbsCallback<BreadcrumbItem>) callback;
    }

    private void refresh() {
        row.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView crumb = new TextView(getContext());
            crumb.setText(i == 0 ? items.get(i).getSelectedItem() : " › " + items.get(i).getSelectedItem());
            crumb.setOnClickListener(v -> {
                if (callback != null && position < items.size() - 1) {
                    callback.onNavigateBack(items.get(position), position);
                }
            });
            row.addView(crumb);
        }
    }
}
