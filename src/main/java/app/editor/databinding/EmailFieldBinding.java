/*
 * Binds an EmailField to a layout with a read-only value text, an EditText, a send-mail button and
 * included header and footer bindings. Editing works both ways. executeBindings pushes the field's
 * textState into both text views. inputAttrChanged, installed as a text watcher on the first full
 * rebind, writes typed text back into textState. Observables are registered under local ids 0, 1,
 * 3, 5 and 6; their changes set bits in dirtyFlags, and executeBindings adds further bits (0x800
 * to 0x10000) to its local copy to decide what else to read. The send button launches a mail
 * chooser for the current address.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import adapters.EditorActionListener;
import app.editor.fields.TextBackedFieldEditor;
import app.editor.fields.ValidatedStringValue;
import app.session.ActivityIntentHelper;
import app.ui.EditTextUtilsKtKt;
import app.ui.StateKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import editor.fields2.EmailField;
import callback.ClickListener;

import com.elvotia.air.editor.R;

import timber.log.Timber;

public final class EmailFieldBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    public final AppCompatTextView valueText;
    public final IconTextBinding footer;
    public final ItemBaseBinding header;
    public final View container;
    public final View input;
    public final View sendMailButton;
    public EmailField item;
    /**
     * Six bound slots; the root, slot 0, includes the header layout into slot 4 and the footer
     * layout into slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    // Writes the edited text back into the field's text state.
    public final InverseBindingListener inputAttrChanged = new InverseBindingListener() {
        // Called by the text watcher on each edit. With no item or no textState bound it returns
        // without storing anything, so the typed text stays only in the EditText.
        @Override
        public final void onChange() {
            EmailFieldBinding binding = EmailFieldBinding.this;
            String textString = TextViewBindingAdapter.getTextString((EditText) binding.input);
            TextBackedFieldEditor textBackedFieldEditor = (EmailField) binding.item;
            if (textBackedFieldEditor != null) {
                ValidatedStringValue validatedStringValue = textBackedFieldEditor.textState;
                if (validatedStringValue != null) {
                    validatedStringValue.set(textString);
                }
            }
        }
    };
    /**
     * Pending-change bitmask guarded by synchronized(this). Bits 0x1 to 0x40 follow local ids 0 to
     * 6, 0x80 marks a new item and 0x100 a full rebind. Higher bits appear only in the local copy
     * inside executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ClickListener sendMailClickListener;

    static {
        sIncludes.setIncludes(0, new String[]{"include_field_header", "include_field_footer"}, new int[]{4, 5},
                new int[]{R.layout.include_field_header, R.layout.include_field_footer});
    }

    public EmailFieldBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, null));
    }

    private EmailFieldBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 7 is the count of local observable ids, 0 to 6.
        super(bindingComponent, view, 7);
        valueText = (AppCompatTextView) bindings[2];
        footer = (IconTextBinding) bindings[5];
        header = (ItemBaseBinding) bindings[4];
        // container and input are stored as plain View, so later code casts them back to
        // ConstraintLayout and EditText.
        container = (ConstraintLayout) bindings[0];
        input = (EditText) bindings[1];
        sendMailButton = (AppCompatTextView) bindings[3];
        valueText.setTag(null);
        ViewDataBinding footerBinding = footer;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ViewDataBinding headerBinding = header;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((ConstraintLayout) container).setTag(null);
        ((EditText) input).setTag(null);
        ((AppCompatTextView) sendMailButton).setTag(null);
        setRootTag(view);
        sendMailClickListener = new ClickListener(this, 1);
        // Leaves 0x100 pending so the first pass installs the text watcher, the editor action
        // listener and the click listener.
        invalidateAll();
    }

    /**
     * Only fieldId 0, a whole-value change, sets a bit, and only then is true returned to request
     * a rebind. Id 6, the error text, is handled inline with bit 0x40.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onChangeValue(fieldId);
            case 1:
                return onChangeLabel(fieldId);
            case 2:
                return onChangeInput(fieldId);
            case 3:
                return onChangeEnabled(fieldId);
            case 4:
                return onChangeHint(fieldId);
            case 5:
                return onChangeEmailValidity(fieldId);
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Header and footer bindings receive the same owner as this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * variableId is ignored and true is always returned; a value that is not an EmailField makes
     * the cast throw. Bit 0x80 makes every mask in executeBindings match, so all values are
     * re-read and re-registered against the new item.
     */
    @Override
    public final boolean setVariable(int variableId, Object bindableItem) {
        item = (EmailField) bindableItem;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    public final boolean onChangeHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * The editable flag is registered under id 0, so bit 0x1 refreshes which text view shows, the
     * clearable setup and the send button.
     */
    public final boolean onChangeValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * The name is registered under id 1, so bit 0x2 re-tags the views.
     */
    public final boolean onChangeLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * The validity flag is registered under id 5; bit 0x20 only feeds the send-button visibility.
     */
    public final boolean onChangeEmailValidity(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * textState is registered under id 3, so bit 0x8 refreshes both texts and the send button.
     */
    public final boolean onChangeEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeInput(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleClick(View view, int id) {
        // The click id is not checked; sendMailButton is the only view given this handler. A
        // missing item or a null current value makes the click do nothing.
        EmailField emailField = (EmailField) item;
        if (emailField != null) {
            String address = StateKt.getValue(emailField.textState);
            if (address != null) {
                try {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{address});
                    Intent selectorIntent = new Intent("android.intent.action.SENDTO");
                    selectorIntent.setData(Uri.parse("mailto:".concat(address)));
                    sendIntent.setSelector(selectorIntent);
                    ActivityIntentHelper intentHelper = emailField.actionHandler;
                    if (intentHelper != null) {
                        // The chooser is only started when the field has an actionHandler; its
                        // title comes from the field's own context.
                        Intent chooser = Intent.createChooser(sendIntent, emailField.context.getString(R.string.send_mail_to));
                        ActivityIntentHelper.startActivity(intentHelper, chooser);
                    }
                } catch (ActivityNotFoundException e) {
                    // An ActivityNotFoundException is logged and shown to the user as a message;
                    // without an actionHandler it is only logged.
                    Timber.Forest.e(e);
                    ActivityIntentHelper intentHelper = emailField.actionHandler;
                    if (intentHelper != null) {
                        intentHelper.showMessage(R.string.email_field_no_activity_for_email);
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a change arriving during this pass sets its bit
        // again and causes another pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        EmailField emailField = (EmailField) item;
        boolean editable;
        boolean notEditable;
        String tag;
        ObservableField textState;
        String text;
        Drawable inputBackground;
        // 0x1eb covers every bit that needs a value read from the item; when none is set, every
        // local stays null or false.
        if ((0x1ebL & dirty) != 0L) {
            if ((dirty & 0x1a9L) != 0L) {
                ObservableBoolean editableObservable;
                if (emailField != null) {
                    editableObservable = emailField.editable;
                } else {
                    editableObservable = null;
                }
                updateRegistration(0, editableObservable);
                if (editableObservable != null) {
                    editable = editableObservable.get();
                } else {
                    editable = false;
                }
                // 0x4000 (editable) or 0x2000 (read-only) is added to the local copy; only 0x4000
                // is tested later, to decide whether initialized is read for the clearable setup.
                if ((dirty & 0x181L) != 0L) {
                    if (editable) {
                        dirty |= 0x4000L;
                    } else {
                        dirty |= 0x2000L;
                    }
                }
                notEditable = !editable;
                // 0x10000 is added only for a read-only field, so the email validity flag is read
                // and observed only then.
                if ((dirty & 0x1a9L) != 0L) {
                    if (!editable) {
                        dirty |= 0x10000L;
                    } else {
                        dirty |= 0x8000L;
                    }
                }
            } else {
                editable = false;
                notEditable = false;
            }
            if ((dirty & 0x182L) != 0L) {
                ObservableField name;
                if (emailField != null) {
                    name = emailField.name;
                } else {
                    name = null;
                }
                updateRegistration(1, name);
                if (name != null) {
                    tag = (String) name.get();
                } else {
                    tag = null;
                }
            } else {
                tag = null;
            }
            if ((dirty & 0x188L) != 0L) {
                if (emailField != null) {
                    textState = emailField.textState;
                } else {
                    textState = null;
                }
                updateRegistration(3, textState);
                if (textState != null) {
                    text = (String) textState.get();
                } else {
                    text = null;
                }
            } else {
                textState = null;
                text = null;
            }
            // The error text decides the EditText background; it is re-read on bit 0x40, a new
            // item or a full rebind.
            long errorDirty = dirty & 0x1c0L;
            if (errorDirty != 0L) {
                ObservableField errorText;
                if (emailField != null) {
                    errorText = emailField.errorText;
                } else {
                    errorText = null;
                }
                updateRegistration(6, errorText);
                // Only nullness matters: a non-null error string selects the error background
                // drawable.
                boolean hasError = (errorText != null ? (String) errorText.get() : null) != null;
                if (errorDirty != 0L) {
                    dirty |= hasError ? 1024L : 512L;
                }
                Context context;
                int backgroundRes;
                if (hasError) {
                    context = ((EditText) input).getContext();
                    backgroundRes = R.drawable.field_focusable_error_background;
                } else {
                    context = ((EditText) input).getContext();
                    backgroundRes = R.drawable.field_focusable_background;
                }
                inputBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                inputBackground = null;
            }
        } else {
            editable = false;
            notEditable = false;
            textState = null;
            text = null;
            tag = null;
            inputBackground = null;
        }
        // initialized is read only when the field is editable (0x4000) and an item is bound.
        boolean clearable = (dirty & 0x4000L) != 0L && emailField != null ? emailField.initialized : false;
        boolean emailValid;
        if ((dirty & 0x10000L) != 0L) {
            ObservableBoolean emailValidity;
            if (emailField != null) {
                emailValidity = emailField.getEmailValidity();
            } else {
                emailValidity = null;
            }
            updateRegistration(5, emailValidity);
            if (emailValidity != null) {
                emailValid = emailValidity.get();
            } else {
                emailValid = false;
            }
        } else {
            emailValid = false;
        }
        // Without an editable-related change, or when the field is not editable, the clear control
        // is configured as off.
        if ((dirty & 0x181L) == 0L || !editable) {
            clearable = false;
        }
        long validityDirty = dirty & 0x1a9L;
        if (validityDirty != 0L) {
            // Validity only counts for a read-only field: an editable field forces emailValid to
            // false, so the send button stays hidden while editing.
            if (!notEditable) {
                emailValid = false;
            }
            if (validityDirty != 0L) {
                if (emailValid) {
                    // 0x1000 (valid) triggers the text read below; 0x800 (invalid) is not tested
                    // later.
                    dirty |= 0x1000L;
                } else {
                    dirty |= 0x800L;
                }
            }
        } else {
            emailValid = false;
        }
        boolean hasText;
        // Only nullness of the text matters here; it decides, together with validity, whether the
        // send button shows.
        if ((dirty & 0x1000L) != 0L) {
            if (emailField != null) {
                textState = emailField.textState;
            }
            updateRegistration(3, textState);
            if (textState != null) {
                text = (String) textState.get();
            }
            if (text != null) {
                hasText = true;
            } else {
                hasText = false;
            }
        } else {
            hasText = false;
        }
        long sendMailDirty = dirty & 0x1a9L;
        if (sendMailDirty == 0L || !emailValid) {
            hasText = false;
        }
        // The field's name becomes the tag of the value text, header root, container, input and
        // send button.
        if ((0x182L & dirty) != 0L) {
            valueText.setTag(tag);
            header.getRoot().setTag(tag);
            ((ConstraintLayout) container).setTag(tag);
            ((EditText) input).setTag(tag);
            ((AppCompatTextView) sendMailButton).setTag(tag);
        }
        // The same text goes to the read-only label and to the EditText.
        if ((0x188L & dirty) != 0L) {
            TextViewBindingAdapter.setText(valueText, text);
            ViewBindingAdapter.bindValueText(valueText, text);
            TextViewBindingAdapter.setText((EditText) input, text);
        }
        // The editable flag switches between the read-only text and the EditText and sets up the
        // clear control from clearable.
        if ((dirty & 0x181L) != 0L) {
            ViewBindingAdapter.setGone(valueText, editable);
            ViewBindingAdapter.setVisible((EditText) input, editable);
            EditText editText = (EditText) input;
            EditTextUtilsKtKt.setupClearableField(editText, clearable, null);
        }
        // Header and footer are rebound only on a new item or a full rebind.
        if ((0x180L & dirty) != 0L) {
            footer.setItem(emailField);
            header.bindModel(emailField);
        }
        if ((0x1c0L & dirty) != 0L) {
            ((EditText) input).setBackground(inputBackground);
        }
        // Installed once per full rebind: the editor action listener, the text watcher that feeds
        // inputAttrChanged, and the send-button click listener.
        if ((dirty & 0x100L) != 0L) {
            EditText editText = (EditText) input;
            editText.setOnEditorActionListener(new EditorActionListener(editText));
            TextViewBindingAdapter.setTextWatcher((EditText) input, null, null, null, inputAttrChanged);
            ((AppCompatTextView) sendMailButton).setOnClickListener(sendMailClickListener);
        }
        // Uses the mask captured after validity was decided, so visibility follows the final
        // hasText.
        if (sendMailDirty != 0L) {
            ViewBindingAdapter.setVisible((AppCompatTextView) sendMailButton, hasText);
        }
        // Child bindings run after the parent has handed them the item.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    /**
     * True while this binding, the header or the footer still has changes not yet applied.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces pending bits with 0x100 and invalidates both children before requesting one rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }
}
