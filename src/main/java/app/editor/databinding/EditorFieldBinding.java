/*
 * Drives one numeric editor row from a NumberField item. The row has a text input with an optional
 * percent suffix, a read-only text shown in its place when the row is not editable, minus and plus
 * step buttons, a camera or barcode button, and included header and footer bindings. setVariable
 * stores the item and raises a bit in dirtyFlags, and observables registered during
 * executeBindings report changes through onFieldChange, which raise further bits. executeBindings
 * then takes and clears the bits and updates only the views whose masks are hit. Typed text flows
 * back into the item through valueTextAttrChanged, and button presses reach handleClick and
 * onLongClick by listener id.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import adapters.EditorActionListener;
import callback.ClickListener;
import callback.ItemLongClickHandler;
import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.editor.EditorActivity;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.prefill.PrefillActivity;
import com.elvotia.air.editor.search.SubmissionSearchActivity;
import com.elvotia.air.editor.search.editor.SubmissionSearchEditorFragment;
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText;
import editor.EditorFragment;
import app.editor.fields.TextBackedFieldEditor;
import app.editor.fields.ValidatedStringValue;
import adapters.IconBindingAdapters;
import kotlin.Unit;
import editor.fields2.NumberField;
import app.ui.callbacks.PrefillEditorFragment;
import app.ui.EditTextUtilsKtKt;

public final class EditorFieldBinding extends BaseEntryBinding implements ItemLongClickHandler.ItemLongClickListener,
        ClickListener.ClickHandler {
    /**
     * Eight view slots in all; the static block below marks slots 6 and 7 as the included header
     * and footer layouts inside the root at slot 0, and the constructor casts them to
     * ItemBaseBinding and IconTextBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    // Writes the text typed by the user back into the view model's value.
    public final InverseBindingListener valueTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs after each edit of the input; boundItem is cast to NumberField, and when the
            // item or its text state is null the typed text is not stored anywhere.
            String text = TextViewBindingAdapter.getTextString((PrefixSuffixEditText) hintView);
            TextBackedFieldEditor fieldEditor = (NumberField) boundItem;
            if (fieldEditor != null) {
                ValidatedStringValue value = fieldEditor.textState;
                if (value != null) {
                    value.set(text);
                }
            }
        }
    };

    // One bit per observed source (0x1 editable, 0x2 name, 0x4 header, 0x8 footer,
    // 0x10 value, 0x20 error, 0x40 view model); 0x80 requests a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Id 5, attached to the scan button (deleteButton) on a full rebind; handleClick routes this
     * id to a camera-permission request.
     */
    public final ClickListener clearClickListener;
    /**
     * Id 1 on the minus button (valueView); handleClick passes -1 to the item's addToValue.
     */
    public final ClickListener minusClickListener;
    /**
     * Id 2, long press on the minus button; onLongClick starts a repeat with step -1.
     */
    public final ItemLongClickHandler minusLongClickListener;
    /**
     * Id 3 on the plus button (clearButton); handleClick passes +1 to addToValue.
     */
    public final ClickListener plusClickListener;
    /**
     * Id 4, long press on the plus button; onLongClick starts a repeat with step +1.
     */
    public final ItemLongClickHandler plusLongClickListener;

    static {
        // The layout at slot 0 includes the header into slot 6 and the footer into slot 7.
        sIncludes.setIncludes(0,
                new String[]{"include_field_header", "include_field_footer"},
                new int[]{6, 7},
                new int[]{R.layout.include_field_header, R.layout.include_field_footer});
    }

    public EditorFieldBinding(DataBindingComponent bindingComponent,
                              View root) {
        // mapBindings fills an eight-entry array laid out as sIncludes describes, and the private
        // constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private EditorFieldBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Hands the superclass the footer include (slot 7), the header include (slot 6), the input
        // (slot 1), the read-only text view (slot 2) and the three image buttons (slots 3 to 5).
        super(bindingComponent, root, (IconTextBinding) bindings[7],
                (ItemBaseBinding) bindings[6],
                (PrefixSuffixEditText) bindings[1],
                (AppCompatTextView) bindings[2],
                (ImageButton) bindings[3],
                (ImageButton) bindings[4],
                (ImageButton) bindings[5]);

        // Links each included binding to this one as its container.
        setContainedBinding((IconTextBinding) stateBadge);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding((ItemBaseBinding) labelView);
        ((PrefixSuffixEditText) hintView).setTag(null);
        ((AppCompatTextView) menuView).setTag(null);
        ((ImageButton) valueView).setTag(null);
        ((ImageButton) clearButton).setTag(null);
        ((ImageButton) deleteButton).setTag(null);
        // Stores this binding on the root view so it can later be looked up from the root.
        setRootTag(root);

        // Ids 1 to 5 are the values handleClick and onLongClick switch on, so changing an id here
        // means changing the matching case.
        minusClickListener = new ClickListener(this, 1);
        minusLongClickListener = new ItemLongClickHandler(this, 2);
        plusClickListener = new ClickListener(this, 3);
        plusLongClickListener = new ItemLongClickHandler(this, 4);
        clearClickListener = new ClickListener(this, 5);
        // Starts with a full rebind, so the first executeBindings installs listeners and icons and
        // fills every view.
        invalidateAll();
    }

    /**
     * Assigning 0x80 instead of OR-ing it is enough, because every mask executeBindings tests for
     * direct work includes 0x80, so all pending work is covered.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 128L;
        }

        ((ItemBaseBinding) labelView).invalidateAll();
        ((IconTextBinding) stateBadge).invalidateAll();
        // The included bindings are invalidated too, so the header and footer redraw together with
        // the row.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first; after that, a pending header
        // or footer binding alone is enough to report pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (((ItemBaseBinding) labelView).hasPendingBindings()) {
            return true;
        }
        if (((IconTextBinding) stateBadge).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed down so the included bindings use the same lifecycle owner as the row.
        super.setLifecycleOwner(lifecycleOwner);
        ((ItemBaseBinding) labelView).setLifecycleOwner(lifecycleOwner);
        ((IconTextBinding) stateBadge).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * variableId is never checked: every call stores the value as the item and returns true, and
     * bit 0x40 is part of every mask in executeBindings, so a new item re-reads every value and
     * re-registers every observable.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // The item must be a NumberField; any other Object throws
        // ClassCastException here. It is stored before the flag is raised, so the next pass sees
        // it.
        this.boundItem = (NumberField) viewModel;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings (0 editable, 1 name,
     * 4 value text, 5 error text); a bit is raised and true returned only for fieldId 0, a change
     * of the whole observable, and other ids are ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelValidation(fieldId);
            case 1:
                return onChangeViewModelHint(fieldId);
            case 2:
                return onChangeFieldHeaderObservable(fieldId);
            case 3:
                return onChangeFieldFooterObservable(fieldId);
            case 4:
                return onChangeViewModelEnabled(fieldId);
            case 5:
                // Slot 5 is the error text; bit 0x20 makes the next pass swap the input's
                // background.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Slot 2 raises bit 0x4 on a whole-observable change.
     */
    public final boolean onChangeFieldHeaderObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 0, the editable observable; bit 0x1 re-runs the visibility block and the
     * clear, scan and step decisions.
     */
    public final boolean onChangeViewModelValidation(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 1, the name observable; bit 0x2 re-tags every view with the field name.
     */
    public final boolean onChangeViewModelHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 4, the value text state; bit 0x10 rewrites the input, its suffix and the
     * read-only text.
     */
    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 raises bit 0x8 on a whole-observable change.
     */
    public final boolean onChangeFieldFooterObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each case reads the item again at click time and does nothing while the item is null.
     */
    @Override
    public final void handleClick(View v, int id) {
        switch (id) {
            case 1:
                NumberField numberField = (NumberField) boundItem;
                if (numberField != null) {
                    numberField.addToValue(-1L);
                }
                return;
            case 3:
                numberField = (NumberField) boundItem;
                if (numberField != null) {
                    numberField.addToValue(1L);
                }
                return;
            case 5:
                numberField = (NumberField) boundItem;
                if (numberField != null) {
                    // With barcode support the request goes by field name, otherwise with the
                    // StructureField itself; both branches try the editor activity's current
                    // fragment, then the search activity's search editor fragment, then the
                    // prefill activity's structure fragment, and stop at the first one found.
                    boolean rasterActivated = numberField.getSupportsBarcode();
                    PrefillActivity prefillActivity = null;
                    StructureField structureField = numberField.structureField;
                    Context context = numberField.context;
                    if (rasterActivated) {
                        EditorActivity editorActivity;
                        if (context instanceof EditorActivity) {
                            editorActivity = (EditorActivity) context;
                        } else {
                            editorActivity = null;
                        }
                        // When the context is an editor activity with no current fragment, control
                        // falls through to the search and prefill checks.
                        if (editorActivity != null) {
                            EditorFragment editorFragment = editorActivity.getCurrentEditorFragment();
                            if (editorFragment != null) {
                                String structureFieldName = structureField.getName();
                                editorFragment.getStateSaver().requestCameraPermissionByName(structureFieldName);
                                return;
                            }
                        }
                        SubmissionSearchActivity searchActivity;
                        if (context instanceof SubmissionSearchActivity) {
                            searchActivity = (SubmissionSearchActivity) context;
                        } else {
                            searchActivity = null;
                        }
                        SubmissionSearchEditorFragment searchEditorFragment;
                        // unit is non-null only when the search editor fragment took the request,
                        // which skips the prefill route.
                        Unit unit;
                        if (searchActivity != null && (searchEditorFragment = searchActivity.getSearchEditorFragment()) != null) {
                            String structureFieldName = structureField.getName();
                            searchEditorFragment.getStateHolder().requestCameraPermissionByName(structureFieldName);
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            if (context instanceof PrefillActivity) {
                                prefillActivity = (PrefillActivity) context;
                            }
                            // When no host class matches, or the matching host has no fragment,
                            // the click has no effect.
                            if (prefillActivity != null) {
                                PrefillEditorFragment structureFragment = prefillActivity.getStructureFragment();
                                if (structureFragment != null) {
                                    String structureFieldName = structureField.getName();
                                    structureFragment.getListHelper().requestCameraPermissionByName(structureFieldName);
                                }
                            }
                        }
                    } else {
                        // Same host order as the barcode branch, but the request carries the whole
                        // StructureField.
                        EditorActivity editorActivity;
                        if (context instanceof EditorActivity) {
                            editorActivity = (EditorActivity) context;
                        } else {
                            editorActivity = null;
                        }
                        if (editorActivity != null) {
                            EditorFragment editorFragment = editorActivity.getCurrentEditorFragment();
                            if (editorFragment != null) {
                                editorFragment.getStateSaver().requestCameraPermission(structureField);
                                return;
                            }
                        }
                        SubmissionSearchActivity searchActivity;
                        if (context instanceof SubmissionSearchActivity) {
                            searchActivity = (SubmissionSearchActivity) context;
                        } else {
                            searchActivity = null;
                        }
                        SubmissionSearchEditorFragment searchEditorFragment;
                        Unit unit;
                        if (searchActivity != null && (searchEditorFragment = searchActivity.getSearchEditorFragment()) != null) {
                            searchEditorFragment.getStateHolder().requestCameraPermission(structureField);
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            if (context instanceof PrefillActivity) {
                                prefillActivity = (PrefillActivity) context;
                            }
                            if (prefillActivity != null) {
                                PrefillEditorFragment structureFragment = prefillActivity.getStructureFragment();
                                if (structureFragment != null) {
                                    structureFragment.getListHelper().requestCameraPermission(structureField);
                                }
                            }
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onLongClick(View v, int id) {
        // Returns true once a repeat has started; with no item it returns false, so the view
        // treats the long press as unhandled, and unknown ids do the same.
        boolean longClickConsumed = true;
        switch (id) {
            case 2:
                NumberField numberField = (NumberField) boundItem;
                if (numberField != null) {
                    // startRepeat receives the step and the pressed view: -1 here, +1 in case 4.
                    numberField.startRepeat(-1L, v);
                } else {
                    longClickConsumed = false;
                }
                return longClickConsumed;
            case 4:
                NumberField numberField2 = (NumberField) boundItem;
                if (numberField2 != null) {
                    numberField2.startRepeat(1L, v);
                } else {
                    longClickConsumed = false;
                }
                return longClickConsumed;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass raises fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NumberField numberField = (NumberField) this.boundItem;
        boolean isEditable;
        String numberFieldName;
        boolean isPercentFormat;
        String numberFieldFormattedValue;
        boolean integerFormat;
        String iconName;
        Drawable drawable;
        int numberInputType;
        // 0xf3 covers the full rebind, the item and the editable, name, value and error
        // observables; when none of these is set, every derived value keeps the default assigned
        // in the else branch.
        if ((dirtyFlags & 0xf3L) != 0L) {
            long dirtyFlags_193 = dirtyFlags & 0xc1L;
            if (dirtyFlags_193 != 0L) {
                ObservableBoolean editableObservable;
                if (numberField != null) {
                    editableObservable = numberField.editable;
                } else {
                    editableObservable = null;
                }
                // Subscribes to the current item's editable observable, or drops the old
                // subscription when it is null, so later changes arrive at onFieldChange as slot
                // 0.
                updateRegistration(0, editableObservable);
                if (editableObservable != null) {
                    isEditable = editableObservable.get();
                } else {
                    isEditable = false;
                }
                if (dirtyFlags_193 != 0L) {
                    // An editable item adds 0x8000, 0x200000 and 0x800000, which enable the
                    // clearable, scanner and second integer-format reads below; a non-editable
                    // item adds bits none of those reads test, so clear and scan stay false.
                    dirtyFlags |= isEditable ? 10518528L : 5259264L;
                }
            } else {
                isEditable = false;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableField<String> nameObservable;
                if (numberField != null) {
                    nameObservable = numberField.name;
                } else {
                    nameObservable = null;
                }
                updateRegistration(1, nameObservable);
                if (nameObservable != null) {
                    numberFieldName = nameObservable.get();
                } else {
                    numberFieldName = null;
                }
            } else {
                numberFieldName = null;
            }
            long dirtyFlags_208 = dirtyFlags & 0xd0L;
            if (dirtyFlags_208 != 0L) {
                ValidatedStringValue valueObservable;
                if (numberField != null) {
                    // Percent format is read only here; it then selects 0x20000, which gates the
                    // suffix check below.
                    isPercentFormat = numberField.getPercentFormat();
                    valueObservable = numberField.textState;
                } else {
                    valueObservable = null;
                    isPercentFormat = false;
                }
                updateRegistration(4, valueObservable);
                if (dirtyFlags_208 != 0L) {
                    if (isPercentFormat) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if (valueObservable != null) {
                    // The value text may be null; it is passed on unchanged to the input and
                    // produces a null read-only text.
                    numberFieldFormattedValue = valueObservable.get();
                } else {
                    numberFieldFormattedValue = null;
                }
            } else {
                numberFieldFormattedValue = null;
                isPercentFormat = false;
            }
            long dirtyFlags_192 = dirtyFlags & 0xc0L;
            if (dirtyFlags_192 != 0L) {
                boolean supportsBarcode;
                if (numberField != null) {
                    // Barcode support picks the scan icon, "faw_barcode" when true and
                    // "faw_camera" when false; integer format picks the input type.
                    supportsBarcode = numberField.getSupportsBarcode();
                    integerFormat = numberField.getIntegerFormat();
                } else {
                    supportsBarcode = false;
                    integerFormat = false;
                }
                if (dirtyFlags_192 != 0L) {
                    dirtyFlags |= supportsBarcode ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xc0L) != 0L) {
                    if (integerFormat) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                iconName = supportsBarcode ? "faw_barcode" : "faw_camera";
                // signed number input, with decimals unless the field is an integer
                if (integerFormat) {
                    numberInputType = 4098;
                } else {
                    numberInputType = 12290;
                }
            } else {
                iconName = null;
                integerFormat = false;
                numberInputType = 0;
            }
            long dirtyFlags_224 = dirtyFlags & 0xe0L;
            if (dirtyFlags_224 != 0L) {
                ObservableField<String> errorObservable;
                if (numberField != null) {
                    errorObservable = numberField.errorText;
                } else {
                    errorObservable = null;
                }
                updateRegistration(5, errorObservable);
                int emptyString;
                // Any non-null error text, even an empty one, selects the error background; a null
                // error text or a null observable selects the normal one.
                if ((errorObservable != null ? errorObservable.get() : null) != null) {
                    emptyString = 1;
                } else {
                    emptyString = 0;
                }
                if (dirtyFlags_224 != 0L) {
                    dirtyFlags |= emptyString != 0 ? 512L : 256L;
                }
                Context context;
                int focusableFieldBackground;
                if (emptyString != 0) {
                    context = ((PrefixSuffixEditText) hintView).getContext();
                    focusableFieldBackground = R.drawable.field_focusable_error_background;
                } else {
                    context = ((PrefixSuffixEditText) hintView).getContext();
                    focusableFieldBackground = R.drawable.field_focusable_background;
                }
                // Loaded from the input's context each time the error, item or full bit is dirty.
                drawable = AppCompatResources.getDrawable(context, focusableFieldBackground);
            } else {
                drawable = null;
            }
        } else {
            isEditable = false;
            numberFieldName = null;
            numberFieldFormattedValue = null;
            isPercentFormat = false;
            iconName = null;
            integerFormat = false;
            drawable = null;
            numberInputType = 0;
        }
        // clearable is read only when 0x8000 was raised for an editable item; otherwise it stays
        // false.
        boolean showClearButton = (dirtyFlags & 0x8000L) != 0L && numberField != null ? numberField.clearable : false;
        boolean showPercentSuffix;
        if ((0x20000L & dirtyFlags) != 0L) {
            // Reached only for a percent-format item; for example, a value of "12" enables the
            // suffix, while "" or null does not.
            showPercentSuffix = !TextUtils.isEmpty(numberFieldFormattedValue);
        } else {
            showPercentSuffix = false;
        }
        boolean showScannerButton;
        // The scanner flag is read only when 0x200000 was raised, which happens only for an
        // editable item.
        if ((0x200000L & dirtyFlags) != 0L && numberField != null) {
            showScannerButton = numberField.getHasScanner();
        } else {
            showScannerButton = false;
        }
        // A change of the editable bit alone skips the 0xc0 block, which leaves integerFormat
        // false, so it is read again here under 0x800000.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (numberField != null) {
                integerFormat = numberField.getIntegerFormat();
            }
            if ((dirtyFlags & 0xc0L) != 0L) {
                if (integerFormat) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        long editableFlags = dirtyFlags & 0xc1L;
        boolean deleteVisible;
        if (editableFlags != 0L) {
            if (!isEditable) {
                // A non-editable row forces clear and step buttons off; the scan button needs both
                // an editable row and a scanner.
                showClearButton = false;
            }
            deleteVisible = isEditable ? showScannerButton : false;
            if (!isEditable) {
                integerFormat = false;
            }
            if (editableFlags != 0L) {
                if (integerFormat) {
                    // 0x2000000 marks an editable integer item and is the only way
                    // stepButtonsVisible below can become true.
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            showClearButton = false;
            integerFormat = false;
            deleteVisible = false;
        }
        long valueFlags = dirtyFlags & 0xd0L;
        String formatValue;
        String finalText;
        if (valueFlags != 0L) {
            // The suffix shows only for percent-format items; for example, a percent item with
            // "12" gives formatValue " %" and finalText "12 %", and a non-percent item gives ""
            // and "12".
            if (!isPercentFormat) {
                showPercentSuffix = false;
            }
            if (valueFlags != 0L) {
                dirtyFlags |= showPercentSuffix ? 2048L : 1024L;
            }
            if (showPercentSuffix) {
                formatValue = " %";
            } else {
                formatValue = "";
            }
            // A null value stays null instead of turning into the string "null" or "null %"
            // through concatenation.
            finalText = numberFieldFormattedValue == null ? null : numberFieldFormattedValue + formatValue;
        } else {
            formatValue = null;
            finalText = null;
        }
        // Step buttons show only for an editable integer item with no scanner; for example,
        // editable plus integer raises 0x2000000, getHasScanner false gives true, and the check
        // below keeps it because the editable mask is hit and integerFormat is true.
        boolean stepButtonsVisible = (dirtyFlags & 0x2000000L) != 0L ? !(numberField != null ? numberField.getHasScanner() : showScannerButton) : false;
        long visibilityFlags = dirtyFlags & 0xc1L;
        if (visibilityFlags == 0L || !integerFormat) {
            stepButtonsVisible = false;
        }
        // Whenever the name, item or full bit is dirty, every view, including both include roots,
        // is tagged with the field name; a null name clears the tags.
        if ((dirtyFlags & 0xc2L) != 0L) {
            ((IconTextBinding) stateBadge).getRoot().setTag(numberFieldName);
            ((ItemBaseBinding) labelView).getRoot().setTag(numberFieldName);
            ((PrefixSuffixEditText) hintView).setTag(numberFieldName);
            ((AppCompatTextView) menuView).setTag(numberFieldName);
            ((ImageButton) valueView).setTag(numberFieldName);
            ((ImageButton) clearButton).setTag(numberFieldName);
            ((ImageButton) deleteButton).setTag(numberFieldName);
        }
        // The item is pushed into the header and footer, the scan icon is redrawn and the input
        // type is set only when the item or full bit is dirty, because these values come from the
        // item alone.
        if ((dirtyFlags & 0xc0L) != 0L) {
            ((IconTextBinding) stateBadge).setVariable(com.elvotia.air.editor.BR.item, numberField);
            ((ItemBaseBinding) labelView).setVariable(com.elvotia.air.editor.BR.item, numberField);
            ImageButton scanButton = (ImageButton) deleteButton;
            IconBindingAdapters.setIcon(scanButton, iconName, getColorFromResource(scanButton, R.color.editor_drawable_color));
            if (getBuildSdkInt() >= 3) {
                ((PrefixSuffixEditText) hintView).setInputType(numberInputType);
            }
        }
        // The background chosen from the error text is applied only when the error, item or full
        // bit is dirty.
        if ((0xe0L & dirtyFlags) != 0L) {
            ((PrefixSuffixEditText) hintView).setBackground(drawable);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // The input gets the bare value and the suffix separately, while the read-only text
            // gets the joined string; setValueText also receives the bare value.
            TextViewBindingAdapter.setText((PrefixSuffixEditText) hintView, numberFieldFormattedValue);
            ((PrefixSuffixEditText) hintView).setSuffix(formatValue);
            TextViewBindingAdapter.setText((AppCompatTextView) menuView, finalText);
            ViewBindingAdapter.setValueText((AppCompatTextView) menuView, numberFieldFormattedValue);
        }
        // The text watcher, the listeners (including the scan button's id 5 click) and the fixed
        // minus and plus icons are installed only under 0x80, which the constructor and
        // invalidateAll raise; setVariable does not, so they persist across item changes.
        if ((dirtyFlags & 0x80L) != 0L) {
            PrefixSuffixEditText editText = (PrefixSuffixEditText) hintView;
            editText.setOnEditorActionListener(new EditorActionListener(editText));
            // Each edit calls valueTextAttrChanged, which writes the text into the item;
            // TextViewBindingAdapter.setText above leaves the text alone when it already matches,
            // so writing the value back does not loop.
            TextViewBindingAdapter.setTextWatcher((PrefixSuffixEditText) hintView, null, null, null, valueTextAttrChanged);
            ((ImageButton) valueView).setOnClickListener(minusClickListener);
            ((ImageButton) valueView).setOnLongClickListener(minusLongClickListener);
            ImageButton minusButton = (ImageButton) valueView;
            IconBindingAdapters.setIcon(minusButton, "faw_minus", getColorFromResource(minusButton, R.color.editor_drawable_color));
            ((ImageButton) clearButton).setOnClickListener(plusClickListener);
            ((ImageButton) clearButton).setOnLongClickListener(plusLongClickListener);
            ImageButton plusButton = (ImageButton) clearButton;
            IconBindingAdapters.setIcon(plusButton, "faw_plus", getColorFromResource(plusButton, R.color.editor_drawable_color));
            ((ImageButton) deleteButton).setOnClickListener(clearClickListener);
        }
        // What shows (the input while editable, else the read-only value; the step and scan buttons) is refreshed
        // whenever the editable state, the item, or a full rebind is dirty.
        if (visibilityFlags != 0L) {
            ViewBindingAdapter.setVisible((PrefixSuffixEditText) hintView, isEditable);
            PrefixSuffixEditText editText = (PrefixSuffixEditText) hintView;
            // Receives the clearable flag, which has already been forced to false for non-editable
            // rows.
            EditTextUtilsKtKt.setupClearableField(editText, showClearButton, null);
            ViewBindingAdapter.setGone((AppCompatTextView) menuView, isEditable);
            ViewBindingAdapter.setVisible((ImageButton) valueView, stepButtonsVisible);
            ViewBindingAdapter.setVisible((ImageButton) clearButton, stepButtonsVisible);
            ViewBindingAdapter.setVisible((ImageButton) deleteButton, deleteVisible);
        }
        // The header and footer run their pending bindings after this pass has pushed the current
        // item into them.
        executeBindingsOn((ItemBaseBinding) labelView);
        executeBindingsOn((IconTextBinding) stateBadge);
    }
}
