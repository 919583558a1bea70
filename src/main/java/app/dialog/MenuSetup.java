/*
 * Contract for attaching menu callbacks to a host activity, plus a helper that fills in defaults
 * for omitted arguments before calling the interface method.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MenuSetup {

    public static final class DefaultImpls {
        // Applies the default arguments selected by the bits of mask.
        public static void bindMenu(MenuSetup menuSetup, FragmentActivity host, LifecycleOwner owner, Integer menuResId, Map menuItemChecks, Function1 onPrepareMenu, int mask) {
            // Bit 4 drops the menu resource and bit 16 substitutes a no-op prepare callback; mask
            // 20 applies both.
            if ((mask & 4) != 0) {
                menuResId = null;
            }
            if ((mask & 16) != 0) {
                onPrepareMenu = menu -> Unit.INSTANCE;
            }
            // The close callback is a no-op here whatever the mask.
            menuSetup.bindMenu(host, owner, menuResId, menuItemChecks, onPrepareMenu, menu -> Unit.INSTANCE);
        }
    }

    void bindMenu(FragmentActivity host, LifecycleOwner owner, Integer menuResId, Map menuItemChecks, Function1 onPrepareMenu, Function1 onMenuClosed);
}
