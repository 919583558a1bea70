package app.editor.fields;

import android.content.Context;

import app.editor.search.EditorCallback;
import app.search.fields.ScreenCallback;
import app.ui.StateKt;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.SubmissionItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps textState in sync with the item through formatItem and parseItem.
 */
public abstract class TextBackedFieldEditor<ITEM extends SubmissionItem> extends SubmissionFieldEditor<ITEM> {
    public final ValidatedStringValue textState;

    public TextBackedFieldEditor(StructureField structureField, boolean readOnly, Context mContext) {
        super(structureField, readOnly, mContext);
        textState = new ValidatedStringValue(new ScreenCallback(15, this));
        StateKt.addCallback(new androidx.databinding.ObservableBoolean(false), new EditorCallback(13, this));
    }

    @Override
    public final void onItemChanged(ITEM item) {
        String text = formatItem(item);
        // Unchanged text leaves the state alone and does not notify changeListener.
        if (Intrinsics.areEqual(StateKt.getValue(textState), text)) {
            return;
        }

        // Silent, so the textState listener does not react to text derived from the item.
        // changeListener may be null.
        textState.setSilently(text);
        if (changeListener != null)
            changeListener.onFieldChanged(this);
    }

    public abstract String formatItem(ITEM item);

    public abstract ITEM parseItem(String text);

}
