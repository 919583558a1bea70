/*
 * Handles a click on a course entry in the navigation drawer. It opens the menu item's target in
 * HomeActivity under the item's label, then closes the drawer.
 */
package app.base;

import home.accounts.HomeMenuItem;

import android.view.View;

import com.elvotia.air.base.HomeActivity;

import drawer.DrawerAdapter;
import drawer.DrawerState;

import draweritem.DrawerItem;

import jvm.Intrinsics;

public final class DrawerCourseClickListener implements DrawerAdapter.OnItemClickListener {
    public final HomeActivity activity;
    public final HomeMenuItem course;
    public final DrawerAdapter drawerController;

    public DrawerCourseClickListener(HomeActivity homeActivity, HomeMenuItem homeMenuItem, DrawerAdapter drawerAdapter) {
        this.activity = homeActivity;
        this.course = homeMenuItem;
        this.drawerController = drawerAdapter;
    }

    @Override // drawer.DrawerAdapter.OnItemClickListener
    public final void onItemClick(View view, DrawerItem drawerItem) {
        // Only drawerItem is null-checked; neither the view nor the item is used further, because
        // the course was fixed at construction.
        Intrinsics.f(drawerItem, "drawerItem");
        HomeMenuItem homeMenuItem = this.course;
        this.activity.openMenuItem(homeMenuItem.target, homeMenuItem.label);
        // The drawer closes on the side given by the adapter's DrawerState gravity, and only after
        // the item has been opened.
        DrawerState drawerState = this.drawerController.state;
        drawerState.getDrawerLayout().closeDrawer(drawerState.gravity);
    }
}
