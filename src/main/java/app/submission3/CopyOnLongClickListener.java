/*
 * Copies a field's value to the clipboard on a long press, labelled with the name of its
 * InformationLabelType constant.
 */
package app.submission3;

import android.content.Context;
import com.elvotia.air.editor.R;
import android.view.View;
import android.widget.TextView;

import app.ui.ContextUtilsKt;


import kotlin.jvm.internal.Intrinsics;

public final class CopyOnLongClickListener implements View.OnLongClickListener {

    public final TextView textView;
    public final FieldInformationView fieldItem;

    public CopyOnLongClickListener(TextView textView, FieldInformationView fieldInformationView) {
        this.textView = textView;
        this.fieldItem = fieldInformationView;
    }

    @Override
    public boolean onLongClick(View view) {
        Context context = this.textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ContextUtilsKt.copyToClipboard(context, this.fieldItem.type.name(), this.fieldItem.value, R.string.system_clipboard_copied);
        // Returning true consumes the long press, so releasing it does not also fire a click.
        return true;
    }
}
