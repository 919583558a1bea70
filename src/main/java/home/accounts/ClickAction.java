/*
 * One click listener class serves three unrelated targets, chosen by the kind code given at
 * construction. The receiver and argument are cast to the types that kind expects, so a mismatched
 * pair fails with ClassCastException only when the view is clicked. Kind 0 asks the session
 * adapter's listener to delete an account, kind 1 starts a camera capture into a temporary file,
 * and any other kind runs a wrapped listener and then calls the snackbar. Every throwable, checked
 * or not, leaves onClick unchanged.
 */
package home.accounts;

import app.runner.FilterCallback;

import android.view.View;

import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.platform.ColorResolver;

import app.editor.textrecognition.CaptureCallback;

import java.io.File;
import java.util.concurrent.Executor;

import vb.KProperty;

public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ClickAction(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowCheckedException(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void onClick(View view) {
        try {
            Object obj = this.argument;
            Object obj2 = this.receiver;
            switch (this.kind) {
                // The receiver must be a SessionUserAdapter and the argument a MinimalAccountInfo;
                // only the id is passed on.
                case 0:
                    ((SessionUserAdapter) obj2).listener.onDeleteAccount(((MinimalAccountInfo) obj).sessionUserId);
                    return;
                case 1: {
                    KProperty<Object>[] properties = TextRecognitionActivity.delegatedProperties;
                    TextRecognitionActivity activity = (TextRecognitionActivity) obj2;
                    // Capture into a temporary file for text recognition
                    File file = File.createTempFile("TextRecognition_", ".jpg", activity.getExternalFilesDir(null));
                    FilterCallback.OutputOptions options = new FilterCallback.OutputOptions(file);
                    // The capture callback is delivered on the activity's main executor.
                    Executor executor = ColorResolver.getMainExecutor(activity);
                    CaptureCallback callback = new CaptureCallback(activity);
                    ((FilterCallback) obj).capture(options, executor, callback);
                    return;
                }
                default: {
                    BaseTransientBottomBar bar = (Snackbar) obj2;
                    ((View.OnClickListener) obj).onClick(view);
                    bar.b(1);
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw rethrowCheckedException(throwable);
        }
    }
}
