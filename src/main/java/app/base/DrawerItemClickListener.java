/*
 * Handles a click on an account entry in the navigation drawer by sending HomeActivity a reconnect
 * query for that account.
 */
package app.base;

import home.accounts.AccountInfo;
import home.accounts.HomeAccounts;

import android.view.View;

import com.elvotia.air.base.HomeActivity;

import drawer.DrawerAdapter;

import draweritem.DrawerItem;

import jvm.Intrinsics;

import app.navigation.SessionQuery;

public final class DrawerItemClickListener implements DrawerAdapter.OnItemClickListener {
    public final HomeActivity activity;
    public final AccountInfo account;
    public final HomeAccounts selection;

    public DrawerItemClickListener(HomeActivity homeActivity, AccountInfo accountInfo, HomeAccounts homeAccounts) {
        this.activity = homeActivity;
        this.account = accountInfo;
        this.selection = homeAccounts;
    }

    @Override // drawer.DrawerAdapter.OnItemClickListener
    public final void onItemClick(View view, DrawerItem drawerItem) {
        // The view and drawer item are not used beyond this check, because the account was fixed
        // when the listener was built.
        Intrinsics.f(drawerItem, "drawerItem");
        boolean launched = HomeActivity.launched;
        // The query carries the clicked account's dbId together with the currentAccountId read
        // from HomeAccounts at click time.
        this.activity.onSessionQuery(new SessionQuery.ReconnectUserQuery(this.account.dbId, this.selection.currentAccountId));
    }
}
