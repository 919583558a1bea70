/*
 * Field editor for a title structure field: it gives its SubmissionFieldEditor base the
 * view_field_title layout and passes the field, the read-only flag and the context straight
 * through.
 */
package app.editor.fields2;

import android.content.Context;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.SubmissionItem;
import com.elvotia.air.editor.R;

import app.editor.fields.SubmissionFieldEditor;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionTitleItem extends SubmissionFieldEditor<SubmissionItem> {
    @Override
    public final int getLayoutRes() {
        return R.layout.view_field_title;
    }

    @Override
    public final void onItemChanged(SubmissionItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    public SubmissionTitleItem(StructureField structureField, boolean readOnly, Context context) {
        super(structureField, readOnly, context);
    }
}
