/*
 * Describes a list row for text input with a scan action. It carries a title, hint, shared error
 * text, input and scan-click callbacks, and an enabled flag to the layout binding. The layout
 * resource is fixed at construction and returned by getLayoutRes.
 */
package app.editor.fields;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.editor.databinding.BindableItem;

import com.elvotia.air.editor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScannableTextItem extends BindableItem {
    public final String title;
    public final String hint;
    /**
     * Passed in rather than created, so the row shows whatever the caller's observable holds and
     * follows the caller's later updates.
     */
    public final androidx.databinding.ObservableField<String> errorText;
    public final Function1<Context, Unit> onInput;
    public final Function1<Context, Unit> onScanClick;
    public final boolean isEnabled;

    public final int layoutId;

    public ScannableTextItem(
            String title,
            String hint,
            androidx.databinding.ObservableField<String> errorText,
            Context context,
            Function1<? super Context, Unit> onInput
    ) {
        // The short form's scan click only rejects a null context and has no other effect; the
        // item is left disabled.
        this(title, hint, errorText, context, onInput,
                it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
                }, false
        );
    }

    public ScannableTextItem(
            String title,
            String hint,
            androidx.databinding.ObservableField<String> errorText,
            Context mContext,
            Function1<? super Context, Unit> onInput,
            Function1<? super Context, Unit> onScanClick,
            boolean isEnabled
    ) {
        super(mContext);
        this.title = title;
        this.hint = hint;
        this.errorText = errorText;
        // The unchecked casts narrow the stored callbacks to Function1<Context, Unit>. A function
        // that accepts a supertype of Context also accepts a Context, so invoking them with one
        // matches their declared parameter.
        this.onInput = (Function1<Context, Unit>) onInput;
        this.onScanClick = (Function1<Context, Unit>) onScanClick;
        this.isEnabled = isEnabled;
        layoutId = R.layout.view_item_placeholder;
    }

    @Override
    public final int getLayoutRes() {
        return layoutId;
    }
}
