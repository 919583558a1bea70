/*
 * Ties a drawer toggle to a HomeActivity's support action bar. The constructor builds the base
 * class with a themed context taken from the activity. setIndicator passes whether a drawable is
 * present to the action bar, then hands the drawable and int to the activity's delegate.
 */
package app.drawer;

import android.content.Context;

import com.elvotia.air.base.HomeActivity;

import j.a_2;
import j.l_2;

import l.d_2;

public final class ActionBarDrawerDelegate extends DrawerToggleBase {
    public final HomeActivity activity;

    public ActionBarDrawerDelegate(HomeActivity homeActivity, DrawerConfig drawerConfig) {
        // A static helper is used here because super() must run before this.activity can be
        // assigned.
        super(obtainIndicatorThemeContext(homeActivity), drawerConfig);
        this.activity = homeActivity;
    }

    // Themed context of the activity's action bar, taken from its drawer toggle delegate
    private static Context obtainIndicatorThemeContext(HomeActivity activity) {
        return ((l_2.b_2) activity.b()).this$0.H();
    }

    @Override
    public final void setIndicator(d_2 drawable, int i) {
        HomeActivity homeActivity = this.activity;
        a_2 supportActionBar = homeActivity.y();
        // If no support action bar has been set, the call throws before the indicator is touched.
        if (supportActionBar == null) {
            throw new IllegalStateException(new StringBuilder().append("Activity ").append(homeActivity).append(" does not have an ActionBar set via setSupportActionBar()").toString());
        } else {
            supportActionBar.n(drawable != null);
            ((l_2.b_2) homeActivity.b()).c(drawable, i);
        }
    }
}
