package app.dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the menu callbacks with the host's controller, tied to the owner's view lifecycle.
 */
public final class DefaultMenuSetup implements MenuSetup {
    @Override // app.dialog.MenuSetup
    public final void bindMenu(FragmentActivity host, LifecycleOwner owner, Integer menuResId, Map menuItemChecks, Function1 onPrepareMenu, Function1 onMenuClosed) {
        Intrinsics.checkNotNullParameter(onPrepareMenu, "onPrepareMenu");
        Intrinsics.checkNotNullParameter(onMenuClosed, "onMenuClosed");
        MenuProviderCallbacks callbacks = new MenuProviderCallbacks(onPrepareMenu, menuResId, host, menuItemChecks, onMenuClosed);
        // The host's MenuHost drops an earlier registration of equal callbacks and ties this one to
        // the owner's lifecycle.
        host.addMenuProvider(callbacks, owner);
    }
}
