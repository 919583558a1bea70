/*
 * Serves two unrelated jobs through the same three Object fields, chosen by constructor. Built
 * with a Context, it lazily caches one adapter per menu item or sub menu wrapper, so repeated
 * calls return the same adapter. Built with two edges, it keeps them in context and itemCache and
 * also in a CrossProcessLock held in state, which subclasses read or overwrite. The casts require
 * each instance to be used only the way it was built.
 */
package app.editor.resize;

import android.content.Context;
import android.graphics.RectF;
import android.view.MenuItem;
import android.view.SubMenu;

import app.crossprocess.CrossProcessEdge;
import app.crossprocess.CrossProcessLock;
import collection.SimpleArrayMap;
import menu.MenuItemAdapter;
import menu.SubMenuAdapter;
import support.MenuItemWrapper;
import support.SubMenuWrapper;

public abstract class ResizeHandle {
    // Either the cache of wrapped sub menus or the pair of edges being moved, depending on the constructor used.
    public Object state;

    /**
     * A menu that is not a SubMenuWrapper is returned unchanged. Otherwise the map is created on
     * first use, and a miss builds a SubMenuAdapter with context and caches it under the wrapper.
     */
    public SubMenu wrapSubMenu(SubMenu subMenu) {
        if (!(subMenu instanceof SubMenuWrapper)) {
            return subMenu;
        }
        SubMenuWrapper subMenuWrapper = (SubMenuWrapper) subMenu;
        if (((SimpleArrayMap) this.state) == null) {
            this.state = new SimpleArrayMap();
        }
        SubMenu wrappedSubMenu = (SubMenu) ((SimpleArrayMap) this.state).get(subMenuWrapper);
        if (wrappedSubMenu == null) {
            wrappedSubMenu = new SubMenuAdapter((Context) this.context, subMenuWrapper);
            ((SimpleArrayMap) this.state).put(subMenuWrapper, wrappedSubMenu);
        }
        return wrappedSubMenu;
    }

    // Either the menu context or the first edge, depending on the constructor used.
    public final Object context;
    // Either the cache of wrapped menu items or the second edge, depending on the constructor used.
    public Object itemCache;

    public ResizeHandle(Context context) {
        this.context = context;
    }

    /**
     * Works like wrapSubMenu, but for menu items, with the map kept in itemCache.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof MenuItemWrapper)) {
            return menuItem;
        }
        MenuItemWrapper menuItemWrapper = (MenuItemWrapper) menuItem;
        if (((SimpleArrayMap) this.itemCache) == null) {
            this.itemCache = new SimpleArrayMap();
        }
        MenuItem wrappedItem = (MenuItem) ((SimpleArrayMap) this.itemCache).get(menuItemWrapper);
        if (wrappedItem == null) {
            wrappedItem = new MenuItemAdapter((Context) this.context, menuItemWrapper);
            ((SimpleArrayMap) this.itemCache).put(menuItemWrapper, wrappedItem);
        }
        return wrappedItem;
    }

    public abstract void resize(float x, float y, float aspectRatio, float snapRadius, RectF bounds);

    /**
     * This default passes the touch point to each non-null edge held in the lock through
     * adjustCoordinate, always with a ratio of 1.0.
     */
    public void clampEdges(float x, float y, RectF bounds, float snapRadius) {
        CrossProcessLock crossProcessLock = (CrossProcessLock) this.state;
        CrossProcessEdge firstEdge = (CrossProcessEdge) crossProcessLock.owner;
        CrossProcessEdge secondEdge = (CrossProcessEdge) crossProcessLock.state;
        if (firstEdge != null) {
            firstEdge.adjustCoordinate(x, y, snapRadius, 1.0f, bounds);
        }
        if (secondEdge != null) {
            secondEdge.adjustCoordinate(x, y, snapRadius, 1.0f, bounds);
        }
    }

    /**
     * Either edge may be null, as for single-edge and centre handles. Here state starts out
     * holding the lock rather than a map.
     */
    public ResizeHandle(CrossProcessEdge firstEdge, CrossProcessEdge secondEdge) {
        this.context = firstEdge;
        this.itemCache = secondEdge;
        CrossProcessLock crossProcessLock = new CrossProcessLock(0);
        crossProcessLock.owner = firstEdge;
        crossProcessLock.state = secondEdge;
        this.state = crossProcessLock;
    }
}
