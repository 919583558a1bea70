/*
 * Binds a RichTextField to a row whose text view shows the field's rendered Markdown, between an
 * included header and footer. The constructor maps the layout's views, links the two includes and
 * calls invalidateAll, so the first executeBindings runs every branch. The text, editable and
 * visible observables are registered as local ids 0, 1 and 2, and onFieldChange turns their
 * changes into dirty bits that pick which views executeBindings refreshes.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvotia.air.editor.R;

import app.editor.fields.ValidatedStringValue;
import text.RichTextField;

/**
 * The rich text row (view_field_string_rich), which the editor's mapper names and nothing in the tree held: the field's
 * Markdown shown rendered under the field header, its errors in the footer; a tap on an editable row opens the rich
 * text editor; a hidden field hides the whole row, its height too. Dirty bits: 0x1 text, 0x2 editable, 0x4 item, 0x8 full rebind, 0x10 visible.
 */
public final class ViewFieldStringRichBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public final TextView valueText;
    public final ItemBaseBinding header;
    public final IconTextBinding footer;
    public RichTextField item;
    private long dirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"include_field_header", "include_field_footer"}, new int[]{2, 3},
                new int[]{R.layout.include_field_header, R.layout.include_field_footer});
    }

    public ViewFieldStringRichBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, null));
    }

    private ViewFieldStringRichBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 is the number of observables this binding registers, matching local ids 0 to 2 in
        // executeBindings.
        super(component, root, 3);
        valueText = (TextView) bindings[1];
        header = (ItemBaseBinding) bindings[2];
        footer = (IconTextBinding) bindings[3];
        setContainedBinding(header);
        setContainedBinding(footer);
        ((View) bindings[0]).setTag(null);
        valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Ids 0 and 1 map to bits 0x1 and 0x2, and any other id to 0x10; for example a change
            // to visible (id 2) sets 0x10 and reruns only the visibility branch.
            dirtyFlags |= localFieldId == 0 ? 1L : localFieldId == 1 ? 2L : 0x10L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is not checked: whatever is passed becomes the item.
        item = (RichTextField) variable;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.elvotia.air.editor.BR.item);
        requestRebind();
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        RichTextField field = item;
        // 0xd is text, item or full rebind, so the text observable is re-registered only when one
        // of these is set.
        if ((dirty & 0xdL) != 0L) {
            ValidatedStringValue text = field != null ? field.textState : null;
            updateRegistration(0, text);
            String markdown = text != null ? text.get() : null;
            // text comes from field, so field is non-null whenever markdown is; a null value
            // clears the view instead of rendering.
            valueText.setText(markdown == null ? null : field.getMarkdown().getValue().toSpanned(markdown));
        }
        if ((dirty & 0xeL) != 0L) {
            ObservableBoolean editable = field != null ? field.editable : null;
            updateRegistration(1, editable);
            valueText.setEnabled(editable != null && editable.get());
        }
        if ((dirty & 0x1cL) != 0L) {
            ObservableBoolean visible = field != null ? field.visible : null;
            updateRegistration(2, visible);
            // A missing visible observable leaves the row shown.
            boolean shown = visible == null || visible.get();
            adapters.ViewBindingAdapter.setVisible(getRoot(), shown);
            // The editor's RecyclerView measures and places a GONE item all the same: a hidden row takes no height
            // (its height set through its layout params, as SpacerBinding collapses a row).
            android.view.ViewGroup.LayoutParams params = getRoot().getLayoutParams();
            // WRAP_CONTENT gives the height back when a hidden row is shown again.
            params.height = shown ? android.view.ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            getRoot().setLayoutParams(params);
        }
        if ((dirty & 0xcL) != 0L) {
            // name is read but not registered, so it is picked up only when the item is set or on
            // a full rebind.
            String name = field != null ? field.name.get() : null;
            valueText.setTag(name);
            header.getRoot().setTag(name);
            header.bindModel(field);
            footer.setItem(field);
        }
        if ((dirty & 0x8L) != 0L) {
            // Set once, on a full rebind; the listener reads the item field and its editable state
            // at tap time, so it follows later setVariable calls without being set again.
            valueText.setOnClickListener(view -> {
                if (item != null && item.editable.get()) {
                    item.openEditor();
                }
            });
        }
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return header.hasPendingBindings() || footer.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, a bit that every mask in executeBindings contains.
            dirtyFlags = 8L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }
}
