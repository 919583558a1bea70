/*
 * Binds a SubmissionInCountableRelationBindItem to a countable field row: an image, a label, a
 * counter with minus and plus buttons, an editable count, three checkable options, an action icon
 * and a tinted icon. Each observed model property owns one bit in dirtyFlags. onFieldChange,
 * setVariable and invalidateAll set these bits under the instance lock, and executeBindings takes
 * and clears them, then refreshes only the views whose mask overlaps. Clicks and long clicks reach
 * handleClick and onLongClick through numbered callbacks, which route them back to the model. Text
 * typed into the input is copied back into the model's countText by textWatcher.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import adapters.IconBindingAdapters;
import app.submission.ui.SubmissionInCountableRelationBindItem;

import com.elvotia.air.editor.R;
import com.elvotia.air.editor.common.components.CheckableConstraintLayout;
import com.elvotia.air.editor.common.components.CheckableTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.editor.fields.ImageBindingAdapters;
import callback.ClickListener;
import callback.ItemLongClickHandler;
import com.squareup.picasso.Picasso;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

public final class CheckableFieldBinding extends FieldItemBaseBinding implements ClickListener.ClickHandler,
        ItemLongClickHandler.ItemLongClickListener {

    /**
     * Maps the bottom separator's view id to slot 11 of the mapBindings array, and the constructor
     * passes that slot on as separatorView.
     */
    public static final SparseIntArray viewIds;

    public final CheckableConstraintLayout container;
    /**
     * Each callback carries the id it was built with, and handleClick switches on that id. 4 is
     * attached to plusButton, 3 to minusButton and 2 to actionIcon, and the long-click handler
     * with id 1 goes on container.
     */
    public final ClickListener callback4;
    public final ClickListener callback2;
    public final ItemLongClickHandler longClickCallback;
    public final ClickListener callback3;

    /**
     * Inverse binding for inputField: each text change is read back and written into the model's
     * countText, so typing updates the model. Nothing is written while no model is set or the
     * model has no countText. It is installed only in the 1024 block of executeBindings.
     */
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(inputField);
            SubmissionInCountableRelationBindItem model = viewModel;
            if (model != null) {
                final ObservableField<String> countTextField = model.countText;
                if (countTextField != null) countTextField.set(textValue);
            }
        }
    };

    /**
     * Bits 1 through 256 belong to registration slots 0 through 8 in executeBindings: imageUri,
     * countText, statusColorInt, selected, representationText, active, titleText, expanded and the
     * icon LiveData. 512 marks a new model and 1024 a full invalidate. The initial -1 is replaced
     * by the constructor's call to invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sirc_bottom_separator, 11);
    }

    public CheckableFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 12 slots from root. Slot 0 is the container, and slots 1 to 11 become the base
        // class views in the order given to super.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private CheckableFieldBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
        super(bindingComponent,
                root,
                (View) binding[11],
                (AppCompatTextView) binding[4],
                (ImageButton) binding[8],
                (ImageButton) binding[10],
                (ImageView) binding[6],
                (TextInputEditText) binding[9],
                (CheckableTextView) binding[7],
                (CheckableTextView) binding[5],
                (ImageView) binding[2],
                (ImageView) binding[1],
                (CheckableTextView) binding[3]);

        container = (CheckableConstraintLayout) binding[0];
        // Clears the tags the layout used to mark bound views, once the views have been collected
        // into fields.
        container.setTag(null);
        labelView.setTag(null);
        minusButton.setTag(null);
        plusButton.setTag(null);
        iconView.setTag(null);
        inputField.setTag(null);
        optionOne.setTag(null);
        optionTwo.setTag(null);
        actionIcon.setTag(null);
        tintIcon.setTag(null);
        optionThree.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);

        callback4 = new ClickListener(this, 4);
        callback2 = new ClickListener(this, 2);
        longClickCallback = new ItemLongClickHandler(this, 1);
        callback3 = new ClickListener(this, 3);

        // Sets only bit 1024 and requests a rebind. Every mask in executeBindings includes 1024,
        // so the first pass runs every block, including the one-time listener setup.
        invalidateAll();
    }

    /**
     * The third argument 0 is the whole-object notice that ObservableField, ObservableBoolean and
     * LiveData registrations send on a change; any other property id is ignored and returns false.
     * Slot n sets bit 1 << n, and the LiveData icon in slot 8 is handled inline with bit 256.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object binding, int viewId) {
        switch (fieldId) {
            case 0:
                ObservableField minusState = (ObservableField) binding;
                return onChangeMinusState(viewId);
            case 1:
                ObservableField labelText = (ObservableField) binding;
                return onChangeLabelText(viewId);
            case 2:
                ObservableField tintColor = (ObservableField) binding;
                return onChangeTintColor(viewId);
            case 3:
                ObservableBoolean optionOneState = (ObservableBoolean) binding;
                return onChangeOptionOneState(viewId);
            case 4:
                ObservableField optionTwoState = (ObservableField) binding;
                return onChangeOptionTwoState(viewId);
            case 5:
                ObservableBoolean iconVisibility = (ObservableBoolean) binding;
                return onChangeIconVisibility(viewId);
            case 6:
                ObservableField tintState = (ObservableField) binding;
                return onChangeTintState(viewId);
            case 7:
                ObservableBoolean optionThreeState = (ObservableBoolean) binding;
                return onChangeOptionThreeState(viewId);
            case 8:
                LiveData iconState = (LiveData) binding;
                if (viewId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Only BR.item is accepted; any other variable id returns false so the caller knows this
     * binding does not hold it. Bit 512 is part of every model-dependent mask, so the next pass
     * re-reads all model values.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (variableId != com.elvotia.air.editor.BR.item) {
            return false;
        }
        this.viewModel = (SubmissionInCountableRelationBindItem) viewModel;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    /**
     * Sets bit 2, which the 1538 mask in executeBindings tests to re-read countText and write it
     * into inputField.
     */
    public final boolean onChangeLabelText(int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 128, which the 1664 mask tests to re-read expanded and update the enabled state of
     * the buttons and the input.
     */
    public final boolean onChangeOptionThreeState(int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 32, which the 1568 mask tests to re-read active and update clickability.
     */
    public final boolean onChangeIconVisibility(int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8, which the 1544 mask tests to re-read selected and restyle the checked state.
     */
    public final boolean onChangeOptionOneState(int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1, which the 1537 mask tests to re-read imageUri and reload iconView.
     */
    public final boolean onChangeMinusState(int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16, which the 1552 mask tests to copy representationText into optionTwo.
     */
    public final boolean onChangeOptionTwoState(int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4, which the 1540 mask tests to re-read statusColorInt and retint tintIcon.
     */
    public final boolean onChangeTintColor(int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 64, which the 1600 mask tests to copy titleText into optionThree.
     */
    public final boolean onChangeTintState(int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4 (plus) adds 1 to the count and id 3 (minus) subtracts 1. Id 2 (actionIcon) asks the
     * model to show its error using the root view's context. Each branch does nothing without a
     * model, and it returns early so that one click runs one action. The Intrinsics check throws
     * if v is null, before updateCount runs.
     */
    @Override
    public final void handleClick(View v, int id) {
        if (id == 4) {
            final SubmissionInCountableRelationBindItem model = viewModel;
            if (model != null) {
                Intrinsics.checkNotNullParameter(v, "view");
                model.updateCount(+1);
            }
            return;
        }
        if (id == 3) {
            final SubmissionInCountableRelationBindItem model = viewModel;
            if (model != null) {
                Intrinsics.checkNotNullParameter(v, "view");
                model.updateCount(-1);
            }
            return;
        }
        if (id == 2) {
            final SubmissionInCountableRelationBindItem model = viewModel;
            if (model != null) model.showError(getRoot().getContext());
        }
    }

    /**
     * A long press on container notifies the model and consumes the event only when a model is
     * set. Without a model it returns false and the press is not consumed.
     */
    @Override
    public final boolean onLongClick(View v, int id) {
        final SubmissionInCountableRelationBindItem model = viewModel;
        if (model != null) {
            model.notifyLongClicked();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copies and clears the bits in one locked step. A change reported during this pass
        // therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        final SubmissionInCountableRelationBindItem model = viewModel;

        Drawable icon = null;
        Uri imageSource;
        int labelColor;
        Drawable plusBackground;
        Drawable minusBackground;
        String labelContent;
        boolean editMinus;
        boolean selectEnabled;
        boolean selectedValue;
        Picasso loadState;
        String countText;
        boolean checked;
        CharSequence representationText;
        CharSequence titleText;
        int tintState;

        // 2047 covers bits 1 through 1024. When none of them is set, every value keeps its default
        // and no view block below runs, because each mask lies within 2047.
        if ((dirty & 2047L) != 0L) {
            // Example: a new model gives dirty 512. Since 512 & 1537 is nonzero, the image URI and
            // the model's presenter are read here, and the matching block below reloads iconView.
            if ((dirty & 1537L) != 0L) {
                ObservableField imageUriField;
                if (model != null) {
                    imageUriField = model.imageUri;
                    loadState = model.getPresenter();
                } else {
                    imageUriField = null;
                    loadState = null;
                }
                // Registers slot 0 on this field so its later changes return through onFieldChange
                // case 0 as bit 1; a null field leaves nothing observed in that slot.
                updateRegistration(0, imageUriField);
                imageSource = imageUriField != null ? (Uri) imageUriField.get() : null;
            } else {
                imageSource = null;
                loadState = null;
            }
            if ((dirty & 1538L) != 0L) {
                ObservableField countTextField = model != null ? model.countText : null;
                updateRegistration(1, countTextField);
                countText = countTextField != null ? (String) countTextField.get() : null;
            } else {
                countText = null;
            }
            if ((dirty & 1540L) != 0L) {
                ObservableField statusField = model != null ? model.statusColorInt : null;
                updateRegistration(2, statusField);
                final Integer statusValue = statusField != null ? (Integer) statusField.get() : null;
                // A missing field or value gives 0, which is passed to setColorFilter as is.
                tintState = statusValue != null ? statusValue : 0;
            } else {
                tintState = 0;
            }
            long checkedDirty = dirty & 1544L;
            if (checkedDirty != 0L) {
                ObservableBoolean checkedField = model != null ? model.selected : null;
                updateRegistration(3, checkedField);
                checked = checkedField != null ? checkedField.get() : false;
                if (checkedDirty != 0L) {
                    dirty = dirty | (checked ? 86016L : 43008L);
                }
                // A checked row gets white label text and field_inner_action_background on both
                // buttons. An unchecked row gets selectionTextColor and the white background
                // variant.
                labelColor = ViewDataBinding.getColorFromResource(labelView,
                        checked ? R.color.white : R.color.selectionTextColor);
                plusBackground = AppCompatResources.getDrawable(plusButton.getContext(),
                        checked ? R.drawable.field_inner_action_background : R.drawable.field_inner_action_white_background);
                minusBackground = AppCompatResources.getDrawable(minusButton.getContext(),
                        checked ? R.drawable.field_inner_action_background : R.drawable.field_inner_action_white_background);
            } else {
                plusBackground = null;
                minusBackground = null;
                checked = false;
                labelColor = 0;
            }
            // The label comes from a plain getter, not an observable, so it refreshes only on a
            // new model or an invalidate (mask 1536).
            labelContent = (dirty & 1536L) != 0L && model != null ? model.getLabel() : null;
            if ((dirty & 1552L) != 0L) {
                ObservableField representationField = model != null ? model.representationText : null;
                updateRegistration(4, representationField);
                representationText = representationField != null ? (CharSequence) representationField.get() : null;
            } else {
                representationText = null;
            }
            if ((dirty & 1568L) != 0L) {
                ObservableBoolean editableField = model != null ? model.active : null;
                updateRegistration(5, editableField);
                // active controls whether the buttons are clickable and the input is enabled; with
                // no model or no field it is false.
                editMinus = editableField != null ? editableField.get() : false;
            } else {
                editMinus = false;
            }
            if ((dirty & 1600L) != 0L) {
                ObservableField titleField = model != null ? model.titleText : null;
                updateRegistration(6, titleField);
                titleText = titleField != null ? (CharSequence) titleField.get() : null;
            } else {
                titleText = null;
            }
            if ((dirty & 1664L) != 0L) {
                ObservableBoolean selectedField = model != null ? model.expanded : null;
                updateRegistration(7, selectedField);
                selectedValue = selectedField != null ? selectedField.get() : false;
                // Example: expanded true gives selectEnabled false, so minus and plus are disabled
                // while inputField accepts typing. Expanded false reverses both.
                selectEnabled = !selectedValue;
            } else {
                selectedValue = false;
                selectEnabled = false;
            }
            if ((dirty & 1792L) != 0L) {
                LiveData<Drawable> iconData = model != null ? model.getIcon() : null;
                // Observes the icon LiveData in slot 8. The icon stays null when there is no model
                // or no LiveData.
                updateLiveDataRegistration(8, iconData);
                if (iconData != null) {
                    icon = iconData.getValue();
                }
            }
        } else {
            countText = null;
            imageSource = null;
            representationText = null;
            icon = null;
            plusBackground = null;
            minusBackground = null;
            labelContent = null;
            titleText = null;
            loadState = null;
            selectedValue = false;
            editMinus = false;
            checked = false;
            tintState = 0;
            labelColor = 0;
            selectEnabled = false;
        }

        // Runs only after invalidateAll. It installs the long-click handler, the minus and plus
        // font icons tinted with selectionColor, textWatcher and the action icon's click listener
        // once, not on every model change.
        if ((dirty & 1024L) != 0L) {
            container.setOnLongClickListener(longClickCallback);
            IconBindingAdapters.setIcon(minusButton, "faw_minus", getColorFromResource(minusButton, R.color.selectionColor));
            IconBindingAdapters.setIcon(plusButton, "faw_plus", getColorFromResource(plusButton, R.color.selectionColor));
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, textWatcher);
            actionIcon.setOnClickListener(callback2);
        }
        // The container and all three options share the single selected flag.
        if ((dirty & 1544L) != 0L) {
            container.setChecked(checked);
            minusButton.setBackground(minusBackground);
            plusButton.setBackground(plusBackground);
            labelView.setTextColor(labelColor);
            optionOne.setChecked(checked);
            optionTwo.setChecked(checked);
            optionThree.setChecked(checked);
        }
        if ((dirty & 1536L) != 0L) {
            TextViewBindingAdapter.setText(labelView, labelContent);
        }
        // Buttons and input are enabled in opposite states: the buttons while the row is
        // collapsed, the input while it is expanded.
        if ((dirty & 1664L) != 0L) {
            ViewBindingAdapter.setButtonEnabled(minusButton, selectEnabled);
            ViewBindingAdapter.setButtonEnabled(plusButton, selectEnabled);
            ViewBindingAdapter.setEditTextEnabled(inputField, selectedValue);
        }
        // setClickable has to follow setOnClickListener, because setting a click listener makes a
        // view clickable. In the other order, a false editMinus would be overridden.
        if ((dirty & 1568L) != 0L) {
            minusButton.setOnClickListener(callback3);
            minusButton.setClickable(editMinus);
            plusButton.setOnClickListener(callback4);
            plusButton.setClickable(editMinus);
            inputField.setEnabled(editMinus);
        }
        // iconView visibility follows whether imageSource is present, and the image is loaded with
        // the model's Picasso presenter and the editor_corner_radius dimension.
        if ((dirty & 1537L) != 0L) {
            ViewBindingAdapter.setVisibleIfPresent(iconView, imageSource);
            ImageBindingAdapters.loadImage(iconView, imageSource, loadState, false, null, null,
                    iconView.getResources().getDimension(R.dimen.editor_corner_radius),
                    null, false);
        }
        if ((dirty & 1538L) != 0L) {
            TextViewBindingAdapter.setText(inputField, countText);
        }
        if ((dirty & 1552L) != 0L) {
            TextViewBindingAdapter.setText(optionTwo, representationText);
        }
        if ((dirty & 1792L) != 0L) {
            actionIcon.setImageDrawable(icon);
        }
        if ((dirty & 1540L) != 0L && android.os.Build.VERSION.SDK_INT >= 8) {
            tintIcon.setColorFilter(tintState);
        }
        if ((dirty & 1600L) != 0L) {
            TextViewBindingAdapter.setText(optionThree, titleText);
        }
    }

    /**
     * Reports any bit not yet handled by executeBindings, read under the same lock that writers
     * use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 1024 alone already selects every block.
            dirtyFlags = 1024L;
        }
        requestRebind();
    }
}
