/*
 * Reacts to tab events for the host n0_2 by type: closing one tab by tag, selecting one tab by
 * tag, or closing all tabs. Events with an empty tag are ignored for the first two types, and
 * every branch does nothing when y0 is null.
 */
package app.viewer.listeners;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.soldebex.pdf.controls.D_2;
import com.soldebex.pdf.controls.n0_2;

import app.host.HostActivity;
import events.TabEvent;
import functions.Consumer;
import redaction.TabCloseHelper;
import redaction.ViewUtils;

public final class TabEventConsumer implements Consumer {
    public final n0_2 host;

    public TabEventConsumer(n0_2 host) {
        this.host = host;
    }

    @Override
    public void accept(Object o) throws Exception {
        TabEvent tabEvent = (TabEvent) o;
        n0_2 host = this.host;
        if (tabEvent.type == TabEvent.TabEventType.CLOSE_TAB) {
            if (!ViewUtils.isNullOrEmpty(tabEvent.tag)) {
                HostActivity activity = host.C0();
                if (activity == null) {
                    return;
                }

                if (host.y0 != null) {
                    Fragment fragment = host.y0.u(tabEvent.tag);
                    // The fragment found for the tag decides the first argument to P1: its I0 when
                    // it is a D_2, otherwise -1.
                    if (fragment instanceof D_2) {
                        host.P1(((D_2) fragment).I0, tabEvent.tag);
                    } else {
                        host.P1(-1, tabEvent.tag);
                    }
                }
            }
        } else if (tabEvent.type == TabEvent.TabEventType.SELECT_TAB) {
            if (!ViewUtils.isNullOrEmpty(tabEvent.tag)) {
                if (host.y0 != null) {
                    TabLayout.Tab tab = host.y0.v(tabEvent.tag);
                    if (tab != null) {
                        tab.select();
                    }
                }
            }
        } else if (tabEvent.type == TabEvent.TabEventType.CLOSE_ALL_TABS) {
            HostActivity activity = host.C0();
            if (activity == null || host.y0 == null) {
                return;
            }

            // Tabs are always taken from position 0, so e.g. three tabs take three passes, each
            // passing the tab's a to closeTab before removing it.
            while (host.y0.getTabCount() > 0) {
                TabLayout.Tab tab = host.y0.getTabAt(0);
                if (tab != null) {
                    TabCloseHelper.Closer.INSTANCE.closeTab(activity, tab.a);
                    // remove the tab at position 0
                    host.y0.removeTab(tab);
                }
            }

            // u2 is called once the tab count reaches zero.
            if (host.y0.getTabCount() == 0) {
                host.u2();
            }
        }
    }
}
