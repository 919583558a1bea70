/*
 * Forwards any click to the host's f2 method, ignoring which view was clicked.
 */
package app.viewer.listeners;

import android.view.View;

public final class ViewControlsClickListener implements View.OnClickListener {
    public final com.soldebex.pdf.controls.g0_2 host;

    public ViewControlsClickListener(com.soldebex.pdf.controls.g0_2 host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.host.f2();
    }
}
