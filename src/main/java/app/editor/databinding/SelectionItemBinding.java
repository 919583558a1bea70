/*
 * Binds a countable relation submission item to a card row. The row has a checkable body, a title,
 * a count input, two step buttons, an icon image, a thumbnail, status and caption texts, a divider
 * and an included delete-button layout. Nine observable fields and one LiveData of the item each
 * map to a dirty bit through onFieldChange; a new item adds 0x400 and a full refresh adds 0x800.
 * executeBindings takes the bits and re-applies only the views whose masks match. Clicks, long
 * clicks and count edits come back through handleClick, onLongClick and TitleTextWatcher and are
 * forwarded to the item.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.editor.fields.ImageBindingAdapters;
import callback.ClickListener;
import callback.ItemLongClickHandler;
import com.squareup.picasso.Picasso;
import adapters.IconBindingAdapters;
import app.submission.ui.SubmissionInCountableRelationBindItem;
import app.submission.ui.SubmissionItemBindItem;

import com.elvotia.air.editor.R;
import com.elvotia.air.editor.common.components.CheckableConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class SelectionItemBinding extends AbstractItemBinding
        implements ClickListener.ClickHandler, ItemLongClickHandler.ItemLongClickListener {

    /**
     * Slot 1, the checkable body, includes the delete-button layout into slot 12 of the 15 slots
     * that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views without binding tags are found by ID: the barrier goes into slot 13 and the bottom
     * separator into slot 14.
     */
    public static final SparseIntArray viewIdsWithIds;

    public final CheckableConstraintLayout checkableRoot;
    public final ClickListener callback1;
    public final ClickListener callback2;
    public final ClickListener callback3;
    public final ItemLongClickHandler callback4;
    public final ClickListener callback5;
    public final TitleTextWatcher textCallback;

    /**
     * Pending bits, guarded by synchronized(this). Observed slot n sets bit 1 << n, so slots 0 to
     * 9 use 0x1 to 0x200. Bit 0x400 marks a new item and 0x800 a full refresh.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts list = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts = list;

        list.setIncludes(
                1,
                new String[]{"include_delete_item_button"},
                new int[]{12},
                new int[]{R.layout.include_delete_item_button}
        );

        SparseIntArray array = new SparseIntArray();
        viewIdsWithIds = array;

        array.put(R.id.sirc_barrier, 13);
        array.put(R.id.sirc_bottom_separator, 14);
    }

    public SelectionItemBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 15, includedLayouts, viewIdsWithIds));
    }

    private SelectionItemBinding(DataBindingComponent bindings, View root, Object[] includes) {
        // Passes slots to the base class in its parameter order, for example the bottom separator
        // (slot 14) first and the delete include (slot 12) as its binding. Slot 13 is not passed
        // on.
        super(
                bindings,
                root,
                (View) includes[14],
                (AppCompatTextView) includes[5],
                (ImageButton) includes[9],
                (ItemViewBinding) includes[12],
                (ImageButton) includes[11],
                (ImageView) includes[7],
                (TextInputEditText) includes[10],
                (AppCompatTextView) includes[8],
                (TextView) includes[6],
                (ImageView) includes[3],
                (View) includes[2],
                (TextView) includes[4]
        );

        // Created before the views are wired. executeBindings registers it on the count input
        // during a full refresh.
        this.textCallback = new TitleTextWatcher();

        ((CardView) includes[0]).setTag(null);

        checkableRoot = (CheckableConstraintLayout) includes[1];
        checkableRoot.setTag(null);

        titleText.setTag(null);
        deleteButton.setTag(null);

        if (deleteBinding != null) {
            setContainedBinding(deleteBinding);
        }

        editButton.setTag(null);
        iconImage.setTag(null);
        inputField.setTag(null);
        countText.setTag(null);
        statusText.setTag(null);
        thumbnailImage.setTag(null);
        divider.setTag(null);
        captionText.setTag(null);

        setRootTag(root);

        // These ids tell handleClick which view fired: 1 is the body, 3 the thumbnail, 4
        // deleteButton and 5 editButton. The long-click handler carries 2.
        callback1 = new ClickListener(this, 1);
        callback2 = new ClickListener(this, 4);
        callback3 = new ClickListener(this, 5);
        callback4 = new ItemLongClickHandler(this, 2);
        callback5 = new ClickListener(this, 3);

        // Replaced at once by invalidateAll, which leaves only 0x800.
        dirtyFlags = -1;

        invalidateAll();
    }

    /**
     * Each onChange method marks its bit only for field id 0, the observed value itself, and
     * returns true so a rebind follows. Any other id returns false.
     */
    public final boolean onChangeBackgroundFlag(int f) {
        if (f == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCheckFlag(int f) {
        if (f == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDeleteFlag(int f) {
        if (f == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDescriptionFlag(int f) {
        if (f == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRepresentationFlag(int f) {
        if (f == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatusFlag(int f) {
        if (f == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitleFlag(int f) {
        if (f == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleFlag(int f) {
        if (f == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUriFlag(int f) {
        if (f == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        SubmissionInCountableRelationBindItem model;
        SubmissionItemBindItem item;

        // An unknown source id does nothing, and every case is skipped while no item is bound.
        switch (sourceId) {
            case 1:
                item = viewModel;
                if (item != null) {
                    item.notifyClicked();
                }
                break;
            case 3:
                item = viewModel;
                if (item != null) {
                    // Shows the item's error using the root view's context.
                    item.showError(getRoot().getContext());
                }
                break;
            case 4:
                model = viewModel;
                if (model != null) {
                    // deleteButton lowers the count by one and editButton (case 5) raises it by
                    // one.
                    model.updateCount(-1);
                }
                break;
            case 5:
                model = viewModel;
                if (model != null) {
                    model.updateCount(1);
                }
                break;
        }
    }

    @Override
    public final boolean onLongClick(View view, int sourceId) {
        // Returns true, consuming the long click, only when an item is bound. With no item the
        // event is left to other handlers.
        SubmissionItemBindItem model = viewModel;
        boolean changed = false;
        if (model != null) {
            model.notifyLongClicked();
            changed = true;
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so changes that arrive during the bind
            // queue another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean selected = false;
        ObservableBoolean field = null;
        int inputColor = 0;
        int countColor = 0;
        int statusColor = 0;
        int captionColor = 0;
        String count = null;
        boolean deleteState = false;
        Uri delete = null;
        Picasso imageOptions = null;
        CharSequence representation = null;
        String label = null;
        boolean countable = false;
        CharSequence title = null;
        ColorDrawable background = null;
        boolean canEdit = false;
        Drawable image = null;

        SubmissionInCountableRelationBindItem model = viewModel;

        // 0xFFE covers bits 0x2 through 0x800. Each inner mask is one slot's bit plus 0xC00, so a
        // new item or a full refresh reads every field. Example: if only selected changed, flags
        // is 0x8 and only the 0xC08 branch runs.
        if ((0xFFEL & flags) != 0) {
            if ((flags & 0xC02L) != 0) {
                ObservableField<Uri> url = model != null ? model.imageUri : null;
                // The Picasso instance is read from the item together with the URI and is handed
                // to the image loader below.
                imageOptions = model != null ? model.getPresenter() : null;
                updateRegistration(1, url);

                if (url != null) {
                    delete = url.get();
                }
            }
            if ((flags & 0xC04L) != 0) {
                ObservableField<String> text = model != null ? model.countText : null;
                updateRegistration(2, text);

                if (text != null) {
                    count = text.get();
                }
            }
            if ((flags & 0xC08L) != 0) {
                field = model != null ? model.selected : null;
                updateRegistration(3, field);

                if (field != null) {
                    selected = field.get();
                }

                if ((flags & 0xC08L) != 0) {
                    if (selected) {
                        flags |= 0xAA000;
                    } else {
                        flags |= 0x55000;
                    }
                }

                // The four text colors switch together: white while selected, the selection text
                // color otherwise. Example: with selected false, all four use selectionTextColor.
                int color1 = selected ? R.color.white : R.color.selectionTextColor;
                inputColor = ViewDataBinding.getColorFromResource(inputField, color1);

                int color3 = selected ? R.color.white : R.color.selectionTextColor;
                countColor = ViewDataBinding.getColorFromResource(countText, color3);

                int color5 = selected ? R.color.white : R.color.selectionTextColor;
                statusColor = ViewDataBinding.getColorFromResource(statusText, color5);

                int color6 = selected ? R.color.white : R.color.selectionTextColor;
                captionColor = ViewDataBinding.getColorFromResource(captionText, color6);
            }

            if ((flags & 0xC00L) != 0) {
                // The label is not observable, so it changes only with a new item or a full
                // refresh.
                label = model != null ? model.getLabel() : null;
            }
            if ((flags & 0xC10L) != 0) {
                ObservableField<CharSequence> text = model != null ? model.representationText : null;
                updateRegistration(4, text);

                if (text != null) {
                    representation = text.get();
                }
            }

            if ((flags & 0xC20L) != 0) {
                field = model != null ? model.active : null;
                updateRegistration(5, field);

                if (field != null) {
                    countable = field.get();
                }
            }

            if ((flags & 0xC40L) != 0) {
                ObservableField<CharSequence> text = model != null ? model.titleText : null;
                updateRegistration(6, text);

                if (text != null) {
                    title = text.get();
                }
            }

            if ((flags & 0xC80L) != 0) {
                ObservableField<ColorDrawable> text = model != null ? model.backgroundColor : null;
                updateRegistration(7, text);

                if (text != null) {
                    background = text.get();
                }
            }

            if ((flags & 0xD00L) != 0) {
                field = model != null ? model.selection : null;
                updateRegistration(8, field);

                if (field != null) {
                    canEdit = field.get();
                }
                // deleteState keeps the selection value and canEdit holds its negation. Example:
                // with selection true, deleteState is true and canEdit false. Both buttons then
                // become visible, the delete include shows and the input becomes editable.
                deleteState = canEdit;

                canEdit = canEdit ^ true;
            }

            if ((flags & 0xE00L) != 0) {
                LiveData<Drawable> liveData = model != null ? model.getIcon() : null;
                // The LiveData is observed through slot 9. Its current value is read directly, so
                // it is null until a first value arrives.
                updateLiveDataRegistration(9, liveData);

                image = liveData != null ? liveData.getValue() : null;
            }
        }

        if ((flags & 0x800L) != 0) {
            // One-time wiring on a full refresh: the body listeners, both button icons tinted with
            // selectionColor, the inverse text listener and the thumbnail listener.
            checkableRoot.setOnClickListener(callback1);
            checkableRoot.setOnLongClickListener(callback4);
            IconBindingAdapters.setIcon(deleteButton, "faw_minus", getColorFromResource(deleteButton, R.color.selectionColor));
            IconBindingAdapters.setIcon(editButton, "faw_plus", getColorFromResource(editButton, R.color.selectionColor));
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, textCallback);
            thumbnailImage.setOnClickListener(callback5);
        }

        if ((flags & 0xC08L) != 0) {
            checkableRoot.setChecked(selected);
            inputField.setTextColor(inputColor);
            countText.setTextColor(countColor);
            statusText.setTextColor(statusColor);
            captionText.setTextColor(captionColor);
        }

        if ((flags & 0xC00L) != 0) {
            TextViewBindingAdapter.setText(titleText, label);
            // The delete include receives the same item whenever the item changes.
            deleteBinding.setVariable(com.elvotia.air.editor.BR.item, model);
        }

        if ((flags & 0xD00L) != 0) {
            ViewBindingAdapter.setInvisible(deleteButton, canEdit);
            ViewBindingAdapter.setVisible(deleteBinding.getRoot(), deleteState);
            ViewBindingAdapter.setInvisible(editButton, canEdit);
            ViewBindingAdapter.setEditable(inputField, deleteState);
        }

        if ((flags & 0xC20L) != 0) {
            deleteButton.setOnClickListener(callback2);
            // active decides whether the buttons and the input react to taps. Their listeners are
            // set again on every pass through this branch.
            deleteButton.setClickable(countable);
            editButton.setOnClickListener(callback3);
            editButton.setClickable(countable);
            inputField.setClickable(countable);
        }

        if ((flags & 0xC02L) != 0) {
            // The icon view is shown only when a URI is present, and the image is then loaded with
            // the editor corner radius.
            ViewBindingAdapter.setVisibleIfPresent(iconImage, delete);

            float corner = iconImage.getResources().getDimension(R.dimen.editor_corner_radius);
            ImageBindingAdapters.loadImage(iconImage, delete, imageOptions, true, null, null, corner, null, false);
        }

        if ((flags & 0xC04L) != 0) {
            // TitleTextWatcher writes edits into countText, which sets bit 0x4 and brings the text
            // back here. TextViewBindingAdapter.setText returns early when the text is unchanged,
            // which stops this from looping.
            TextViewBindingAdapter.setText(inputField, count);
        }

        if ((flags & 0xC10L) != 0) {
            TextViewBindingAdapter.setText(statusText, representation);
        }

        if ((flags & 0xE00L) != 0) {
            thumbnailImage.setImageDrawable(image);
        }

        if ((flags & 0xC80L) != 0) {
            divider.setBackground(background);
        }

        if ((flags & 0xC40L) != 0) {
            TextViewBindingAdapter.setText(captionText, title);
        }

        // The delete include runs after its item was set above.
        executeBindingsOn(deleteBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (deleteBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x800 rather than OR-ing it in. That bit meets every mask in
            // executeBindings, so all views are reapplied.
            this.dirtyFlags = 0x800L;
        }

        deleteBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object view, int flag) {
        // Slot n maps to bit 1 << n, for example slot 3 (selected) to 0x8. Slot 9 is the icon
        // LiveData, and any other slot returns false.
        switch (index) {
            case 0:
                return onChangeDescriptionFlag(flag);
            case 1:
                return onChangeUriFlag(flag);
            case 2:
                return onChangeRepresentationFlag(flag);
            case 3:
                return onChangeCheckFlag(flag);
            case 4:
                return onChangeStatusFlag(flag);
            case 5:
                return onChangeSubtitleFlag(flag);
            case 6:
                return onChangeDeleteFlag(flag);
            case 7:
                return onChangeBackgroundFlag(flag);
            case 8:
                return onChangeTitleFlag(flag);
            case 9: {
                if (flag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // The include receives the same lifecycle owner. LiveData registrations such as the icon
        // deliver values only while an owner is set.
        deleteBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object t) {
        // Accepts any variable id. Bit 0x400 and the rebind make the next pass read every field of
        // the new item, and updateRegistration moves the listeners off the old item.
        this.viewModel = (SubmissionInCountableRelationBindItem) t;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);

        requestRebind();

        return true;
    }

    /**
     * Inverse listener for the count input. It copies the text into the item's countText, and
     * skips the copy when there is no item or no countText.
     */
    private final class TitleTextWatcher implements InverseBindingListener {
        @Override
        public void onChange() {
            String count = TextViewBindingAdapter.getTextString(inputField);
            SubmissionInCountableRelationBindItem item = viewModel;
            if (item != null) {
                ObservableField<String> countText = item.countText;
                if (countText != null) {
                    countText.set(count);
                }
            }
        }
    }
}
