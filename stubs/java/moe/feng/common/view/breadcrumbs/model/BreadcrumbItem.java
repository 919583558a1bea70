// Stand-in for BreadcrumbsView (moe.feng:BreadcrumbsView, not served by the registries here): one crumb, a list of
// labels with the first one selected.
package moe.feng.common.view.breadcrumbs.model;

import java.util.List;

public class BreadcrumbItem {
    private final List<String> items;
    private int selected;

    public BreadcrumbItem(List<String> items) {
        this.items = items;
    }

    public String getSelectedItem() {
        return items.get(selected);
    }

    public List<String> getItems() {
        return items;
    }
}
