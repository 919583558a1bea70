/*
 * Binds one calendar submission item to a card layout through Android data binding. Seven
 * observables on the item each own one bit of mDirtyFlags, with further bits for a newly set item
 * and for a full rebind. onFieldChange and setVariable set these bits, and executeBindings takes
 * and clears them, then writes into the views only the values whose bits are set. The two click
 * listeners made in the constructor call back into handleClick with ids 1 and 2, and handleClick
 * reads the current item at click time. The constructor passes the mapped views to the
 * AbstractFieldBinding constructor and also keeps its own fields, while viewModel is inherited.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.editor.fields.ImageBindingAdapters;
import app.submission.ui.SubmissionInCalendarBindItem;
import callback.ClickListener;
import com.elvotia.air.editor.R;
import com.squareup.picasso.Picasso;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/* Original number of callbacks : 2 */
public final class CalendarSubmissionItemBinding extends AbstractFieldBinding implements ClickListener.ClickHandler {

    /**
     * Maps the two separator view ids to slots 8 and 9, so mapBindings can find these untagged
     * views by id; slots 0 to 7 are the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Sends card clicks to handleClick with id 1; it is created once in the constructor and
     * attached only during a full rebind.
     */
    public final ClickListener mCalendarClickListener1;

    /**
     * Sends icon clicks to handleClick with id 2.
     */
    public final ClickListener mCalendarClickListener2;
    /**
     * Bits of pending work: 0x1 to 0x40 are the seven observables registered with ids 0 to 6, 0x80
     * means a new item was set and 0x100 asks for a full rebind; outside the constructor it is
     * read and written under synchronized(this).
     */
    public long mDirtyFlags;

    // The views of view_submission_item_calendar (binding slots 1 to 7, as the layout tags them)
    public final View cardView;
    public final View colorView;
    public final ImageView thumbnailView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final ImageView iconView;

    public CalendarSubmissionItemBinding(DataBindingComponent bindingComponent, View view) {
        // Asks mapBindings for 10 slots: the root and seven tagged views, plus the two separators
        // found through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private CalendarSubmissionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the slots in its own order, which differs from the local fields;
        // for example slot 9, the date separator, is its third view argument and slot 1, the card,
        // its last.
        super(bindingComponent, view, (View) bindings[2], (TextView) bindings[6], (View) bindings[9], (ImageView) bindings[7], (TextView) bindings[5], (View) bindings[8], (ImageView) bindings[3], (TextView) bindings[4], (CardView) bindings[1]);
        // -1 sets every bit; invalidateAll() at the end of the constructor narrows it to the full-rebind bit.
        mDirtyFlags = -1;
        cardView = (View) bindings[1];
        colorView = (View) bindings[2];
        thumbnailView = (ImageView) bindings[3];
        titleView = (TextView) bindings[4];
        subtitleView = (TextView) bindings[5];
        dateView = (TextView) bindings[6];
        iconView = (ImageView) bindings[7];
        ((View) colorView).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // mapBindings has already read the layout's binding tags, so each tagged view, the root
        // included, has its tag cleared.
        dateView.setTag(null);
        thumbnailView.setTag(null);
        ((TextView) subtitleView).setTag(null);
        ((ImageView) iconView).setTag(null);
        ((TextView) titleView).setTag(null);
        ((CardView) cardView).setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view.
        setRootTag(view);
        // The listeners must exist before invalidateAll, because the rebind it asks for attaches
        // them to the views.
        this.mCalendarClickListener1 = new ClickListener(this, 1);
        this.mCalendarClickListener2 = new ClickListener(this, 2);
        // Replaces the all-ones value with 0x100 alone and schedules the first executeBindings,
        // which binds every view.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_submission_item_calendar_separator, 8);
        sViewsWithIds.put(R.id.view_submission_item_calendar_date_separator, 9);
    }

    /**
     * Sets bit 0x1, which executeBindings ties to imageUri, the field registered at id 0 that
     * drives thumbnailView; only property id 0 sets the bit, and any other id returns false with
     * the flags unchanged.
     */
    public final boolean onChangeTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 0x2, tied to representationText at registration id 1, which feeds subtitleView.
     */
    public final boolean onChangeSubtitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 0x4, tied to the progress LiveData at registration id 2, which tints iconView.
     */
    public final boolean onChangeDescription(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 0x8, tied to dateRange at registration id 3, which feeds dateView.
     */
    public final boolean onChangeItemDate(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 0x10, tied to titleText at registration id 4, which feeds titleView.
     */
    public final boolean onChangeThumbnail(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets bit 0x20, tied to backgroundColor at registration id 5, which paints colorView.
     */
    public final boolean onChangeItemImage(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    // Marks the binding dirty when one of the observed fields changes.
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The first argument is the id that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration, so ids 0 to 6 pick the matching handler.
        if (i == 0) {
            ObservableField observable = (ObservableField) obj;
            return onChangeTitle(i2);
        }
        if (i == 1) {
            ObservableField observable = (ObservableField) obj;
            return onChangeSubtitle(i2);
        }
        if (i == 2) {
            MediatorLiveData liveData = (MediatorLiveData) obj;
            return onChangeDescription(i2);
        }
        if (i == 3) {
            ObservableField observable = (ObservableField) obj;
            return onChangeItemDate(i2);
        }
        if (i == 4) {
            ObservableField observable = (ObservableField) obj;
            return onChangeThumbnail(i2);
        }
        if (i == 5) {
            ObservableField observable = (ObservableField) obj;
            return onChangeItemImage(i2);
        }
        // Id 6 is the icon LiveData; its bit 0x40 is set here directly rather than through a
        // helper.
        if (i == 6) {
            LiveData liveData = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        // An unknown registration id reports no change.
        return false;
    }

    // Sets the bound item and requests a rebind.
    @Override
    public final boolean setVariable(int variableId, Object k1) {
        // variableId is not checked: any id stores the argument as the item. A value that is not a
        // SubmissionInCalendarBindItem fails the cast, while null is accepted and makes every
        // value-driven view bind to null.
        this.viewModel = (SubmissionInCalendarBindItem) k1;
        synchronized (this) {
            // Bit 0x80 is part of every field mask in executeBindings, so a new item re-reads and
            // re-registers all seven observables.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings rather than running it, so several changes
        // before the next frame are merged into one pass.
        requestRebind();
        // Always reports the variable as handled.
        return true;
    }

    // Applies the item's values to the views for every dirty flag.
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives while
            // views are being bound sets a fresh bit for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after titleText changes, onFieldChange(4, ...) sets 0x10, so j is 0x10; of the
        // field checks only 0x190 passes, so only titleText is re-read and only titleView is
        // updated.
        SubmissionInCalendarBindItem submissionInCalendarBindItem = (SubmissionInCalendarBindItem) this.viewModel;
        Drawable d = null;
        Uri uri;
        CharSequence representationText;
        Integer num;
        CharSequence calendarText;
        CharSequence titleText;
        ColorDrawable colorDrawable;
        Picasso imageLoadState;
        // 0x1ff covers all nine bits; if none is set, every value stays null and no later check
        // passes, so no view is touched.
        if ((j & 0x1ffL) != 0L) {
            // 0x181 is bit 0x1 (imageUri) plus the new-item and full-rebind bits; each observable
            // below follows the same pattern of its own bit plus 0x180.
            if ((j & 0x181L) != 0L) {
                ObservableField imageField;
                if (submissionInCalendarBindItem != null) {
                    imageField = submissionInCalendarBindItem.imageUri;
                    // The Picasso instance is read only here, so it is fetched again only when the
                    // image is rebound.
                    imageLoadState = submissionInCalendarBindItem.getPresenter();
                } else {
                    imageField = null;
                    imageLoadState = null;
                }
                // Registering again at id 0 moves the listener to the current item's field; with a
                // null field the old listener is dropped, so a replaced item no longer triggers
                // rebinds.
                updateRegistration(0, imageField);
                if (imageField != null) {
                    uri = (Uri) imageField.get();
                } else {
                    uri = null;
                }
            } else {
                uri = null;
                imageLoadState = null;
            }
            if ((j & 0x182L) != 0L) {
                ObservableField representationField;
                if (submissionInCalendarBindItem != null) {
                    representationField = submissionInCalendarBindItem.representationText;
                } else {
                    representationField = null;
                }
                updateRegistration(1, representationField);
                if (representationField != null) {
                    representationText = (CharSequence) representationField.get();
                } else {
                    representationText = null;
                }
            } else {
                representationText = null;
            }
            if ((j & 0x184L) != 0L) {
                LiveData liveData;
                if (submissionInCalendarBindItem != null) {
                    liveData = submissionInCalendarBindItem.getProgress();
                } else {
                    liveData = null;
                }
                // LiveData goes through updateLiveDataRegistration, which observes it with the
                // lifecycle owner set on the binding.
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    // When the item or its LiveData is missing, num stays null and is passed to
                    // setTint as null.
                    num = (Integer) liveData.getValue();
                } else {
                    num = null;
                }
            } else {
                num = null;
            }
            if ((j & 0x188L) != 0L) {
                ObservableField calendarField;
                if (submissionInCalendarBindItem != null) {
                    calendarField = submissionInCalendarBindItem.dateRange;
                } else {
                    calendarField = null;
                }
                updateRegistration(3, calendarField);
                if (calendarField != null) {
                    calendarText = (CharSequence) calendarField.get();
                } else {
                    calendarText = null;
                }
            } else {
                calendarText = null;
            }
            if ((j & 0x190L) != 0L) {
                ObservableField titleField;
                if (submissionInCalendarBindItem != null) {
                    titleField = submissionInCalendarBindItem.titleText;
                } else {
                    titleField = null;
                }
                updateRegistration(4, titleField);
                if (titleField != null) {
                    titleText = (CharSequence) titleField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((j & 0x1a0L) != 0L) {
                ObservableField backgroundField;
                if (submissionInCalendarBindItem != null) {
                    backgroundField = submissionInCalendarBindItem.backgroundColor;
                } else {
                    backgroundField = null;
                }
                updateRegistration(5, backgroundField);
                if (backgroundField != null) {
                    colorDrawable = (ColorDrawable) backgroundField.get();
                } else {
                    colorDrawable = null;
                }
            } else {
                colorDrawable = null;
            }
            if ((j & 0x1c0L) != 0L) {
                LiveData<Drawable> liveData2;
                if (submissionInCalendarBindItem != null) {
                    liveData2 = submissionInCalendarBindItem.getIcon();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(6, liveData2);
                if (liveData2 != null) {
                    // d keeps its initial null when the icon bit is clear or the LiveData is
                    // absent.
                    d = liveData2.getValue();
                }
            }
        } else {
            d = null;
            uri = null;
            representationText = null;
            num = null;
            calendarText = null;
            titleText = null;
            colorDrawable = null;
            imageLoadState = null;
        }
        // Each view update uses the same mask as the value it needs, so a value left null because
        // its bit was clear is never written.
        if ((j & 0x1a0L) != 0L) {
            ((View) colorView).setBackground(colorDrawable);
        }
        if ((j & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.dateView, calendarText);
        }
        if ((j & 0x181L) != 0L) {
            // Both the visibility and the image follow the Uri; loadImage also gets the item's
            // Picasso instance and fixed false and null options.
            ViewBindingAdapter.bindUriVisibility(thumbnailView, uri);
            ImageBindingAdapters.loadImage(thumbnailView, uri, imageLoadState, false, null, null, null, null, false);
        }
        if ((j & 0x182L) != 0L) {
            TextViewBindingAdapter.setText((TextView) subtitleView, representationText);
        }
        // When both bits are dirty, the icon drawable is replaced before setTint runs on the icon.
        if ((j & 0x1c0L) != 0L) {
            ((ImageView) iconView).setImageDrawable(d);
        }
        if ((j & 0x184L) != 0L) {
            ViewBindingAdapter.setTint((ImageView) iconView, num);
        }
        // Listeners are attached only on a full rebind: handleClick looks up viewModel at click
        // time, so switching items needs no new listeners.
        if ((j & 0x100L) != 0L) {
            ((ImageView) iconView).setOnClickListener(this.mCalendarClickListener2);
            ((CardView) cardView).setOnClickListener(this.mCalendarClickListener1);
        }
        // titleText goes to titleView only when its bit, the new-item bit or the full-rebind bit
        // is set.
        if ((j & 0x190L) != 0L) {
            TextViewBindingAdapter.setText((TextView) titleView, titleText);
        }
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, drops any other pending bits; 0x100 alone passes every
            // mask in executeBindings.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    // Whether any binding is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags, and again after
            // any later change.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1, the card, tells the item it was clicked; id 2, the icon, asks the item to show its
     * error with the root view's context. With a null item or any other id, nothing happens.
     */
    @Override
    public final void handleClick(View view, int i) {
        if (i != 1) {
            if (i == 2) {
                SubmissionInCalendarBindItem submissionInCalendarBindItem = (SubmissionInCalendarBindItem) this.viewModel;
                if (submissionInCalendarBindItem != null) {
                    submissionInCalendarBindItem.showError(getRoot().getContext());
                }
            }
        } else {
            SubmissionInCalendarBindItem submissionInCalendarBindItem2 = (SubmissionInCalendarBindItem) this.viewModel;
            if (submissionInCalendarBindItem2 != null) {
                submissionInCalendarBindItem2.notifyClicked();
            }
        }
    }
}
