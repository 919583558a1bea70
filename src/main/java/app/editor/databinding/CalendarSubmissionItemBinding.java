package app.editor.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;

import app.editor.fields.ImageBindingAdapters;
import app.editor.fields.ViewBindingAdapter;
import app.submission.ui.SubmissionInCalendarBindItem;
import callback.ClickListener;
import com.elvotia.air.editor.R;
import image.ImageLoadState;
import I0.f_2;
import I0.k;
import I0.p_2;
import J0.c_2;

/* Original number of callbacks : 2 */
public final class CalendarSubmissionItemBinding extends AbstractFieldBinding implements ClickListener.ClickHandler {

    /**
     * Maps the two separator view ids to binding slots 8 and 9, which the private constructor
     * reads back from the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ClickListener mCalendarClickListener1;

    public final ClickListener mCalendarClickListener2;
    /**
     * One bit per source: slot n sets 1 << n for slots 0–6, 128 marks a new item and 256 a full
     * rebind. Always read and written under this object's lock.
     */
    public long mDirtyFlags;

    public CalendarSubmissionItemBinding(f_2 bindingComponent, View view) {
        // 10 is the bindings array size; the private constructor reads indexes 0 to 9.
        this(bindingComponent, view, p_2.C(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private CalendarSubmissionItemBinding(f_2 bindingComponent, View view, Object[] bindings) {
        // Index 0 is the root FrameLayout, which is not passed up; only its tag is cleared below.
        super(bindingComponent, view, (View) bindings[2], (TextView) bindings[6], (View) bindings[9], (ImageView) bindings[7], (TextView) bindings[5], (View) bindings[8], (ImageView) bindings[3], (TextView) bindings[4], (CardView) bindings[1]);
        // -1 sets every bit; y() at the end of the constructor narrows it to the full-rebind bit.
        mDirtyFlags = -1;
        ((View) colorView).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        dateView.setTag(null);
        thumbnailView.setTag(null);
        ((TextView) subtitleView).setTag(null);
        ((ImageView) iconView).setTag(null);
        ((TextView) titleView).setTag(null);
        ((CardView) cardView).setTag(null);
        H(view);
        // The ids 1 and 2 must match onClick: 1 is the card, 2 is the icon.
        this.mCalendarClickListener1 = new ClickListener(this, 1);
        this.mCalendarClickListener2 = new ClickListener(this, 2);
        // Must stay last, so the first rebind is requested only after every view and listener
        // field is set.
        y();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_submission_item_calendar_separator, 8);
        sViewsWithIds.put(R.id.view_submission_item_calendar_date_separator, 9);
    }

    /**
     * Each onChange handler sets the bit for its slot. Any second argument other than 0 is not a
     * change and returns false, leaving the flags as they were.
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

    public final boolean onChangeSubtitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeDescription(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeItemDate(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeThumbnail(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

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
    public final boolean D(int i, int i2, Object obj) {
        // These slot numbers must match the first argument of K or J in n(): 0 image, 1
        // representation, 2 icon colour, 3 calendar text, 4 title, 5 background, 6 icon drawable.
        if (i == 0) {
            k observable = (k) obj;
            return onChangeTitle(i2);
        }
        if (i == 1) {
            k observable = (k) obj;
            return onChangeSubtitle(i2);
        }
        if (i == 2) {
            F_2 liveData = (F_2) obj;
            return onChangeDescription(i2);
        }
        if (i == 3) {
            k observable = (k) obj;
            return onChangeItemDate(i2);
        }
        if (i == 4) {
            k observable = (k) obj;
            return onChangeThumbnail(i2);
        }
        if (i == 5) {
            k observable = (k) obj;
            return onChangeItemImage(i2);
        }
        // Slot 6 is handled inline and sets bit 64 (0x40).
        if (i == 6) {
            E_2 liveData = (E_2) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    // Sets the bound item and requests a rebind.
    @Override
    public final boolean I(EvaluateFormulaCoroutine k1) {
        // A ClassCastException is thrown if the argument is not a SubmissionInCalendarBindItem.
        // Bit 128 makes n() re-read every slot from the new item.
        this.viewModel = (SubmissionInCalendarBindItem) k1;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        h(5);
        F();
        return true;
    }

    // Applies the item's values to the views for every dirty flag.
    @Override
    public final void n() {
        long j;
        // Taking a snapshot and clearing it under the lock means bits set while the views are
        // being written stay set for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubmissionInCalendarBindItem submissionInCalendarBindItem = (SubmissionInCalendarBindItem) this.viewModel;
        Drawable d = null;
        Uri uri;
        CharSequence representationText;
        Integer num;
        CharSequence calendarText;
        CharSequence titleText;
        ColorDrawable colorDrawable;
        ImageLoadState imageLoadState;
        // 0x1ff covers all nine bits. Each sub-mask joins one slot bit with 0x80 (new item) and
        // 0x100 (full rebind); for example, 0x181 = 0x100 | 0x80 | 0x1 for the image slot.
        if ((j & 0x1ffL) != 0L) {
            if ((j & 0x181L) != 0L) {
                k imageField;
                // With no item, every value falls back to null, and K or J still receives null for
                // the slot.
                if (submissionInCalendarBindItem != null) {
                    imageField = submissionInCalendarBindItem.imageUri;
                    imageLoadState = submissionInCalendarBindItem.getPresenter();
                } else {
                    imageField = null;
                    imageLoadState = null;
                }
                K(0, imageField);
                if (imageField != null) {
                    uri = (Uri) imageField.n;
                } else {
                    uri = null;
                }
            } else {
                uri = null;
                imageLoadState = null;
            }
            if ((j & 0x182L) != 0L) {
                k representationField;
                if (submissionInCalendarBindItem != null) {
                    representationField = submissionInCalendarBindItem.representationText;
                } else {
                    representationField = null;
                }
                K(1, representationField);
                if (representationField != null) {
                    representationText = (CharSequence) representationField.n;
                } else {
                    representationText = null;
                }
            } else {
                representationText = null;
            }
            if ((j & 0x184L) != 0L) {
                E_2 liveData;
                if (submissionInCalendarBindItem != null) {
                    liveData = submissionInCalendarBindItem.getIconColor();
                } else {
                    liveData = null;
                }
                J(2, liveData);
                if (liveData != null) {
                    num = (Integer) liveData.d();
                } else {
                    num = null;
                }
            } else {
                num = null;
            }
            if ((j & 0x188L) != 0L) {
                k calendarField;
                if (submissionInCalendarBindItem != null) {
                    calendarField = submissionInCalendarBindItem.calendarText;
                } else {
                    calendarField = null;
                }
                K(3, calendarField);
                if (calendarField != null) {
                    calendarText = (CharSequence) calendarField.n;
                } else {
                    calendarText = null;
                }
            } else {
                calendarText = null;
            }
            if ((j & 0x190L) != 0L) {
                k titleField;
                if (submissionInCalendarBindItem != null) {
                    titleField = submissionInCalendarBindItem.titleText;
                } else {
                    titleField = null;
                }
                K(4, titleField);
                if (titleField != null) {
                    titleText = (CharSequence) titleField.n;
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((j & 0x1a0L) != 0L) {
                k backgroundField;
                if (submissionInCalendarBindItem != null) {
                    backgroundField = submissionInCalendarBindItem.backgroundColor;
                } else {
                    backgroundField = null;
                }
                K(5, backgroundField);
                if (backgroundField != null) {
                    colorDrawable = (ColorDrawable) backgroundField.n;
                } else {
                    colorDrawable = null;
                }
            } else {
                colorDrawable = null;
            }
            if ((j & 0x1c0L) != 0L) {
                E_2<Drawable> liveData2;
                if (submissionInCalendarBindItem != null) {
                    liveData2 = submissionInCalendarBindItem.getIconDrawable();
                } else {
                    liveData2 = null;
                }
                J(6, liveData2);
                // d keeps its initial null when the bit is clear or the live data is null.
                if (liveData2 != null) {
                    d = liveData2.d();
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
        // Only views whose bits are in the snapshot are written; the others keep their previous
        // values.
        if ((j & 0x1a0L) != 0L) {
            ((View) colorView).setBackground(colorDrawable);
        }
        if ((j & 0x188L) != 0L) {
            c_2.b(this.dateView, calendarText);
        }
        if ((j & 0x181L) != 0L) {
            // Both calls get the same uri, which is null when there is no item or no stored value.
            ViewBindingAdapter.bindUriVisibility(thumbnailView, uri);
            ImageBindingAdapters.loadImage(thumbnailView, uri, imageLoadState, false, null, null, null, null, false);
        }
        if ((j & 0x182L) != 0L) {
            c_2.b((TextView) subtitleView, representationText);
        }
        if ((j & 0x1c0L) != 0L) {
            ((ImageView) iconView).setImageDrawable(d);
        }
        if ((j & 0x184L) != 0L) {
            ViewBindingAdapter.setTint((ImageView) iconView, num);
        }
        // Listeners are set only on a full rebind, not when the item changes, because onClick
        // reads viewModel at click time.
        if ((j & 0x100L) != 0L) {
            ((ImageView) iconView).setOnClickListener(this.mCalendarClickListener2);
            ((CardView) cardView).setOnClickListener(this.mCalendarClickListener1);
        }
        if ((j & 0x190L) != 0L) {
            c_2.b((TextView) titleView, titleText);
        }
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public final void y() {
        synchronized (this) {
            // This assigns instead of ORing: 256 alone selects every branch of n(), because each
            // view mask includes 0x100.
            this.mDirtyFlags = 256;
        }
        F();
    }

    // Whether any binding is still pending.
    @Override
    public final boolean x() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int i) {
        // A click with no item bound does nothing, and ids other than 1 and 2 are ignored.
        if (i != 1) {
            if (i == 2) {
                SubmissionInCalendarBindItem submissionInCalendarBindItem = (SubmissionInCalendarBindItem) this.viewModel;
                if (submissionInCalendarBindItem != null) {
                    submissionInCalendarBindItem.onIconClick(this.q.getContext());
                }
            }
        } else {
            SubmissionInCalendarBindItem submissionInCalendarBindItem2 = (SubmissionInCalendarBindItem) this.viewModel;
            if (submissionInCalendarBindItem2 != null) {
                submissionInCalendarBindItem2.onItemClick();
            }
        }
    }
}
