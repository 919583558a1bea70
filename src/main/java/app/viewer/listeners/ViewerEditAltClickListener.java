/*
 * Handles a click through the host's current D_2: after I2 runs, it either calls D3 on the host
 * and returns, with D3 skipped when G1 is set, or calls r2(false).
 */
package app.viewer.listeners;

import android.view.View;

import com.soldebex.pdf.controls.D_2;
import com.soldebex.pdf.controls.n0_2;
import com.soldebex.pdf.tools.ToolManager;

public final class ViewerEditAltClickListener implements View.OnClickListener {
    public final n0_2 host;

    public ViewerEditAltClickListener(n0_2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        n0_2 host = this.host;
        D_2 frag = host.S1();
        if (frag != null) {
            frag.I2();
            // S1 is read again after I2; if it now gives null, r2(false) runs.
            D_2 current = host.S1();
            if (current != null) {
                ToolManager tm = current.j2();
                if (!current.B2() || tm != null && tm.skipReadOnlyCheck()) {
                    if (!frag.G1) {
                        host.D3(view);
                    }
                    return;
                }
            }
            frag.r2(false);
        }

    }
}
