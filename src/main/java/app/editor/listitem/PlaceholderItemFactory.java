/*
 * Builds the add row shown for a no-inline list field: a ScannableTextItem with the localized
 * placeholder text, the faw_plus_circle icon name and the field's error text. Each invoke creates
 * a new item whose tap calls onAddAction on the field.
 */
package app.editor.listitem;

import android.content.Context;

import app.editor.fields.ScannableTextItem;

import com.elvotia.air.editor.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderItemFactory implements Function0 {
    public final Context context;
    public final NoInlineListFieldItem field;

    public PlaceholderItemFactory(Context context, NoInlineListFieldItem listFieldItemNoInline) {
        this.context = context;
        this.field = listFieldItemNoInline;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        String string = context.getString(R.string.view_field_list_placeholder_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // errorText is the field's own observable, passed by reference, so errors set on the field
        // show on this row.
        return new ScannableTextItem(string, "faw_plus_circle", this.field.errorText, context, it -> {
            // A tap on the add row opens the picker.
            this.field.onAddAction();
            return kotlin.Unit.INSTANCE;
        });
    }
}
