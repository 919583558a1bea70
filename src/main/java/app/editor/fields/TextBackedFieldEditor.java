package app.editor.fields;

import android.content.Context;

import android.os.Handler;
import android.os.Looper;
import app.ui.StateKt;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.SubmissionItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps textState in sync with the item through formatItem and parseItem.
 */
public abstract class TextBackedFieldEditor<ITEM extends SubmissionItem> extends SubmissionFieldEditor<ITEM> {
    public final ValidatedStringValue textState;
    // Read by the text row's binding (view_field_string): scan mode, scan button, suggestions, input limits.
    public final androidx.databinding.ObservableBoolean barcodeMode = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean iconVisible = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableField<android.widget.ArrayAdapter<String>> suggestions = new androidx.databinding.ObservableField<>();
    public int maxLength = Integer.MAX_VALUE;
    public int maxLines = Integer.MAX_VALUE;
    public boolean clearable;
    private final Handler saveHandler = new Handler(Looper.getMainLooper());

    public TextBackedFieldEditor(StructureField structureField, boolean readOnly, Context mContext) {
        super(structureField, readOnly, mContext);
        // Typed text that parses to an item is saved, debounced 500 ms per item.
        textState = new ValidatedStringValue(text -> {
            SubmissionItem parsedItem = parseItem(text);
            if (parsedItem != null) {
                // Only the last text within 500 ms is saved; this editor holds the one item.
                saveHandler.removeCallbacksAndMessages(null);
                saveHandler.postDelayed(() -> updateItem((ITEM) parsedItem, false), 500L);
            }
            return kotlin.Unit.INSTANCE;
        });
        // The flag is local to this call, so nothing ever sets it and its callback never runs.
        StateKt.addCallback(new androidx.databinding.ObservableBoolean(false), flag -> kotlin.Unit.INSTANCE);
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
