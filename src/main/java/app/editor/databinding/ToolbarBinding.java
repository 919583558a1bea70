/*
 * Gives code typed, final access to a toolbar header's views: the Toolbar itself, title and
 * subtitle text, a breadcrumbs view, a content container, and divider and shadow views, all under
 * a LinearLayout root.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import moe.feng.common.view.breadcrumbs.BreadcrumbsView;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final BreadcrumbsView breadcrumbs;
    public final FrameLayout container;
    public final View dividerView;
    public final View shadowView;
    public final AppCompatTextView subtitleView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final LinearLayout rootView;

    /**
     * The parameter order differs from the order in which the fields are declared, so callers must
     * follow this parameter list rather than the field order; every view is stored without a null
     * check.
     */
    public ToolbarBinding(LinearLayout rootView2, BreadcrumbsView breadcrumbsView, FrameLayout containerView, TextView titleView2, View dividerView2, Toolbar toolbarView, View shadowView2, AppCompatTextView subtitleView2) {
        this.rootView = rootView2;
        this.breadcrumbs = breadcrumbsView;
        this.container = containerView;
        this.titleView = titleView2;
        this.dividerView = dividerView2;
        this.toolbar = toolbarView;
        this.shadowView = shadowView2;
        this.subtitleView = subtitleView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
