/*
 * Passes long clicks on adapter items to the host's e method and returns its result, which tells
 * the adapter view whether the long click was consumed.
 */
package app.viewer.listeners;

import android.view.View;
import android.widget.AdapterView;

public final class LongClickListener implements AdapterView.OnItemLongClickListener {
    public final com.soldebex.pdf.controls.w_2 host;

    public LongClickListener(com.soldebex.pdf.controls.w_2 host) {
        this.host = host;
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
        return this.host.e(adapterView, view, i, j);
    }
}
