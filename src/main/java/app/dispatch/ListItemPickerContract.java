/*
 * Builds the launch Intent for ListItemPickerActivity from a PickerInput and reads the chosen item
 * ids back from its result. createIntent turns the preselected ids into a long array and adds the
 * "depth" extra only when the entry mode is not NONE. It sends the field label, or the field name
 * when there is no label. parseResult returns the "resultIds" long array, or null when the result
 * carries no extras.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.elvotia.air.editor.fields.data.lists.ListItemPickerActivity;

import app.editor.listitem.ListFieldBase;

public final class ListItemPickerContract extends androidx.activity.result.contract.ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        PickerInput pickerInput = (PickerInput) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pickerInput, "input");
        long[] selectedItems = kotlin.collections.CollectionsKt.toLongArray(pickerInput.selectedItemIds);
        ListFieldBase.LoadState entryMode = pickerInput.entryMode;
        // Partial entry only applies to continuation and end modes, unless it is ignored
        boolean isPartialEntry = !pickerInput.ignorePartial && (entryMode == ListFieldBase.LoadState.CONTINUATION || entryMode == ListFieldBase.LoadState.END);
        Intent intent = new Intent(context, ListItemPickerActivity.class);
        intent.putExtra("parentId", pickerInput.parentId);
        intent.putExtra("isMultipleSelection", pickerInput.isMultipleSelection);
        if (entryMode != ListFieldBase.LoadState.NONE) {
            intent.putExtra("depth", pickerInput.depth);
        }
        // A null label falls back to structureFieldName, which the PickerInput constructor
        // requires to be non-null, so "fieldName" always gets a value.
        String structureFieldLabel = pickerInput.structureFieldLabel;
        if (structureFieldLabel == null) {
            structureFieldLabel = pickerInput.structureFieldName;
        }
        intent.putExtra("fieldName", structureFieldLabel);
        intent.putExtra("selectedItems", selectedItems);
        intent.putExtra("IS_PARTIAL_ENTRY", isPartialEntry);
        intent.putExtra("HAS_QR_CODE", pickerInput.hasQRCode);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                return extras.getLongArray("resultIds");
            }
        }
        return null;
    }
}
