/*
 * Asks the user to confirm before redactions are applied. A click opens a dialog whose positive
 * button hands the tool manager's redaction controller to the apply listener, while the negative
 * button does nothing.
 */
package app.toolbar;

import android.app.AlertDialog;
import android.view.View;

import com.soldebex.pdf.tools.R;
import com.soldebex.pdf.tools.ToolManager;

import java.util.HashMap;

import redaction.Analytics;
import redaction.ApplyRedactionsClickListener;
import redaction.NoOpClickListener;
import redaction.RedactionController;

public final class RedactApplyClickListener implements View.OnClickListener {
    public final ToolbarPresenter host;

    public RedactApplyClickListener(ToolbarPresenter host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        HashMap hashMap = new HashMap();
        boolean should_show = Analytics.isSuppressed();
        // When Analytics.isSuppressed() returns true, the click does nothing at all and no dialog
        // appears.
        if (!should_show) {
            ToolManager mToolManager = this.host.getToolManager();
            // Without a tool manager there is no redaction controller, so no dialog is shown. The
            // dialog is built on the controller view's context.
            if (mToolManager != null) {
                RedactionController mrc = mToolManager.getRedactionManager();
                // confirm before the redactions are applied
                new AlertDialog.Builder(mrc.view.getContext())
                        .setMessage(R.string.redact_apply_warning_body)
                        .setTitle(R.string.redact_apply_warning_title)
                        .setPositiveButton(R.string.apply, new ApplyRedactionsClickListener(mrc))
                        .setNegativeButton(R.string.cancel, new NoOpClickListener()).create().show();
            }
        }
    }
}
