/*
 * Binds one text-backed field editor to a layout holding an autocomplete input, a read-only value
 * text, a scan button, and included header and footer bindings. Observable properties of the
 * editor are registered under local ids 0–8, and each change sets one bit in dirtyFlags.
 * executeBindings later takes a snapshot of those bits and updates only the views they touch.
 * Typing flows back through textAttrChanged into the editor's textState, and a scan-button click
 * asks the hosting activity's fragment for camera permission. The first pass, scheduled by
 * invalidateAll from the constructor, installs the listeners and binds every view.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.editor.fields.TextBackedFieldEditor;
import editor.EditorFragment;
import app.editor.fields.ValidatedStringValue;
import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.editor.EditorActivity;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.prefill.PrefillActivity;
import com.elvotia.air.editor.search.SubmissionSearchActivity;
import com.elvotia.air.editor.search.editor.SubmissionSearchEditorFragment;
import app.ui.callbacks.PrefillEditorFragment;
import callback.ClickListener;
import app.ui.EditTextUtilsKtKt;
import app.ui.icons.IconFactory;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FieldEditorBinding2 extends ViewDataBinding implements ClickListener.ClickHandler {
    /**
     * Held as Object and cast at each use: footerBinding to IconTextBinding and headerBinding to
     * ItemBaseBinding.
     */
    public final Object footerBinding;
    public final Object headerBinding;
    public final View inputView;
    public final View scanButton;
    public final View valueText;
    /**
     * Assigned only through setVariable, which casts to TextBackedFieldEditor, and every reader
     * casts it the same way.
     */
    public BindableItem viewModel;

    /**
     * Six binding slots: root 0, input 1, value text 2, scan button 3, header 4, footer 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    static {
        // The root (slot 0) includes the header layout into slot 4 and the footer layout into slot
        // 5, so mapBindings creates their bindings in those slots.
        INCLUDES.setIncludes(0, new String[]{"include_field_header", "include_field_footer"}, new int[]{4, 5}, new int[]{R.layout.include_field_header, R.layout.include_field_footer});
    }

    // Pushes text typed by the user back into the editor's text state
    public final InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // textState.set fires local id 3 and marks bit 8, so the next pass writes the same
            // text back. TextViewBindingAdapter.setText skips text equal to what is shown, which
            // keeps this round trip from looping or moving the cursor.
            String text = TextViewBindingAdapter.getTextString((AutoCompleteTextView) inputView);
            TextBackedFieldEditor editor = (TextBackedFieldEditor) viewModel;
            // With no editor or no textState, the typed text is dropped and stays only in the
            // view.
            if (editor != null) {
                ValidatedStringValue textState = editor.textState;
                if (textState != null) {
                    textState.set(text);
                }
            }
        }
    };
    /**
     * Built once in the constructor and attached to the scan button on each full rebind.
     */
    public final ClickListener clickCallback;
    /**
     * Bits: 1 editable, 2 name, 4 barcodeMode, 8 textState, 16 local id 4, 32 suggestions, 64
     * local id 6, 128 iconVisible, 256 errorText, 512 new view model, 1024 full rebind. Higher
     * bits are derived inside executeBindings. Reads and writes happen under synchronized(this).
     */
    public long dirtyFlags;

    public FieldEditorBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and fills the six slots described by INCLUDES.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, null));
    }

    private FieldEditorBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 9 reserves local ids 0–8, matching the cases of onFieldChange.
        super(bindingComponent, view, 9);
        footerBinding = bindings[5];
        headerBinding = bindings[4];
        inputView = (AutoCompleteTextView) bindings[1];
        scanButton = (ImageButton) bindings[3];
        valueText = (AppCompatTextView) bindings[2];
        // -1 marks every bit until invalidateAll, at the end of the constructor, replaces it with
        // 1024.
        dirtyFlags = -1L;
        // Registers each included binding as a child of this one when mapBindings produced it.
        ViewDataBinding footer = (IconTextBinding) footerBinding;
        if (footer != null) {
            setContainedBinding(footer);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding header = (ItemBaseBinding) headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        ((AutoCompleteTextView) inputView).setTag(null);
        ((ImageButton) scanButton).setTag(null);
        ((AppCompatTextView) valueText).setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view.
        setRootTag(view);
        // Source id 1 stands for the scan button, but handleClick never reads the id.
        this.clickCallback = new ClickListener(this, 1);
        // Sets only the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local id to its dirty bit. fieldId 0 means the whole observable changed, which is
        // what ObservableBoolean and ObservableField report on set. Any other fieldId returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeEditable(fieldId);
            case 1:
                ObservableField observable2 = (ObservableField) object;
                return onChangeTag(fieldId);
            case 2:
                ObservableBoolean barcodeObservable = (ObservableBoolean) object;
                return onChangeBarcodeMode(fieldId);
            case 3:
                ValidatedStringValue observable3 = (ValidatedStringValue) object;
                return onChangeErrorText(fieldId);
            case 4:
                IconTextBinding view = (IconTextBinding) object;
                return onChangeFilter(fieldId);
            case 5:
                ObservableField observable4 = (ObservableField) object;
                return onChangeAdapter(fieldId);
            case 6:
                ItemBaseBinding view2 = (ItemBaseBinding) object;
                return onChangeStyle(fieldId);
            case 7:
                ObservableBoolean observable5 = (ObservableBoolean) object;
                return onChangeIconVisible(fieldId);
            case 8:
                ObservableField observable6 = (ObservableField) object;
                // Local id 8 (errorText) is handled inline and marks bit 256.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ItemBaseBinding header = (ItemBaseBinding) this.headerBinding;
        header.setLifecycleOwner(lifecycleOwner);
        IconTextBinding footer = (IconTextBinding) this.footerBinding;
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // Any variableId is accepted, and an item that isn't a TextBackedFieldEditor throws
        // ClassCastException. Bit 512 makes the next pass re-read and re-register every editor
        // property and hand the editor to the header and footer.
        this.viewModel = (TextBackedFieldEditor) item;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    public final boolean onChangeFilter(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local id 5 (suggestions) marks bit 32, which makes the next pass set the new adapter on the
     * input.
     */
    public final boolean onChangeAdapter(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local id 0 marks bit 1, which re-evaluates editable, input and value-text visibility,
     * clearable and scan-button visibility.
     */
    public final boolean onChangeEditable(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 128 sits inside mask 0x681, so an iconVisible change also re-reads editable before the
     * scan button's visibility is set.
     */
    public final boolean onChangeIconVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 4 makes the next pass swap the scan button's icon between barcode and camera.
     */
    public final boolean onChangeBarcodeMode(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 2 makes the next pass re-tag the header root and the three views with editor.name.
     */
    public final boolean onChangeTag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local id 3 is registered to textState in executeBindings. Its bit 8 re-sets the text on the
     * input and the value text.
     */
    public final boolean onChangeErrorText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeStyle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        TextBackedFieldEditor editor = (TextBackedFieldEditor) this.viewModel;
        if (editor != null) {
            ObservableBoolean barcodeMode = editor.barcodeMode;
            // Without an editor or a barcodeMode observable, the click does nothing.
            if (barcodeMode != null) {
                boolean scanBarcode = barcodeMode.get();
                PrefillActivity prefillActivity = null;
                StructureField structureField = editor.structureField;
                Context context = editor.context;
                if (scanBarcode) {
                    EditorActivity editorActivity;
                    if (context instanceof EditorActivity) {
                        editorActivity = (EditorActivity) context;
                    } else {
                        editorActivity = null;
                    }
                    if (editorActivity != null) {
                        EditorFragment editorFragment = editorActivity.getCurrentEditorFragment();
                        if (editorFragment != null) {
                            // structureField must be non-null here, and checkNotNullParameter
                            // throws if its name is null.
                            String name = structureField.getName();
                            Intrinsics.checkNotNullParameter(name, "structureFieldName");
                            editorFragment.getStateSaver().requestCameraPermissionByName(name);
                            Unit unit = Unit.INSTANCE;
                            // Returning here stops the search, so the search and prefill hosts are
                            // never asked.
                            return;
                        }
                    }
                    SubmissionSearchActivity searchActivity;
                    if (context instanceof SubmissionSearchActivity) {
                        searchActivity = (SubmissionSearchActivity) context;
                    } else {
                        searchActivity = null;
                    }
                    SubmissionSearchEditorFragment searchFragment;
                    Unit result;
                    // result stays null when the context isn't a search activity or that activity
                    // has no search fragment. Only then does the prefill branch below run.
                    if (searchActivity != null && (searchFragment = searchActivity.getSearchEditorFragment()) != null) {
                        String name = structureField.getName();
                        Intrinsics.checkNotNullParameter(name, "structureFieldName");
                        searchFragment.getStateHolder().requestCameraPermissionByName(name);
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        if (context instanceof PrefillActivity) {
                            prefillActivity = (PrefillActivity) context;
                        }
                        if (prefillActivity != null) {
                            PrefillEditorFragment prefillFragment = prefillActivity.getStructureFragment();
                            if (prefillFragment != null) {
                                String name = structureField.getName();
                                Intrinsics.checkNotNullParameter(name, "structureFieldName");
                                prefillFragment.getListHelper().requestCameraPermissionByName(name);
                                Unit unit = Unit.INSTANCE;
                            }
                        }
                    }
                } else {
                    EditorActivity editorActivity;
                    if (context instanceof EditorActivity) {
                        editorActivity = (EditorActivity) context;
                    } else {
                        editorActivity = null;
                    }
                    if (editorActivity != null) {
                        EditorFragment editorFragment = editorActivity.getCurrentEditorFragment();
                        if (editorFragment != null) {
                            // In camera mode the StructureField itself is checked and passed, so a
                            // null field throws here.
                            Intrinsics.checkNotNullParameter(structureField, "structureFieldName");
                            editorFragment.getStateSaver().requestCameraPermission(structureField);
                            Unit unit = Unit.INSTANCE;
                            return;
                        }
                    }
                    SubmissionSearchActivity searchActivity;
                    if (context instanceof SubmissionSearchActivity) {
                        searchActivity = (SubmissionSearchActivity) context;
                    } else {
                        searchActivity = null;
                    }
                    SubmissionSearchEditorFragment searchFragment;
                    Unit result;
                    if (searchActivity != null && (searchFragment = searchActivity.getSearchEditorFragment()) != null) {
                        Intrinsics.checkNotNullParameter(structureField, "structureFieldName");
                        searchFragment.getStateHolder().requestCameraPermission(structureField);
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        if (context instanceof PrefillActivity) {
                            prefillActivity = (PrefillActivity) context;
                        }
                        if (prefillActivity != null) {
                            PrefillEditorFragment prefillFragment = prefillActivity.getStructureFragment();
                            if (prefillFragment != null) {
                                Intrinsics.checkNotNullParameter(structureField, "structureFieldName");
                                prefillFragment.getListHelper().requestCameraPermission(structureField);
                                Unit unit = Unit.INSTANCE;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so changes that arrive
            // during this pass set fresh bits for another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TextBackedFieldEditor editor = (TextBackedFieldEditor) this.viewModel;
        String tag;
        String text;
        ArrayAdapter arrayAdapter;
        int maxLength;
        int maxLines;
        Drawable drawable;
        String iconName;
        boolean editable;
        // 0x7af covers the source bits 1, 2, 4, 8, 32, 128 and 256 plus 512 and 1024. With none
        // set, every value keeps its default below.
        if ((0x7afL & flags) != 0L) {
            // 0x681 = full rebind, new editor, iconVisible or editable. Editable is re-read for
            // all of these because scan-button visibility depends on it.
            long editableFlags = flags & 0x681L;
            if (editableFlags != 0L) {
                ObservableBoolean editableObservable;
                if (editor != null) {
                    editableObservable = editor.editable;
                } else {
                    editableObservable = null;
                }
                // updateRegistration moves local id 0's listener to the current observable, and a
                // null observable drops the registration.
                updateRegistration(0, editableObservable);
                if (editableObservable != null) {
                    editable = editableObservable.get();
                } else {
                    editable = false;
                }
                if (editableFlags != 0L) {
                    if (editable) {
                        // 0x1000 asks for iconVisible to be read below, and 0x800 records that it
                        // isn't.
                        flags |= 0x1000L;
                    } else {
                        flags |= 0x800L;
                    }
                }
                // 0x601 leaves out the iconVisible bit, so clearable is requested (0x40000) only
                // when editable, the editor or everything changed, and editable is true.
                if ((flags & 0x601L) != 0L) {
                    if (editable) {
                        flags |= 0x40000L;
                    } else {
                        flags |= 0x20000L;
                    }
                }
            } else {
                editable = false;
            }
            if ((flags & 0x602L) != 0L) {
                ObservableField nameObservable;
                if (editor != null) {
                    nameObservable = editor.name;
                } else {
                    nameObservable = null;
                }
                updateRegistration(1, nameObservable);
                if (nameObservable != null) {
                    tag = (String) nameObservable.get();
                } else {
                    tag = null;
                }
            } else {
                tag = null;
            }
            long barcodeFlags = flags & 0x604L;
            if (barcodeFlags != 0L) {
                ObservableBoolean barcodeMode;
                if (editor != null) {
                    barcodeMode = editor.barcodeMode;
                } else {
                    barcodeMode = null;
                }
                updateRegistration(2, barcodeMode);
                boolean scanBarcode;
                if (barcodeMode != null) {
                    scanBarcode = barcodeMode.get();
                } else {
                    scanBarcode = false;
                }
                if (barcodeFlags != 0L) {
                    flags |= scanBarcode ? 16384L : 8192L;
                }
                // Barcode mode shows the barcode glyph on the scan button, otherwise the camera
                // glyph.
                if (scanBarcode) {
                    iconName = "faw_barcode";
                } else {
                    iconName = "faw_camera";
                }
            } else {
                iconName = null;
            }
            if ((flags & 0x608L) != 0L) {
                ObservableField textObservable;
                if (editor != null) {
                    textObservable = editor.textState;
                } else {
                    textObservable = null;
                }
                updateRegistration(3, textObservable);
                if (textObservable != null) {
                    text = (String) textObservable.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((flags & 0x620L) != 0L) {
                ObservableField suggestions;
                if (editor != null) {
                    suggestions = editor.suggestions;
                } else {
                    suggestions = null;
                }
                updateRegistration(5, suggestions);
                if (suggestions != null) {
                    arrayAdapter = (ArrayAdapter) suggestions.get();
                } else {
                    arrayAdapter = null;
                }
            } else {
                arrayAdapter = null;
            }
            // maxLength and maxLines are plain fields with no observable, so they are re-read only
            // on a new editor or a full rebind.
            if ((flags & 0x600L) != 0L && editor != null) {
                maxLength = editor.maxLength;
                maxLines = editor.maxLines;
            } else {
                // With no editor both stay 0, so the length filter applied below becomes
                // LengthFilter(0) and accepts no characters.
                maxLength = 0;
                maxLines = 0;
            }
            // 0x700 = errorText's own bit 256 plus a new editor or a full rebind.
            long errorFlags = flags & 0x700L;
            if (errorFlags != 0L) {
                ObservableField errorText;
                if (editor != null) {
                    errorText = editor.errorText;
                } else {
                    errorText = null;
                }
                updateRegistration(8, errorText);
                boolean hasError;
                // Any non-null error string, even an empty one, selects the error background.
                if ((errorText != null ? (String) errorText.get() : null) != null) {
                    hasError = true;
                } else {
                    hasError = false;
                }
                if (errorFlags != 0L) {
                    flags |= hasError ? 65536L : 32768L;
                }
                Context context;
                int backgroundRes;
                if (hasError) {
                    context = ((AutoCompleteTextView) this.inputView).getContext();
                    backgroundRes = R.drawable.field_focusable_error_background;
                } else {
                    context = ((AutoCompleteTextView) this.inputView).getContext();
                    backgroundRes = R.drawable.field_focusable_background;
                }
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                drawable = null;
            }
        } else {
            editable = false;
            tag = null;
            drawable = null;
            iconName = null;
            text = null;
            arrayAdapter = null;
            maxLength = 0;
            maxLines = 0;
        }
        boolean clearable;
        // clearable is read only when this pass found editable true under 0x601.
        if ((flags & 0x40000L) != 0L && editor != null) {
            clearable = editor.clearable;
        } else {
            clearable = false;
        }
        boolean iconVisible;
        // iconVisible is read and registered only when this pass found editable true (bit 0x1000).
        if ((flags & 0x1000L) != 0L) {
            ObservableBoolean iconVisibleObservable;
            if (editor != null) {
                iconVisibleObservable = editor.iconVisible;
            } else {
                iconVisibleObservable = null;
            }
            updateRegistration(7, iconVisibleObservable);
            if (iconVisibleObservable != null) {
                iconVisible = iconVisibleObservable.get();
            } else {
                iconVisible = false;
            }
        } else {
            iconVisible = false;
        }
        long iconFlags = flags & 0x681L;
        // iconFlags is masked to a non-negative value, so iconState is 0 when none of the 0x681
        // bits are set and 1 otherwise.
        int iconState = iconFlags < 0L ? -1 : iconFlags == 0L ? 0 : 1;
        // Example: editable turns false, so bit 1 is set and iconState is 1. editable is false, so
        // iconVisible is forced false and the scan button is hidden even if editor.iconVisible is
        // true.
        if (iconState == 0 || !editable) {
            iconVisible = false;
        }
        long clearableFlags = flags & 0x601L;
        // Likewise, clearable is false unless editable was re-read and found true in this pass.
        if (clearableFlags == 0L || !editable) {
            clearable = false;
        }
        // On a new editor or a full rebind: hand the editor to the included bindings, apply the
        // length limit and set max lines.
        if ((flags & 0x600L) != 0L) {
            ((IconTextBinding) this.footerBinding).setVariable(com.elvotia.air.editor.BR.item, editor);
            ((ItemBaseBinding) this.headerBinding).setVariable(com.elvotia.air.editor.BR.item, editor);
            TextView textView = (AutoCompleteTextView) this.inputView;
            InputFilter[] filters = textView.getFilters();
            if (filters != null) {
                // Update an existing length filter or append a new one
                int index = 0;
                // Only the first LengthFilter is touched. Example: [AllCaps] with maxLength 40
                // runs to the end and becomes [AllCaps, LengthFilter(40)]. [LengthFilter(40)]
                // stays as it is for 40, and is replaced in place for 60.
                while (true) {
                    if (index >= filters.length) {
                        int length = filters.length;
                        InputFilter[] extendedFilters = new InputFilter[length + 1];
                        System.arraycopy(filters, 0, extendedFilters, 0, filters.length);
                        extendedFilters[length] = new InputFilter.LengthFilter(maxLength);
                        filters = extendedFilters;
                        break;
                    }
                    InputFilter filter = filters[index];
                    if (filter instanceof InputFilter.LengthFilter) {
                        if (((InputFilter.LengthFilter) filter).getMax() != maxLength) {
                            filters[index] = new InputFilter.LengthFilter(maxLength);
                        }
                        break;
                    }
                    index++;
                }
            } else {
                filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
            }
            // The array is set back even when nothing in it changed.
            textView.setFilters(filters);
            ((AutoCompleteTextView) this.inputView).setMaxLines(maxLines);
        }
        // The field name tags the header root and all three views.
        if ((flags & 0x602L) != 0L) {
            ((ItemBaseBinding) this.headerBinding).getRoot().setTag(tag);
            ((AutoCompleteTextView) this.inputView).setTag(tag);
            ((ImageButton) this.scanButton).setTag(tag);
            ((AppCompatTextView) this.valueText).setTag(tag);
        }
        if ((0x700L & flags) != 0L) {
            ((AutoCompleteTextView) this.inputView).setBackground(drawable);
        }
        // The input and the read-only value text always show the same text, and that text is also
        // passed to setFieldError on the value text.
        if ((0x608L & flags) != 0L) {
            TextViewBindingAdapter.setText((AutoCompleteTextView) this.inputView, text);
            TextViewBindingAdapter.setText((AppCompatTextView) this.valueText, text);
            ViewBindingAdapter.setFieldError((AppCompatTextView) this.valueText, text);
        }
        if ((0x620L & flags) != 0L) {
            ((AutoCompleteTextView) this.inputView).setAdapter(arrayAdapter);
        }
        // Runs when editable changes or on a swap or full rebind. The input's visibility and the
        // read-only value text's (GONE while editable) both follow editable.
        if (clearableFlags != 0L) {
            ViewBindingAdapter.setVisibleState((AutoCompleteTextView) this.inputView, editable);
            AutoCompleteTextView view = (AutoCompleteTextView) this.inputView;
            Intrinsics.checkNotNullParameter(view, "view");
            // clearable is already false unless the field is editable and the editor's clearable
            // is set.
            EditTextUtilsKtKt.setupClearableField(view, clearable, null);
            ViewBindingAdapter.setEnabledState((AppCompatTextView) this.valueText, editable);
        }
        // Listeners are attached only on a full rebind. After setVariable they stay in place and
        // read viewModel when they fire, so they reach the new editor.
        if ((0x400L & flags) != 0L) {
            TextViewBindingAdapter.setTextWatcher((AutoCompleteTextView) this.inputView, null, null, null, this.textAttrChanged);
            ((ImageButton) this.scanButton).setOnClickListener(this.clickCallback);
        }
        // Scan-button visibility is updated whenever editable was re-evaluated in this pass.
        if (iconState != 0) {
            ViewBindingAdapter.setVisibleState((ImageButton) this.scanButton, iconVisible);
        }
        if ((flags & 0x604L) != 0L) {
            ImageButton button = (ImageButton) this.scanButton;
            // The glyph picked above is tinted with editor_drawable_color.
            button.setImageDrawable(IconFactory.setIconOnView(button, iconName, null, ResourcesCompat.getColor(button.getResources(), R.color.editor_drawable_color, null), null, 0));
        }
        // The included bindings run after their item variable has been set above.
        executeBindingsOn((ItemBaseBinding) this.headerBinding);
        executeBindingsOn((IconTextBinding) this.footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has bits set or either included binding has work queued.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (((ItemBaseBinding) this.headerBinding).hasPendingBindings()) {
            return true;
        }
        if (((IconTextBinding) this.footerBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1024 lies in every mask above, so the next pass re-reads and rebinds everything. The
            // included bindings are invalidated too.
            this.dirtyFlags = 1024;
        }
        ItemBaseBinding header = (ItemBaseBinding) this.headerBinding;
        header.invalidateAll();
        IconTextBinding footer = (IconTextBinding) this.footerBinding;
        footer.invalidateAll();
        requestRebind();
    }
}
