/*
 * Binds one deletable list-item layout to a SubmissionPlanBindItem: a card with an image, title,
 * subtitle, label, colour strip, icon and an included delete-button binding. Changes arrive in two
 * ways. setVariable swaps the item. onFieldChange is called by the data-binding runtime when a
 * registered observable or LiveData of the item changes. Both only set bits in dirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits, re-reads just the values whose
 * bits are set, pushes them into the views and then runs the delete button's own bindings. Bit
 * 0x80 marks a new item and 0x100 a full rebind, and each value's mask contains both.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.editor.fields.ImageBindingAdapters;
import app.submission.ui.SubmissionItemBindItem;
import app.submission.ui.SubmissionPlanBindItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.squareup.picasso.Picasso;
import callback.ClickListener;

import com.elvotia.air.editor.R;

public final class DeletableItemBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    // The layout's views and the bound item (the listed ItemBindingBase names them otherwise).
    public final AppCompatTextView labelView;
    public final ItemViewBinding deleteButton;
    public final ImageView imageView;
    public final TextView titleView;
    public final ImageView iconView;
    public final View colorView;
    public final TextView subtitleView;
    public final CardView cardView;
    public SubmissionItemBindItem item;
    /**
     * Nine bound slots; slot 1, the ConstraintLayout, hosts the include_delete_item_button layout,
     * whose binding lands in slot 8 and becomes deleteButton.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Pending-change bitmask, guarded by synchronized(this). Bits 0x1 to 0x40 follow local field
     * ids 0 to 6, 0x80 marks a new item and 0x100 a full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 0x100.
     */
    public long dirtyFlags = -1L;
    /**
     * The int given to each ClickListener is the id handleClick receives: 1 for the card, 2 for
     * the icon.
     */
    public final ClickListener cardClickListener;
    public final ClickListener iconClickListener;

    static {
        sIncludes.setIncludes(1, new String[]{"include_delete_item_button"}, new int[]{8},
                new int[]{R.layout.include_delete_item_button});
    }

    /**
     * Maps the inflated view tree into 9 slots using the include table, then hands the array to
     * the private constructor.
     */
    public DeletableItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, null));
    }

    private DeletableItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 7 is the number of local observable ids, 0 to 6, that onFieldChange and executeBindings
        // share.
        super(bindingComponent, view, 7);
        // Slot indices are fixed by mapBindings; a wrong index here assigns the wrong view or
        // throws ClassCastException.
        labelView = (AppCompatTextView) bindings[5];
        deleteButton = (ItemViewBinding) bindings[8];
        imageView = (ImageView) bindings[7];
        titleView = (TextView) bindings[6];
        iconView = (ImageView) bindings[3];
        colorView = (View) bindings[2];
        subtitleView = (TextView) bindings[4];
        cardView = (CardView) bindings[0];
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((AppCompatTextView) labelView).setTag(null);
        // Registering the included binding as contained ties it to this parent;
        // hasPendingBindings, invalidateAll and executeBindings all reach into it.
        ViewDataBinding deleteButtonBinding = deleteButton;
        if (deleteButtonBinding != null) {
            setContainedBinding(deleteButtonBinding);
        }
        imageView.setTag(null);
        titleView.setTag(null);
        iconView.setTag(null);
        colorView.setTag(null);
        subtitleView.setTag(null);
        cardView.setTag(null);
        setRootTag(view);
        cardClickListener = new ClickListener(this, 1);
        iconClickListener = new ClickListener(this, 2);
        // Leaves dirtyFlags at 0x100 so the first executeBindings pass fills every view and
        // attaches both click listeners.
        invalidateAll();
    }

    /**
     * The runtime passes the local id under which an observable was registered in executeBindings.
     * Ids 0 to 5 go to the onChange helpers, and id 6, the icon LiveData, is handled inline with
     * bit 0x40. Only fieldId 0, a whole-value change, sets a bit, and true is returned only then,
     * which is what requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onChangeUri(fieldId);
            case 1:
                return onChangeFlag(fieldId);
            case 2:
                return onChangeColor(fieldId);
            case 3:
                return onChangeTitle(fieldId);
            case 4:
                return onChangeBackground(fieldId);
            case 5:
                return onChangeSelection(fieldId);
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
     * Forwards the owner to the included delete-button binding too, so both observe LiveData
     * against the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deleteButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * variableId is ignored and true is always returned; a value that is not a
     * SubmissionPlanBindItem makes the cast throw. Bit 0x80 makes the next pass re-read every item
     * value and re-register every observer against the new item; a null item leaves each read
     * value null or false.
     */
    @Override
    public final boolean setVariable(int variableId, Object bindableItem) {
        item = (SubmissionPlanBindItem) bindableItem;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    /**
     * Each onChange helper sets one bit for a whole-value change only. Id 4 maps to 0x10, which
     * re-reads backgroundColor into colorView.
     */
    public final boolean onChangeBackground(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 maps to 0x20, which re-reads the selection flag that shows or hides the delete button.
     */
    public final boolean onChangeSelection(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 0 maps to 0x1, which re-reads the image Uri and reloads imageView.
     */
    public final boolean onChangeUri(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * executeBindings registers titleText under id 1, so bit 0x2 refreshes titleView.
     */
    public final boolean onChangeFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * executeBindings registers representationText under id 3, so bit 0x8 refreshes subtitleView.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeColor(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    // id 1: card clicked, id 2: icon clicked
    @Override
    public final void handleClick(View view, int id) {
        // item is read at click time rather than captured, so a click after setVariable acts on
        // the current item; with no item the click does nothing. showError gets its Context from
        // the root view.
        if (id != 1) {
            if (id == 2) {
                SubmissionItemBindItem submissionItemBindItem = (SubmissionPlanBindItem) item;
                if (submissionItemBindItem != null) {
                    submissionItemBindItem.showError(getRoot().getContext());
                }
            }
        } else {
            SubmissionItemBindItem submissionItemBindItem = (SubmissionPlanBindItem) item;
            if (submissionItemBindItem != null) {
                submissionItemBindItem.notifyClicked();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock: a change that arrives while the views are being
        // updated sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SubmissionPlanBindItem submissionPlanBindItem = (SubmissionPlanBindItem) item;
        Uri imageUri;
        ColorDrawable backgroundColor;
        Drawable iconDrawable;
        Picasso presenter;
        CharSequence titleText;
        CharSequence subtitleText;
        String label;
        boolean selected;
        // 0x1fb covers every bit that needs an item value read; if none is set, every local stays
        // null or false. Example: after setVariable the dirty value is 0x80, so each sub-mask
        // below matches and all values are re-read, but the 0x100 listener block is skipped.
        if ((0x1fbL & dirty) != 0L) {
            if ((dirty & 0x181L) != 0L) {
                ObservableField imageUriField;
                if (submissionPlanBindItem != null) {
                    imageUriField = submissionPlanBindItem.imageUri;
                    presenter = submissionPlanBindItem.getPresenter();
                } else {
                    imageUriField = null;
                    presenter = null;
                }
                // updateRegistration moves the id 0 listener onto this field, or drops it when
                // null, so the field's later changes come back through onFieldChange as id 0.
                updateRegistration(0, imageUriField);
                if (imageUriField != null) {
                    imageUri = (Uri) imageUriField.get();
                } else {
                    imageUri = null;
                }
            } else {
                imageUri = null;
                presenter = null;
            }
            // getLabel is not observed, so the label refreshes only on a new item or a full rebind
            // (0x180).
            if ((dirty & 0x180L) != 0L && submissionPlanBindItem != null) {
                label = submissionPlanBindItem.getLabel();
            } else {
                label = null;
            }
            if ((dirty & 0x182L) != 0L) {
                ObservableField titleField;
                if (submissionPlanBindItem != null) {
                    titleField = submissionPlanBindItem.titleText;
                } else {
                    titleField = null;
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    titleText = (CharSequence) titleField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirty & 0x188L) != 0L) {
                ObservableField subtitleField;
                if (submissionPlanBindItem != null) {
                    subtitleField = submissionPlanBindItem.representationText;
                } else {
                    subtitleField = null;
                }
                updateRegistration(3, subtitleField);
                if (subtitleField != null) {
                    subtitleText = (CharSequence) subtitleField.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            if ((dirty & 0x190L) != 0L) {
                ObservableField backgroundField;
                if (submissionPlanBindItem != null) {
                    backgroundField = submissionPlanBindItem.backgroundColor;
                } else {
                    backgroundField = null;
                }
                updateRegistration(4, backgroundField);
                if (backgroundField != null) {
                    backgroundColor = (ColorDrawable) backgroundField.get();
                } else {
                    backgroundColor = null;
                }
            } else {
                backgroundColor = null;
            }
            if ((dirty & 0x1a0L) != 0L) {
                ObservableBoolean selection;
                if (submissionPlanBindItem != null) {
                    selection = submissionPlanBindItem.selection;
                } else {
                    selection = null;
                }
                // A missing item or field gives false, which hides the delete button.
                updateRegistration(5, selection);
                if (selection != null) {
                    selected = selection.get();
                } else {
                    selected = false;
                }
            } else {
                selected = false;
            }
            if ((dirty & 0x1c0L) != 0L) {
                LiveData<Drawable> icon;
                if (submissionPlanBindItem != null) {
                    icon = submissionPlanBindItem.getIcon();
                } else {
                    icon = null;
                }
                // LiveData changes come back as id 6 and set 0x40; delivery depends on the
                // lifecycle owner given to setLifecycleOwner.
                updateLiveDataRegistration(6, icon);
                if (icon != null) {
                    iconDrawable = icon.getValue();
                } else {
                    iconDrawable = null;
                }
            } else {
                iconDrawable = null;
            }
        } else {
            imageUri = null;
            titleText = null;
            selected = false;
            label = null;
            iconDrawable = null;
            subtitleText = null;
            backgroundColor = null;
            presenter = null;
        }
        if ((dirty & 0x180L) != 0L) {
            TextViewBindingAdapter.setText((AppCompatTextView) labelView, label);
            // The delete button gets the same item whenever the item changes or everything is
            // rebound.
            deleteButton.setItem(submissionPlanBindItem);
        }
        if ((dirty & 0x1a0L) != 0L) {
            ViewBindingAdapter.setVisible(deleteButton.getRoot(), selected);
        }
        if ((dirty & 0x181L) != 0L) {
            ViewBindingAdapter.setVisibleIfNotNull(imageView, imageUri);
            ImageView image = imageView;
            // presenter is read in the 0x181 branch, the same mask as this block, so the image is
            // loaded with the current item's presenter and the editor corner radius in pixels.
            ImageBindingAdapters.loadImage(image, imageUri, presenter, true, null, null,
                    image.getResources().getDimension(R.dimen.editor_corner_radius), null, false);
        }
        if ((dirty & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleText);
        }
        if ((0x1c0L & dirty) != 0L) {
            iconView.setImageDrawable(iconDrawable);
        }
        // Listeners are attached once per full rebind; they read item at click time, so a new item
        // needs no new listeners.
        if ((0x100L & dirty) != 0L) {
            iconView.setOnClickListener(iconClickListener);
            cardView.setOnClickListener(cardClickListener);
        }
        if ((0x190L & dirty) != 0L) {
            colorView.setBackground(backgroundColor);
        }
        if ((dirty & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitleText);
        }
        // Runs the child's pending bindings after the parent has given it the item and its
        // visibility.
        executeBindingsOn(deleteButton);
    }

    /**
     * True while this binding or the included delete button still has changes not yet applied.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (deleteButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all pending bits with 0x100 instead of OR-ing, since a full rebind covers every
     * other bit; the child is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        deleteButton.invalidateAll();
        requestRebind();
    }
}
