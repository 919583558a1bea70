// Stand-in for BreadcrumbsView (moe.feng:BreadcrumbsView, not served by the registries here): the callback base
// class that apps extend.
package moe.feng.common.view.breadcrumbs;

import moe.feng.common.view.breadcrumbs.model.BreadcrumbItem;

public abstract class DefaultBreadcrumbsCallback<T extends BreadcrumbItem> implements BreadcrumbsCallback<T> {
}
