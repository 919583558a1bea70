/*
 * Binds a PhoneFieldEditor to a phone field layout with an included header and footer. The layout
 * switches between an editable PhoneFieldView and a read-only text with a dial button in
 * labelField. Observable changes and setVariable set bits in dirtyFlags. executeBindings snapshots
 * those bits, re-reads only the affected observables, and derives the editable state,
 * deletability, dial visibility and displayed text before pushing them to the views and includes.
 * labelField's ClickListener calls back into handleClick, which opens the dialer. The private
 * constructor wires the mapped views and ends with invalidateAll(), so the first pass binds
 * everything.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.SubmissionItemString;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.fields.data.phone.PhoneFieldEditor;
import com.elvotia.air.editor.fields.data.phone.PhoneFieldView;

import callback.ClickListener;
import app.session.ActivityIntentHelper;
import timber.log.Timber;

public final class PhoneFieldBinding2 extends BaseFieldBinding implements ClickListener.ClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Every bit is set until the constructor's invalidateAll() replaces the value with 0x80. The
     * bits are 1 editable, 2 name, 4 footer, 8 phone number, 0x10 header, 0x20 error text, 0x40
     * new editor and 0x80 full refresh. executeBindings adds 0x100 to 0x8000 locally for derived
     * states.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final IconTextBinding footer;
    public final ItemBaseBinding header;
    public final AppCompatTextView labelField;
    public final AppCompatTextView phoneErrorStateLiveData;
    public final PhoneFieldView errorMessageLiveData;
    public PhoneFieldEditor viewModel;
    public final ClickListener clickListener;

    /**
     * Each slot id matches the updateRegistration calls in executeBindings (0 editable, 1 name, 3
     * phone number, 5 error text), with 2 and 4 for the includes. Only field id 0 marks a slot
     * dirty. Bits 4 and 0x10 appear in no mask below, but the includes are executed at the end of
     * every pass.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object ref, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableBoolean editable = (androidx.databinding.ObservableBoolean) ref;
                return onChangeEditable(fieldId);
            }
            case 1: {
                androidx.databinding.ObservableField systemName = (androidx.databinding.ObservableField) ref;
                return onChangeSystemName(fieldId);
            }
            case 2: {
                IconTextBinding footerBinding = (IconTextBinding) ref;
                return onChangeFooter(fieldId);
            }
            case 3: {
                androidx.databinding.ObservableField phoneNumber = (androidx.databinding.ObservableField) ref;
                return onChangePhoneNumber(fieldId);
            }
            case 4: {
                ItemBaseBinding headerBinding = (ItemBaseBinding) ref;
                return onChangeHeader(fieldId);
            }
            case 5: {
                androidx.databinding.ObservableField errorMessage = (androidx.databinding.ObservableField) ref;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Gives the header and footer the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ItemBaseBinding) header).setLifecycleOwner(lifecycleOwner);
        ((IconTextBinding) footer).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted, and a non-null value of another type throws
        // ClassCastException here. Bit 0x40 runs every editor-dependent branch on the next pass.
        viewModel = (PhoneFieldEditor) variable;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    /**
     * Each onChange helper sets its bit only for field id 0, under the same lock that
     * executeBindings uses for its snapshot.
     */
    public final boolean onChangeFooter(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 4L;
            return true;
        }
    }

    public final boolean onChangeEditable(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    public final boolean onChangePhoneNumber(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 8L;
            return true;
        }
    }

    public final boolean onChangeSystemName(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 2L;
            return true;
        }
    }

    public final boolean onChangeHeader(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Only labelField receives clickListener, so this runs when it is tapped; the view and
     * position are ignored. The number comes from editor.item, not the observed phone number, and
     * nothing happens if the editor, item or value is null.
     */
    @Override
    public final void handleClick(View view, int position) {
        PhoneFieldEditor editor = (PhoneFieldEditor) viewModel;
        if (editor != null) {
            SubmissionItemString phoneField = editor.item;
            if (phoneField != null) {
                String phoneNumber = phoneField.getValue();
                if (phoneNumber != null) {
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in without placing a
                        // call. NEW_TASK lets startActivity succeed when editor.context is not an
                        // Activity.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        editor.context.startActivity(dialIntent);
                    } catch (ActivityNotFoundException ex) {
                        Timber.Forest.e(ex);
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long localDirty;
        // Taking the snapshot and clearing under the lock means changes made during binding set
        // bits for the next pass.
        synchronized (this) {
            localDirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        PhoneFieldEditor editor = (PhoneFieldEditor) viewModel;
        boolean editable;
        boolean notEditable;
        String systemName;
        ActivityIntentHelper fragmentWrapper;
        String pickerLabel;
        androidx.databinding.ObservableField phoneField;
        String phoneNumber;
        boolean hasError;
        // 0xeb holds every source bit that needs an observable or editor read; the include bits 4
        // and 0x10 are left out.
        if ((0xebL & localDirty) != 0L) {
            // 0xc9 covers editable, phone number, new editor and full refresh. These decide the
            // displayed text, so 0x800 (editable) or 0x400 (read-only) is recorded here.
            long modeDirty = localDirty & 0xc9L;
            if (modeDirty != 0L) {
                androidx.databinding.ObservableBoolean editableField;
                if (editor != null) {
                    editableField = editor.editable;
                } else {
                    editableField = null;
                }
                updateRegistration(0, editableField);
                if (editableField != null) {
                    editable = editableField.get();
                } else {
                    editable = false;
                }
                if (modeDirty != 0L) {
                    if (editable) {
                        localDirty |= 0x800L;
                    } else {
                        localDirty |= 0x400L;
                    }
                }
                // 0xc1 covers editable, new editor and full refresh, and these drive visibility.
                // Here 0x2000 marks that initialized must be read for deletability.
                if ((localDirty & 0xc1L) != 0L) {
                    if (editable) {
                        localDirty |= 0x2000L;
                    } else {
                        localDirty |= 0x1000L;
                    }
                }
                long stateDirty = localDirty & 0xc1L;
                // 0x200 marks read-only mode, in which phoneValid is read for the dial button.
                if (stateDirty != 0L) {
                    notEditable = !editable;
                    if (stateDirty != 0L) {
                        if (!editable) {
                            localDirty |= 0x200L;
                        } else {
                            localDirty |= 0x100L;
                        }
                    }
                } else {
                    notEditable = false;
                }
            } else {
                editable = false;
                notEditable = false;
            }
            if ((localDirty & 0xc2L) != 0L) {
                androidx.databinding.ObservableField systemNameField;
                if (editor != null) {
                    systemNameField = editor.name;
                } else {
                    systemNameField = null;
                }
                updateRegistration(1, systemNameField);
                if (systemNameField != null) {
                    systemName = (String) systemNameField.get();
                } else {
                    systemName = null;
                }
            } else {
                systemName = null;
            }
            // The label and action handler are read without registration, so only a new editor or
            // a full refresh updates them.
            if ((localDirty & 0xc0L) != 0L) {
                StructureField field;
                if (editor != null) {
                    field = editor.structureField;
                    fragmentWrapper = editor.actionHandler;
                } else {
                    field = null;
                    fragmentWrapper = null;
                }
                pickerLabel = field != null ? field.getLabel() : null;
            } else {
                pickerLabel = null;
                fragmentWrapper = null;
            }
            if ((localDirty & 0xc8L) != 0L) {
                if (editor != null) {
                    phoneField = editor.phoneLiveData;
                } else {
                    phoneField = null;
                }
                updateRegistration(3, phoneField);
                if (phoneField != null) {
                    phoneNumber = (String) phoneField.get();
                } else {
                    phoneNumber = null;
                }
            } else {
                phoneField = null;
                phoneNumber = null;
            }
            if ((localDirty & 0xe0L) != 0L) {
                androidx.databinding.ObservableField errorField;
                if (editor != null) {
                    errorField = editor.errorText;
                } else {
                    errorField = null;
                }
                updateRegistration(5, errorField);
                // Any non-null error text, whatever its content, sets hasError.
                if ((errorField != null ? (String) errorField.get() : null) != null) {
                    hasError = true;
                } else {
                    hasError = false;
                }
            } else {
                hasError = false;
            }
        } else {
            systemName = null;
            pickerLabel = null;
            fragmentWrapper = null;
            phoneField = null;
            phoneNumber = null;
            editable = false;
            notEditable = false;
            hasError = false;
        }
        boolean deletable;
        boolean noData;
        boolean dialVisible;
        // Example: after invalidateAll(), localDirty is 0x80. With editable false it becomes
        // 0x80|0x400|0x1000|0x200, so phoneValid and the number are read and deletable stays
        // false.
        if ((localDirty & 0x2600L) != 0L) {
            // Each value is read only when its derived bit is set, and a null editor gives false
            // for both.
            deletable = (localDirty & 0x2000L) != 0L && editor != null ? editor.initialized : false;
            dialVisible = (localDirty & 0x200L) != 0L && editor != null ? editor.phoneValid : false;
            long noValueDirty = localDirty & 0x400L;
            // Example: under a full refresh with a null editor, editable is false so 0x400 is set.
            // phoneField was left null, so phoneNumber stays null, noData becomes true and the
            // read-only text shows the no_data_available string.
            if (noValueDirty != 0L) {
                // The read-only text needs the phone number even if it was not re-read above
                if (editor != null) {
                    phoneField = editor.phoneLiveData;
                }
                updateRegistration(3, phoneField);
                if (phoneField != null) {
                    phoneNumber = (String) phoneField.get();
                }
                noData = phoneNumber == null;
                if (noValueDirty != 0L) {
                    localDirty |= noData ? 0x8000L : 0x4000L;
                }
            } else {
                noData = false;
            }
        } else {
            dialVisible = false;
            deletable = false;
            noData = false;
        }
        long stateDirty = localDirty & 0xc1L;
        // The dial button needs read-only mode and phoneValid, and deletion needs editable mode
        // and initialized. Without 0xc1 neither value reaches the views.
        if (stateDirty != 0L) {
            if (!notEditable) {
                dialVisible = false;
            }
            if (!editable) {
                deletable = false;
            }
        } else {
            deletable = false;
            dialVisible = false;
        }
        String valueText = (localDirty & 0x400L) != 0L
                ? noData ? ((AppCompatTextView) phoneErrorStateLiveData).getResources().getString(R.string.no_data_available) : phoneNumber
                : null;
        // Example: only editable changes to true (dirty 1). Bits 0x800, 0x2000 and 0x100 are set,
        // deletable becomes editor.initialized, labelField hides, the read-only text is gone with
        // its text cleared, and the PhoneFieldView shows.
        long textDirty = localDirty & 0xc9L;
        String displayedText = textDirty != 0L ? editable ? "" : valueText : null;
        // The editor's name becomes the tag of the root, both include roots and the two text
        // views, and it is passed to the PhoneFieldView.
        if ((localDirty & 0xc2L) != 0L) {
            ((IconTextBinding) footer).getRoot().setTag(systemName);
            rootLayout.setTag(systemName);
            ((ItemBaseBinding) header).getRoot().setTag(systemName);
            ((AppCompatTextView) labelField).setTag(systemName);
            ((AppCompatTextView) phoneErrorStateLiveData).setTag(systemName);
            ((PhoneFieldView) errorMessageLiveData).setSystemName(systemName);
        }
        // The editor itself serves as the footer's item, the header's model and the
        // PhoneFieldView's number-change listener.
        if ((localDirty & 0xc0L) != 0L) {
            ((IconTextBinding) footer).setVariable(com.elvotia.air.editor.BR.item, editor);
            ((ItemBaseBinding) header).bindModel(editor);
            ((PhoneFieldView) errorMessageLiveData).setOnPhoneNumberChangedListener(editor);
            ((PhoneFieldView) errorMessageLiveData).setFragmentWrapper(fragmentWrapper);
            ((PhoneFieldView) errorMessageLiveData).setPickerLabel(pickerLabel);
        }
        // Only a full refresh attaches the listener, and no other line changes it afterwards.
        if ((localDirty & 0x80L) != 0L) {
            ((AppCompatTextView) labelField).setOnClickListener(clickListener);
        }
        if (stateDirty != 0L) {
            ViewBindingAdapter.setVisible((AppCompatTextView) labelField, dialVisible);
            // setGone with editable hides the read-only text while editing, while the
            // PhoneFieldView is visible only while editing.
            ViewBindingAdapter.setGone((AppCompatTextView) phoneErrorStateLiveData, editable);
            ((PhoneFieldView) errorMessageLiveData).setDeletableField(deletable);
            ViewBindingAdapter.setVisible((PhoneFieldView) errorMessageLiveData, editable);
        }
        if (textDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) phoneErrorStateLiveData, displayedText);
        }
        // The read-only text and the PhoneFieldView both receive the observed number, including
        // null.
        if ((localDirty & 0xc8L) != 0L) {
            ViewBindingAdapter.bindPhoneNumber((AppCompatTextView) phoneErrorStateLiveData, phoneNumber);
            ((PhoneFieldView) errorMessageLiveData).setPhoneNumber(phoneNumber);
        }
        if ((localDirty & 0xe0L) != 0L) {
            ((PhoneFieldView) errorMessageLiveData).setErrorStyle(hasError);
        }
        // The included bindings run on every pass, whatever bits were set.
        executeBindingsOn((ItemBaseBinding) header);
        executeBindingsOn((IconTextBinding) footer);
    }

    /**
     * Reports pending work while this binding or either include has unprocessed changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (((ItemBaseBinding) header).hasPendingBindings()) {
            return true;
        }
        if (((IconTextBinding) footer).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask that executeBindings tests and also attaches the click
            // listener, so assigning it alone refreshes everything.
            dirtyFlags = 128L;
        }
        ((ItemBaseBinding) header).invalidateAll();
        ((IconTextBinding) footer).invalidateAll();
        requestRebind();
    }

    static {
        // There are seven slots, and the header and footer include layouts sit under the root at
        // slots 4 and 5.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0,
                new String[]{"include_field_header", "include_field_footer"},
                new int[]{4, 5},
                new int[]{R.layout.include_field_header, R.layout.include_field_footer});

        // The barrier is mapped by id into slot 6.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.phone_field_barrier, 6);
    }

    public PhoneFieldBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings fills a seven-entry array of views and include bindings from the root, using
        // the two maps above.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 7, INCLUDES, VIEW_IDS));
    }

    // The views as the slots hold them: the footer (5), the header (4), the dial button (3), the read-only text (2), the field view (1).
    private PhoneFieldBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] arr) {
        // 6 is the number of observable slots, matching onFieldChange cases 0 to 5.
        super(component, root, 6);
        IconTextBinding footerBinding = (IconTextBinding) arr[5];
        Barrier barrier = (Barrier) arr[6];
        footer = footerBinding;
        header = (ItemBaseBinding) arr[4];
        labelField = (AppCompatTextView) arr[3];
        phoneErrorStateLiveData = (AppCompatTextView) arr[2];
        errorMessageLiveData = (PhoneFieldView) arr[1];
        androidx.databinding.ViewDataBinding footerInclude = (IconTextBinding) footer;
        if (footerInclude != null) {
            // setContainedBinding makes the footer, and below the header, child bindings of this
            // one.
            setContainedBinding(footerInclude);
        }
        rootLayout = (ConstraintLayout) arr[0];
        // Tags are reset to null here, and executeBindings later sets the editor's name as the tag
        // on these views.
        rootLayout.setTag(null);
        androidx.databinding.ViewDataBinding headerInclude = (ItemBaseBinding) header;
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        ((AppCompatTextView) labelField).setTag(null);
        ((AppCompatTextView) phoneErrorStateLiveData).setTag(null);
        ((PhoneFieldView) errorMessageLiveData).setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll() sets 0x80, the bit under which n() attaches this listener.
        clickListener = new ClickListener(this, 1);
        // This call comes last, so the first pass finds every view, include and listener assigned.
        invalidateAll();
    }
}
