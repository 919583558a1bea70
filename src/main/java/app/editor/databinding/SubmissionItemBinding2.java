/*
 * Binds one submission row in a list to a SubmissionInListBindItem: its title, a submission number
 * tag, an image, an icon and its tint, two texts, a background, a checked state and a complete
 * button. Observable and LiveData sources report through onFieldChange, which only sets dirty
 * bits; executeBindings takes and clears them and updates just the views whose masks they hit. Row
 * clicks, long clicks, the action icon and the complete button call back into this class with a
 * source id, and handleClick and onLongClick turn each into a call on the bound item. Values read
 * straight off the item refresh only when the item is set or everything is invalidated.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.editor.fields.ImageBindingAdapters;
import callback.ClickListener;
import callback.ItemLongClickHandler;
import app.submission.ui.SubmissionItemBindItem;
import app.submission.ui.SubmissionCompletionHandler;
import app.submission.ui.SubmissionInListBindItem;

import com.elvotia.air.core.entities.CompleteSubmission;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.common.components.CheckableConstraintLayout;
import com.google.android.material.button.MaterialButton;

public final class SubmissionItemBinding2 extends androidx.databinding.ViewDataBinding implements ClickListener.ClickHandler, ItemLongClickHandler.ItemLongClickListener {
    /**
     * Only the card separator is mapped by id; the other slots come from the layout's binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per observed source; 0x100 marks the item itself, -1 forces a full rebind.
    public long dirtyFlags = -1L;
    public final CheckableConstraintLayout checkableLayout;
    /**
     * Click ids are 3 for the action icon, 1 for the layout and 4 for the complete button. The
     * long-click handler carries id 2, but onLongClick does not read its id.
     */
    public final ClickListener actionClickListener;
    public final ClickListener layoutClickListener;
    public final ClickListener completeClickListener;
    public final ItemLongClickHandler layoutLongClickListener;
    // The views, in the slots the editor's mapper gives them (the separator, slot 10, is not bound).
    public final TextView titleText;
    public final View headerBinding;
    public final ImageView iconView;
    public final TextView footerBinding;
    public final ImageView actionView;
    public final TextView dividerView;
    public final CardView checkView;
    public final MaterialButton cardView;
    /**
     * Stays null until setVariable; every handler and every binding path checks it for null before
     * use.
     */
    public SubmissionInListBindItem item;

    static {
        // The separator has no binding expression, so it gets slot 10 by id and is never read
        // afterwards.
        sViewsWithIds.put(R.id.view_submission_item_card_separator, 10);
    }

    public SubmissionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eleven slots and no included layouts.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private SubmissionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The count 7 matches the local field ids 0 to 6 that onFieldChange handles.
        super(bindingComponent, view, 7);
        titleText = (TextView) bindings[6];
        headerBinding = (View) bindings[3];
        iconView = (ImageView) bindings[8];
        footerBinding = (TextView) bindings[7];
        actionView = (ImageView) bindings[4];
        dividerView = (TextView) bindings[5];
        checkView = (CardView) bindings[1];
        cardView = (MaterialButton) bindings[9];
        // Tags left by mapBindings are cleared on every bound view; checkView later gets the
        // submission number as its tag in executeBindings.
        titleText.setTag(null);
        ((View) headerBinding).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        checkableLayout = (CheckableConstraintLayout) bindings[2];
        checkableLayout.setTag(null);
        iconView.setTag(null);
        ((TextView) footerBinding).setTag(null);
        ((ImageView) actionView).setTag(null);
        ((TextView) dividerView).setTag(null);
        ((CardView) checkView).setTag(null);
        ((MaterialButton) cardView).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        actionClickListener = new ClickListener(this, 3);
        layoutClickListener = new ClickListener(this, 1);
        completeClickListener = new ClickListener(this, 4);
        layoutLongClickListener = new ItemLongClickHandler(this, 2);
        // invalidateAll() sets bit 0x100, under which n() attaches the four listeners above, so they must be
        // built before this call.
        invalidateAll();
    }

    /**
     * Maps each slot to its bit: 0 image URI gives 1, 1 representation text gives 2, 2 progress
     * LiveData gives 4, 3 title text gives 8, 4 background gives 0x10, 5 selected gives 0x20, 6
     * icon LiveData gives 0x40. Only fieldId 0 sets a bit and returns true; other ids and unknown
     * slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    androidx.databinding.ObservableField imageUriField = (androidx.databinding.ObservableField) object;
                    return onChangeItemImageUri(fieldId);
                }
            case 1:
                {
                    androidx.databinding.ObservableField representationField = (androidx.databinding.ObservableField) object;
                    return onChangeItemRepresentationText(fieldId);
                }
            case 2:
                {
                    androidx.lifecycle.MediatorLiveData progressData = (androidx.lifecycle.MediatorLiveData) object;
                    return onChangeItemProgress(fieldId);
                }
            case 3:
                {
                    androidx.databinding.ObservableField titleTextField = (androidx.databinding.ObservableField) object;
                    return onChangeItemTitleText(fieldId);
                }
            case 4:
                {
                    androidx.databinding.ObservableField backgroundField = (androidx.databinding.ObservableField) object;
                    return onChangeItemBackgroundColor(fieldId);
                }
            case 5:
                {
                    androidx.databinding.ObservableBoolean selectedField = (androidx.databinding.ObservableBoolean) object;
                    return onChangeItemSelected(fieldId);
                }
            case 6:
                {
                    androidx.lifecycle.LiveData iconData = (androidx.lifecycle.LiveData) object;
                    // The icon LiveData is handled inline, with the same fieldId 0 rule as the
                    // helper methods below.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    /**
     * Stores the model whatever variableId is; a model that is not a SubmissionInListBindItem
     * throws ClassCastException, and null clears the item. Bit 0x80 re-reads every source but,
     * unlike 0x100, does not re-attach the listeners.
     */
    @Override
    public final boolean setVariable(int variableId, Object model) {
        item = (SubmissionInListBindItem) model;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // Notifies property id 5 to any listeners, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    /**
     * Each onChange helper below ORs its own bit into dirtyFlags under the lock when fieldId is 0
     * and reports true; any other fieldId changes nothing and returns false.
     */
    public final boolean onChangeItemBackgroundColor(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemImageUri(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemRepresentationText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    // Source ids: 1 = layout click, 3 = action icon click, 4 = complete button click.
    @Override
    public final void handleClick(View view, int sourceId) {
        // A click while no item is bound is ignored for every source id.
        if (sourceId != 1) {
            if (sourceId != 3) {
                if (sourceId == 4) {
                    SubmissionInListBindItem listItem = (SubmissionInListBindItem) item;
                    if (listItem != null) {
                        // The complete button only acts for an item that holds a conflicted
                        // submission; without one, the click does nothing.
                        CompleteSubmission submission = listItem.conflictedSubmission;
                        if (submission != null) {
                            Context context = listItem.mContext;
                            SubmissionCompletionHandler handler;
                            // The handler is the item's stored context when that context
                            // implements SubmissionCompletionHandler; any other context skips
                            // onComplete.
                            if (context instanceof SubmissionCompletionHandler) {
                                handler = (SubmissionCompletionHandler) context;
                            } else {
                                handler = null;
                            }
                            if (handler != null) {
                                handler.onComplete(submission, listItem);
                            }
                            // Collapses the item even when no handler was found. This binding does
                            // not observe expanded, so the complete button's visibility changes
                            // only on the next pass that has bit 0x80 or 0x100.
                            listItem.expanded.set(false);
                        }
                    }
                }
            } else {
                SubmissionItemBindItem bindItem = (SubmissionInListBindItem) item;
                if (bindItem != null) {
                    // The error is shown with the root view's context, not the context stored on
                    // the item.
                    bindItem.showError(getRoot().getContext());
                }
            }
        } else {
            SubmissionItemBindItem bindItem = (SubmissionInListBindItem) item;
            if (bindItem != null) {
                bindItem.notifyClicked();
            }
        }
    }

    @Override
    public final boolean onLongClick(View view, int sourceId) {
        // Returns true, consuming the long click, only when an item is bound; with none it returns
        // false.
        SubmissionItemBindItem bindItem = (SubmissionInListBindItem) item;
        boolean handled;
        if (bindItem != null) {
            bindItem.notifyLongClicked();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copies and zeroes dirtyFlags under the lock, so a change that lands during the view
        // updates sets fresh bits for a later pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SubmissionInListBindItem listItem = (SubmissionInListBindItem) item;
        Long submissionNumber;
        Uri imageUriValue;
        CharSequence itemTitleValue;
        ColorDrawable backgroundValue;
        boolean selectedValue;
        com.squareup.picasso.Picasso presenter;
        Drawable iconValue;
        CharSequence representationValue;
        int completeVisibility;
        Integer progressValue;
        String titleValue;
        // 0x1ff is every source bit plus 0x80 and 0x100. With none of them set, all locals take
        // their defaults and no view below is touched.
        if ((0x1ffL & flags) != 0L) {
            // The label, the submission and the conflicted and expanded state are read off the
            // item with no registration, so they refresh only on 0x80 or 0x100.
            long itemFlags = flags & 0x180L;
            if (itemFlags != 0L) {
                Submission submission;
                int showComplete;
                if (listItem != null) {
                    submission = listItem.submission;
                    titleValue = listItem.getLabel();
                    // The complete button shows only when the item has a conflicted submission and
                    // is expanded. For example, a conflicted submission with expanded false gives
                    // showComplete 0, so the visibility is 8 (GONE) instead of 0 (VISIBLE).
                    if (listItem.conflictedSubmission != null && listItem.expanded.get()) {
                        showComplete = 1;
                    } else {
                        showComplete = 0;
                    }
                } else {
                    submission = null;
                    titleValue = null;
                    showComplete = 0;
                }
                if (itemFlags != 0L) {
                    flags |= showComplete != 0 ? 1024L : 512L;
                }
                // A null submission gives a null number, which clears checkView's tag below.
                submissionNumber = submission != null ? submission.getSubmissionNumber() : null;
                if (showComplete == 0) {
                    completeVisibility = 8;
                } else {
                    completeVisibility = 0;
                }
            } else {
                submissionNumber = null;
                titleValue = null;
                // This default only applies when 0x180 is clear, and then the block that uses it
                // is skipped.
                completeVisibility = 0;
            }
            // The image URI and the item's Picasso presenter are read together, since loadImage
            // below needs both.
            if ((flags & 0x181L) != 0L) {
                androidx.databinding.ObservableField imageUriField;
                if (listItem != null) {
                    imageUriField = listItem.imageUri;
                    presenter = listItem.getPresenter();
                } else {
                    imageUriField = null;
                    presenter = null;
                }
                // Registering slot 0 routes later URI changes back to onFieldChange case 0; a null
                // item or field leaves the URI null.
                updateRegistration(0, imageUriField);
                if (imageUriField != null) {
                    imageUriValue = (Uri) imageUriField.get();
                } else {
                    imageUriValue = null;
                }
            } else {
                imageUriValue = null;
                presenter = null;
            }
            if ((flags & 0x182L) != 0L) {
                androidx.databinding.ObservableField representationField;
                if (listItem != null) {
                    representationField = listItem.representationText;
                } else {
                    representationField = null;
                }
                updateRegistration(1, representationField);
                if (representationField != null) {
                    representationValue = (CharSequence) representationField.get();
                } else {
                    representationValue = null;
                }
            } else {
                representationValue = null;
            }
            if ((flags & 0x184L) != 0L) {
                androidx.lifecycle.LiveData progressData;
                if (listItem != null) {
                    progressData = listItem.getProgress();
                } else {
                    progressData = null;
                }
                // LiveData sources go through updateLiveDataRegistration instead of
                // updateRegistration, and getValue may return null before any value has been set.
                updateLiveDataRegistration(2, progressData);
                if (progressData != null) {
                    progressValue = (Integer) progressData.getValue();
                } else {
                    progressValue = null;
                }
            } else {
                progressValue = null;
            }
            if ((flags & 0x188L) != 0L) {
                androidx.databinding.ObservableField titleTextField;
                if (listItem != null) {
                    titleTextField = listItem.titleText;
                } else {
                    titleTextField = null;
                }
                updateRegistration(3, titleTextField);
                if (titleTextField != null) {
                    itemTitleValue = (CharSequence) titleTextField.get();
                } else {
                    itemTitleValue = null;
                }
            } else {
                itemTitleValue = null;
            }
            if ((flags & 0x190L) != 0L) {
                androidx.databinding.ObservableField backgroundField;
                if (listItem != null) {
                    backgroundField = listItem.backgroundColor;
                } else {
                    backgroundField = null;
                }
                updateRegistration(4, backgroundField);
                if (backgroundField != null) {
                    // The background field holds a ColorDrawable that is set directly as the view
                    // background below; a null value removes the background.
                    backgroundValue = (ColorDrawable) backgroundField.get();
                } else {
                    backgroundValue = null;
                }
            } else {
                backgroundValue = null;
            }
            if ((flags & 0x1a0L) != 0L) {
                androidx.databinding.ObservableBoolean selectedField;
                if (listItem != null) {
                    selectedField = listItem.selected;
                } else {
                    selectedField = null;
                }
                updateRegistration(5, selectedField);
                if (selectedField != null) {
                    selectedValue = selectedField.get();
                } else {
                    // A null item or field reads as not selected.
                    selectedValue = false;
                }
            } else {
                selectedValue = false;
            }
            if ((flags & 0x1c0L) != 0L) {
                androidx.lifecycle.LiveData<Drawable> iconData;
                if (listItem != null) {
                    iconData = listItem.getIcon();
                } else {
                    iconData = null;
                }
                updateLiveDataRegistration(6, iconData);
                if (iconData != null) {
                    iconValue = iconData.getValue();
                } else {
                    iconValue = null;
                }
            } else {
                iconValue = null;
            }
        } else {
            representationValue = null;
            submissionNumber = null;
            iconValue = null;
            completeVisibility = 0;
            titleValue = null;
            progressValue = null;
            imageUriValue = null;
            itemTitleValue = null;
            backgroundValue = null;
            selectedValue = false;
            presenter = null;
        }
        // On a new item or full rebind, the label, the submission-number tag and the complete
        // button's visibility are refreshed together.
        if ((flags & 0x180L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleValue);
            ((CardView) checkView).setTag(submissionNumber);
            ((MaterialButton) cardView).setVisibility(completeVisibility);
        }
        if ((0x190L & flags) != 0L) {
            ((View) headerBinding).setBackground(backgroundValue);
        }
        // Listeners are attached only under 0x100, which invalidateAll() sets; setItem's 0x80 alone does not
        // reattach them.
        if ((0x100L & flags) != 0L) {
            checkableLayout.setOnClickListener(layoutClickListener);
            checkableLayout.setOnLongClickListener(layoutLongClickListener);
            ((ImageView) actionView).setOnClickListener(actionClickListener);
            ((MaterialButton) cardView).setOnClickListener(completeClickListener);
        }
        // The checked look follows the item's selected flag and is refreshed on bit 0x20, a new
        // item or a full rebind.
        if ((0x1a0L & flags) != 0L) {
            checkableLayout.setChecked(selectedValue);
        }
        // Both adapters get the same URI on iconView: bindImageUri first, then loadImage with the
        // item's presenter.
        if ((flags & 0x181L) != 0L) {
            ViewBindingAdapter.bindImageUri(iconView, imageUriValue);
            ImageBindingAdapters.loadImage(iconView, imageUriValue, presenter, true, null, null, null, null, false);
        }
        // The representation text goes into footerBinding; a null value is passed through
        // unchanged to setText.
        if ((flags & 0x182L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) footerBinding, representationValue);
        }
        // A null icon value clears the action icon's drawable.
        if ((0x1c0L & flags) != 0L) {
            ((ImageView) actionView).setImageDrawable(iconValue);
        }
        // The progress value, which may be null, is passed as the tint of the action icon.
        if ((flags & 0x184L) != 0L) {
            ViewBindingAdapter.bindTintColor((ImageView) actionView, progressValue);
        }
        // The observable title text goes to dividerView, while titleText shows getLabel, which is
        // set under 0x180.
        if ((flags & 0x188L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) dividerView, itemTitleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no includes here, so pending simply means any dirty bit is set.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x100. Each mask in executeBindings contains 0x100,
            // so this still re-reads every source, re-attaches the listeners and refreshes each
            // bound view.
            dirtyFlags = 256L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }
}
