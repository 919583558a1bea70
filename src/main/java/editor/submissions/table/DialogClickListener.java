/*
 * A single dialog click listener serves two dialogs, selected by kind. Kind 0 invokes target as a
 * one-argument function with null and then dismisses. Any other kind dismisses and finishes target
 * as an ImageDrawingActivity with result code 0.
 */
package editor.submissions.table;

import android.app.Activity;
import android.content.DialogInterface;


import com.elvotia.air.imageDrawing.ImageDrawingActivity;

import kotlin.reflect.KProperty;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // target must be a Function1 for kind 0, otherwise the cast throws
                // ClassCastException before the dialog is dismissed.
                KProperty[] kPropertyArr = TableFragment.$$delegatedProperties;
                ((kotlin.jvm.functions.Function1<Object, ?>) obj).invoke(null);
                dialogInterface.dismiss();
                return;
            default:
                int i2 = ImageDrawingActivity.$r8$clinit;
                dialogInterface.dismiss();
                Activity imageDrawingActivity = (ImageDrawingActivity) obj;
                // Result code 0 is Activity.RESULT_CANCELED, so whoever started the drawing
                // activity sees a cancellation.
                imageDrawingActivity.setResult(0);
                imageDrawingActivity.finish();
                return;
        }
    }
}
