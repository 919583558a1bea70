/*
 * On a long press of a WebView hit whose type is 5, the image type, with a non-null extra and an
 * Activity context, opens that image through ViewUtils. A data: URI is first base64-decoded into a
 * temp file. Any other URI with a path is opened only if it names an existing regular file. It
 * returns false in every case, so the long press is never reported as handled.
 */
package app.viewer.listeners;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class ImageLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        WebView.HitTestResult result = ((WebView) v).getHitTestResult();
        if (result != null) {
            if (5 == result.getType()) {
                if (result.getExtra() != null) {
                    Context context = v.getContext();
                    if (context instanceof Activity) {
                        Uri uri = Uri.parse(result.getExtra());
                        if (uri.toString().startsWith("data:")) {
                            String data = uri.toString();
                            try {
                                // The suffix lies between the first '/' and the first ';', e.g.
                                // data:image/png;base64,AAAA gives png; with no ';' substring
                                // throws and the catch below ends the attempt.
                                String suffix = data.substring(data.indexOf("/") + 1, data.indexOf(";"));
                                // The payload is everything after the first comma; malformed
                                // base64 also throws and is swallowed.
                                byte[] imageBuffer = Base64.decode(data.substring(data.indexOf(",") + 1), Base64.DEFAULT);
                                File temp = File.createTempFile("tmp", ".".concat(suffix));
                                OutputStream os = new FileOutputStream(temp);
                                // The stream is closed even if the write fails; the exception
                                // still reaches the outer catch.
                                try {
                                    os.write(imageBuffer);
                                } finally {
                                    os.close();
                                }
                                Uri imageUri = redaction.ViewUtils.getUriForFile(v.getContext(), temp);
                                if (imageUri != null) {
                                    redaction.ViewUtils.openUri((Activity) v.getContext(), imageUri);
                                }
                            } catch (Exception ignored) {
                            } // Just return false
                        } else if (uri.getPath() != null) {
                            File file = new File(uri.getPath());
                            // Directories and missing paths are skipped without any feedback.
                            if (file.isFile() && file.exists()) {
                                Uri path = redaction.ViewUtils.getUriForFile(v.getContext(), file);
                                if (path != null) {
                                    redaction.ViewUtils.openUri((Activity) v.getContext(), path);
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
