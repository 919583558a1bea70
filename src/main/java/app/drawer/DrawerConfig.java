/*
 * Holds the set of top-level destination ids and the drawer layout, both fixed at construction and
 * handed to the drawer toggle base.
 */
package app.drawer;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashSet;

public final class DrawerConfig {

    public final HashSet<Integer> topLevelDestinations;
    public final DrawerLayout drawerLayout;

    public DrawerConfig(HashSet<Integer> topLevelDestinations, DrawerLayout drawerLayout) {
        // The reference to the caller's set is stored as is, so later changes to that set show
        // through.
        this.topLevelDestinations = topLevelDestinations;
        this.drawerLayout = drawerLayout;
    }
}
