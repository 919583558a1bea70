package app.dialog;

import app.fragment.HostActivity;
import app.fragment.ViewLifecycleHolder;

import androidx.lifecycle.Lifecycle;

import app.view.MenuHostController;
import app.view.MenuLifecycleObserver;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the menu callbacks with the host's controller, tied to the owner's view lifecycle.
 */
public final class DefaultMenuSetup implements MenuSetup {
    @Override // app.dialog.MenuSetup
    public final void bindMenu(HostActivity host, ViewLifecycleHolder owner, Integer menuResId, Map menuItemChecks, Function1 onPrepareMenu, Function1 onMenuClosed) {
        Intrinsics.checkNotNullParameter(onPrepareMenu, "onPrepareMenu");
        Intrinsics.checkNotNullParameter(onMenuClosed, "onMenuClosed");
        MenuProviderCallbacks callbacks = new MenuProviderCallbacks(onPrepareMenu, menuResId, host, menuItemChecks, onMenuClosed);
        MenuHostController controller = host.menuHostController;
        owner.initialize();
        Lifecycle lifecycle = owner.lifecycle;
        HashMap hashMap = controller.lifecycleEntries;
        // Drop any earlier registration of the same callbacks before registering again.
        MenuHostController.LifecycleEntry entry = (MenuHostController.LifecycleEntry) hashMap.remove(callbacks);
        if (entry != null) {
            // The old observer is detached from its lifecycle before the replacement is stored, so
            // it stops receiving events.
            entry.lifecycle.removeObserver(entry.observer);
            entry.observer = null;
        }
        MenuLifecycleObserver observer = new MenuLifecycleObserver(controller, callbacks);
        // The entry keeps the lifecycle so that a later registration of equal callbacks can remove
        // this observer from it.
        hashMap.put(callbacks, new MenuHostController.LifecycleEntry(lifecycle, observer));
    }
}
