/*
 * Takes a path string, dismisses the progress dialog, and opens the path if it is not empty. If
 * ViewUtils.getFileSource of controller.s2 is a remote source, the path goes back to the
 * controller: as a File to P2 when a file was given, or as a parsed Uri to R2 when only uriSource
 * was. Otherwise the path is opened through ViewUtils.openUri from the host activity.
 */
package app.viewer.listeners;

import android.app.ProgressDialog;
import android.net.Uri;

import java.io.File;

import com.soldebex.pdf.controls.D_2;
import com.soldebex.pdf.model.f_2;

import functions.ValueConsumer;
import host.HostActivity;
import redaction.ViewUtils;

public final class ImportPathConsumer implements ValueConsumer {

    public final D_2 controller;
    public final ProgressDialog progressDialog;
    public final File file;
    public final f_2 uriSource;
    public final HostActivity context;

    public ImportPathConsumer(D_2 controller, ProgressDialog progressDialog, File file, f_2 uriSource, HostActivity context) {
        this.controller = controller;
        this.progressDialog = progressDialog;
        this.file = file;
        this.uriSource = uriSource;
        this.context = context;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast throws ClassCastException if anything other than a String or null is passed.
        String filePath = (String) o;

        // The dialog is dismissed before the empty check, so it closes even when no path came
        // back.
        progressDialog.dismiss();

        if (!ViewUtils.isNullOrEmpty(filePath)) {
            boolean isRemoteFile = ViewUtils.isRemoteSource(ViewUtils.getFileSource(controller.s2));
            if (isRemoteFile) {
                // file takes precedence over uriSource when both are set; with neither set, the
                // path is ignored.
                if (file != null) {
                    controller.P2(new File(filePath));
                } else if (uriSource != null) {
                    controller.R2(Uri.parse(filePath));
                }
            } else {
                final HostActivity context = this.context;
                if (file != null) {
                    Uri fileUri = ViewUtils.getUriForFile(context, new File(filePath));
                    // A null Uri from getUriForFile means nothing is opened.
                    if (fileUri != null) {
                        ViewUtils.openUri(context, fileUri);
                    }
                } else if (uriSource != null) {
                    ViewUtils.openUri(context, Uri.parse(filePath));
                }
            }
        }
        // s2 is cleared even for an empty path, but this line is skipped if any step above throws.
        controller.s2 = null;
    }
}
