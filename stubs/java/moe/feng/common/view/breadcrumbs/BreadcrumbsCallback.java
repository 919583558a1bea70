// Stand-in for BreadcrumbsView (moe.feng:BreadcrumbsView, not served by the registries here): the navigation
// callback of the crumb bar.
package moe.feng.common.view.breadcrumbs;

public interface BreadcrumbsCallback<T> {
    void onNavigateBack(T item, int position);

    void onNavigateNewLocation(T newItem, int changedPosition);
}
