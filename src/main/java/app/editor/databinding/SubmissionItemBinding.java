/*
 * Binds one submission relation item to a card through Android data binding. Six observables on
 * the item each own one dirty bit from 0x1 to 0x20, with 0x40 for a newly set item and 0x80 for a
 * full rebind. onFieldChange and setVariable set bits under the lock, and executeBindings reads
 * and clears them, then updates only the matching views. Three click listeners send ids 1 to 3
 * back into handleClick, which acts on whatever item is current. The views come from the eight
 * slots of mapBindings and are stored by the ItemBindingBase constructor.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;

import adapters.IconBindingAdapters;
import app.editor.fields.ImageBindingAdapters;
import app.submission.ui.SubmissionRelationBindItem;
import callback.ClickListener;
import com.elvotia.air.editor.R;
import com.squareup.picasso.Picasso;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/* Original number of callbacks : 3 */
public final class SubmissionItemBinding extends ItemBindingBase implements ClickListener.ClickHandler {

    /**
     * Card clicks arrive at handleClick as id 1, which notifies the item.
     */
    public final ClickListener mSubmissionClickListener1;

    /**
     * Container clicks arrive as id 2, which refreshes the item.
     */
    public final ClickListener mSubmissionClickListener2;

    /**
     * Icon clicks arrive as id 3, which shows the item's error.
     */
    public final ClickListener mSubmissionClickListener3;
    /**
     * Bits of pending work; outside the constructor it is read and written under
     * synchronized(this).
     */
    public long mDirtyFlags;

    public SubmissionItemBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots and no id map: every view, the card root at slot 0 included, is found by its
        // binding tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private SubmissionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class stores these by role, with slot 6 as titleView, slot 5 as subtitleView,
        // slot 1 as closeIcon and slot 2 as container; closeIcon and container are typed loosely
        // there and cast back to ImageView and FrameLayout here.
        super(bindingComponent, view, (ImageView) bindings[3], (TextView) bindings[6], (ImageView) bindings[4], (View) bindings[7], (TextView) bindings[5], (CardView) bindings[0], (ImageView) bindings[1], (FrameLayout) bindings[2]);
        // -1 sets every bit; invalidateAll() at the end of the constructor narrows it to the full-rebind bit.
        mDirtyFlags = -1;
        // mapBindings has already read the binding tags, so each tagged view has its tag cleared.
        thumbnailView.setTag(null);
        titleView.setTag(null);
        iconView.setTag(null);
        divider.setTag(null);
        subtitleView.setTag(null);
        cardView.setTag(null);
        ((ImageView) closeIcon).setTag(null);
        ((FrameLayout) container).setTag(null);
        // Stores this binding on the root card, so the binding can be looked up from that view.
        setRootTag(view);
        // The listeners must exist before invalidateAll, because the rebind it asks for attaches
        // them.
        this.mSubmissionClickListener1 = new ClickListener(this, 1);
        this.mSubmissionClickListener3 = new ClickListener(this, 3);
        this.mSubmissionClickListener2 = new ClickListener(this, 2);
        // Replaces the all-ones value with 0x80 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, which executeBindings ties to imageUri at registration id 0, driving
     * thumbnailView; any property id other than 0 returns false and leaves the flags alone.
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
     * Sets bit 0x2, tied to representationText at registration id 1, which is written to
     * titleView.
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
     * Sets bit 0x4, tied to titleText at registration id 2, which is written to subtitleView.
     */
    public final boolean onChangeThumbnail(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 0x8, tied to backgroundColor at registration id 3, which paints the divider.
     */
    public final boolean onChangeDate(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 0x10, tied to the selection ObservableBoolean at registration id 4, which sets the
     * visibility of closeIcon and container.
     */
    public final boolean onChangeDescription(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    // Marks the binding dirty when one of the observed fields changes.
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Ids 0 to 5 match the registration ids used in executeBindings; an unknown id returns
        // false.
        if (i == 0) {
            ObservableField observable = (ObservableField) obj;
            return onChangeTitle(i2);
        }
        if (i == 1) {
            ObservableField observable = (ObservableField) obj;
            return onChangeSubtitle(i2);
        }
        if (i == 2) {
            ObservableField observable = (ObservableField) obj;
            return onChangeThumbnail(i2);
        }
        if (i == 3) {
            ObservableField observable = (ObservableField) obj;
            return onChangeDate(i2);
        }
        if (i == 4) {
            ObservableBoolean observable = (ObservableBoolean) obj;
            return onChangeDescription(i2);
        }
        // Id 5 is the icon LiveData, and its bit 0x20 is set here directly.
        if (i == 5) {
            LiveData liveData = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    // Sets the bound item and requests a rebind.
    @Override
    public final boolean setVariable(int variableId, Object k1) {
        // variableId is not checked, and any non-null value that is not a
        // SubmissionRelationBindItem fails the cast; null is accepted and binds every value-driven
        // view to null or false.
        this.viewModel = (SubmissionRelationBindItem) k1;
        synchronized (this) {
            // Bit 0x40 is part of every field mask, so a new item re-reads and re-registers all
            // six observables.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings, so several changes before the next frame are bound in one
        // pass.
        requestRebind();
        return true;
    }

    // Applies the item's values to the views for every dirty flag.
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and clearing under the lock means a change made during binding sets a fresh
            // bit for the next pass.
            this.mDirtyFlags = 0;
        }
        // Example: toggling selection calls onFieldChange(4, ...), which sets 0x10, so j is 0x10;
        // of the field checks only 0xd0 passes, so selection is re-read and only closeIcon and
        // container change visibility.
        SubmissionRelationBindItem submissionRelationBindItem = (SubmissionRelationBindItem) this.viewModel;
        Uri uri;
        ColorDrawable colorDrawable;
        Drawable d;
        Picasso imageLoadState;
        CharSequence titleText;
        CharSequence representationText;
        boolean selected;
        // 0xff covers all eight bits; if none is set, every value keeps its empty default and no
        // view is touched.
        if ((j & 0xffL) != 0L) {
            // 0xc1 is the imageUri bit plus the new-item and full-rebind bits; each observable
            // below uses its own bit plus 0xc0.
            if ((j & 0xc1L) != 0L) {
                ObservableField imageField;
                if (submissionRelationBindItem != null) {
                    imageField = submissionRelationBindItem.imageUri;
                    // The Picasso instance is fetched only when the image is rebound.
                    imageLoadState = submissionRelationBindItem.getPresenter();
                } else {
                    imageField = null;
                    imageLoadState = null;
                }
                // Registering again moves the listener to the current item's field, and a null
                // field drops the old listener.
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
            if ((j & 0xc2L) != 0L) {
                ObservableField representationField;
                if (submissionRelationBindItem != null) {
                    representationField = submissionRelationBindItem.representationText;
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
            if ((j & 0xc4L) != 0L) {
                ObservableField titleField;
                if (submissionRelationBindItem != null) {
                    titleField = submissionRelationBindItem.titleText;
                } else {
                    titleField = null;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    titleText = (CharSequence) titleField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((j & 0xc8L) != 0L) {
                ObservableField backgroundField;
                if (submissionRelationBindItem != null) {
                    backgroundField = submissionRelationBindItem.backgroundColor;
                } else {
                    backgroundField = null;
                }
                updateRegistration(3, backgroundField);
                if (backgroundField != null) {
                    colorDrawable = (ColorDrawable) backgroundField.get();
                } else {
                    colorDrawable = null;
                }
            } else {
                colorDrawable = null;
            }
            if ((j & 0xd0L) != 0L) {
                ObservableBoolean selectionField;
                if (submissionRelationBindItem != null) {
                    selectionField = submissionRelationBindItem.selection;
                } else {
                    selectionField = null;
                }
                // ObservableBoolean yields a primitive, and a missing item or field counts as not
                // selected.
                updateRegistration(4, selectionField);
                if (selectionField != null) {
                    selected = selectionField.get();
                } else {
                    selected = false;
                }
            } else {
                selected = false;
            }
            if ((j & 0xe0L) != 0L) {
                LiveData<Drawable> liveData;
                if (submissionRelationBindItem != null) {
                    liveData = submissionRelationBindItem.getIcon();
                } else {
                    liveData = null;
                }
                // The LiveData is observed through the lifecycle owner set on the binding.
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    d = liveData.getValue();
                } else {
                    d = null;
                }
            } else {
                d = null;
            }
        } else {
            d = null;
            uri = null;
            titleText = null;
            selected = false;
            representationText = null;
            colorDrawable = null;
            imageLoadState = null;
        }
        if ((j & 0xc1L) != 0L) {
            ViewBindingAdapter.bindUriVisibility(thumbnailView, uri);
            ImageBindingAdapters.loadImage(thumbnailView, uri, imageLoadState, false, null, null, null, null, false);
        }
        if ((j & 0xc2L) != 0L) {
            // representationText goes to titleView, while titleText goes to subtitleView at the
            // 0xc4 check.
            TextViewBindingAdapter.setText(this.titleView, representationText);
        }
        if ((j & 0xe0L) != 0L) {
            iconView.setImageDrawable(d);
        }
        // Only a full rebind attaches the listeners and sets the close icon; the listeners read
        // viewModel at click time, and the icon name and colour are constants.
        if ((j & 0x80L) != 0L) {
            iconView.setOnClickListener(this.mSubmissionClickListener3);
            this.cardView.setOnClickListener(this.mSubmissionClickListener1);
            ImageView closeImage = (ImageView) this.closeIcon;
            // The colour is resolved from the close view's resources, and the icon name is passed
            // to setIcon as it is.
            IconBindingAdapters.setIcon(closeImage, "faw_times_circle", ViewDataBinding.getColorFromResource(closeImage, R.color.colorPrimary));
            ((FrameLayout) container).setOnClickListener(this.mSubmissionClickListener2);
        }
        if ((j & 0xc8L) != 0L) {
            // A null ColorDrawable, from a missing item or field, is passed to setBackground as it
            // is.
            divider.setBackground(colorDrawable);
        }
        if ((j & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, titleText);
        }
        // closeIcon and container share the same selection value, so they are shown or hidden
        // together.
        if ((j & 0xd0L) != 0L) {
            ViewBindingAdapter.bindVisibility((ImageView) closeIcon, selected);
            ViewBindingAdapter.bindVisibility((FrameLayout) container, selected);
        }
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops other pending bits; 0x80 alone passes every mask in
            // executeBindings.
            this.mDirtyFlags = 128;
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
     * Id 1 notifies the item of a click, id 2 refreshes it and id 3 shows its error with the root
     * view's context. With a null item or any other id, nothing happens.
     */
    @Override
    public final void handleClick(View view, int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    SubmissionRelationBindItem submissionRelationBindItem = (SubmissionRelationBindItem) this.viewModel;
                    if (submissionRelationBindItem != null) {
                        submissionRelationBindItem.showError(getRoot().getContext());
                    }
                }
            } else {
                SubmissionRelationBindItem submissionRelationBindItem2 = (SubmissionRelationBindItem) this.viewModel;
                if (submissionRelationBindItem2 != null) {
                    submissionRelationBindItem2.refresh();
                }
            }
        } else {
            SubmissionRelationBindItem submissionRelationBindItem3 = (SubmissionRelationBindItem) this.viewModel;
            if (submissionRelationBindItem3 != null) {
                submissionRelationBindItem3.notifyClicked();
            }
        }
    }
}
