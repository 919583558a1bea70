/*
 * Adapts a fixed set of menu settings to androidx MenuProvider callbacks, which the menu host
 * invokes. On creation it inflates an optional menu resource. Preparing and closing pass the menu
 * on to caller-supplied functions. A selection looks up a per-item action by item id. The instance
 * keeps only the settings given to its constructor and changes no state of its own.
 */
package app.dialog;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import app.proto.ViewUtils;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MenuProviderCallbacks implements MenuProvider {
    public final Function1<Menu, Unit> onMenuClosed;
    public final Function1<Menu, Unit> onPrepareMenu;
    public final Integer menuResId;
    public final FragmentActivity owner;
    /**
     * Maps menu item ids to the action run when that item is selected; the whole map may be null.
     */
    public final Map<Integer, Function0<Unit>> menuItemChecks;

    public MenuProviderCallbacks(Function1 onPrepareMenu, Integer menuResId, FragmentActivity owner, Map menuItemChecks, Function1 onMenuClosed) {
        this.onPrepareMenu = onPrepareMenu;
        this.menuResId = menuResId;
        this.owner = owner;
        this.menuItemChecks = menuItemChecks;
        this.onMenuClosed = onMenuClosed;
    }

    @Override // androidx.core.view.MenuProvider
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // A null map or an id with no entry gives no action. For example, item id 7 against a map
        // keyed only by 3 returns false, reporting the item as not handled.
        Function0<Unit> action = this.menuItemChecks == null ? null : this.menuItemChecks.get(Integer.valueOf(menuItem.getItemId()));
        if (action == null) return false;
        action.invoke();
        return true;
    }

    @Override // androidx.core.view.MenuProvider
    public final void onMenuClosed(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.onMenuClosed.invoke(menu);
    }

    @Override // androidx.core.view.MenuProvider
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        Integer resId = this.menuResId;
        // With no resource id this adds no items to the menu.
        if (resId != null) {
            ViewUtils.inflateMenuResource(menuInflater, this.owner, resId.intValue(), menu);
        }
    }

    @Override // androidx.core.view.MenuProvider
    public final void onPrepareMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.onPrepareMenu.invoke(menu);
    }
}
