package app.dialog;

import app.fragment.HostActivity;
import app.fragment.ViewLifecycleHolder;
import app.submission.derived.ItemLambda;
import app.submission.derived.SubmissionLambda;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MenuSetup {

    public static final class DefaultImpls {
        // Applies the default arguments selected by the bits of mask.
        public static void bindMenu(MenuSetup menuSetup, HostActivity host, ViewLifecycleHolder owner, Integer menuResId, Map menuItemChecks, Function1 onPrepareMenu, int mask) {
            // Bit 4 resets menuResId to null and bit 16 replaces onPrepareMenu. onMenuClosed is
            // always replaced by a default, whatever the mask holds.
            if ((mask & 4) != 0) {
                menuResId = null;
            }
            if ((mask & 16) != 0) {
                onPrepareMenu = new SubmissionLambda(2);
            }
            menuSetup.bindMenu(host, owner, menuResId, menuItemChecks, onPrepareMenu, new ItemLambda(2));
        }
    }

    void bindMenu(HostActivity host, ViewLifecycleHolder owner, Integer menuResId, Map menuItemChecks, Function1 onPrepareMenu, Function1 onMenuClosed);
}
