/*
 * Binds a SubmissionPictureBindItem onto a card with a background view, two image slots, a
 * thumbnail slot that also shows a badge, and a text view. Each observable or LiveData source is
 * registered under a local id. When a source changes, onFieldChange turns that id into one dirty
 * bit and a rebind is requested. executeBindings then takes and clears the bits and updates only
 * the views whose masks they hit. Card and thumbnail listeners carry fixed ids and route back
 * through handleClick and onLongClick to the view model, and the dirty flags are only touched
 * while holding the instance lock.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.editor.fields.ImageBindingAdapters;
import callback.ClickListener;
import callback.ItemLongClickHandler;
import com.squareup.picasso.Picasso;
import app.submission.ui.SubmissionItemBindItem;
import app.submission.ui.SubmissionPictureBindItem;

public final class CardItemBinding extends FieldViewBinding implements ItemLongClickHandler.ItemLongClickListener, ClickListener.ClickHandler {

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x100, which is
     * part of every mask in executeBindings, so the first pass binds everything. Bits 0x1 to 0x40
     * come from onFieldChange and 0x80 comes from setVariable.
     */
    public long mDirtyFlags = -1L;
    public final CardView cardView;
    public final ItemLongClickHandler cardLongClickCallback;
    public final ClickListener thumbnailClickCallback;
    public final ClickListener cardClickCallback;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps six views from the root, and the private constructor picks each one out by its
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    // The views have to be mapped before the super constructor can receive them.
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[5]);
        ((View) this.slotOne).setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        ((ImageView) this.slotTwo).setTag(null);
        ((ImageView) this.slotThree).setTag(null);
        ((ImageView) this.slotFour).setTag(null);
        ((TextView) this.slotRoot).setTag(null);
        setRootTag(root);
        // listeners
        this.cardLongClickCallback = new ItemLongClickHandler(this, 2);
        this.thumbnailClickCallback = new ClickListener(this, 3);
        this.cardClickCallback = new ClickListener(this, 1);
        // Puts the full-rebind bit in place and schedules the first binding pass.
        invalidateAll();
    }


    /**
     * Local id n sets bit 1<<n, and only fieldId 0, the whole-object change, marks anything. For
     * example, titleText is registered as 4 in executeBindings, so its change lands in case 4,
     * sets 0x10 through onChangeBadge, hits mask 0x190 and rewrites the text view.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                ObservableField observableField = (ObservableField) object;
                return onChangeTitle(fieldId);
            }
            case 1 : {
                MutableLiveData selected = (MutableLiveData) object;
                return onChangeSelected(fieldId);
            }
            case 2 : {
                ObservableField observableField = (ObservableField) object;
                return onChangeSubtitle(fieldId);
            }
            case 3 : {
                ObservableField observableField = (ObservableField) object;
                return onChangeIcon(fieldId);
            }
            case 4 : {
                ObservableField observableField = (ObservableField) object;
                return onChangeBadge(fieldId);
            }
            case 5 : {
                ObservableField observableField = (ObservableField) object;
                return onChangeImageState(fieldId);
            }
            case 6 : {
                LiveData progress = (LiveData) object;
                // Case 6 is the icon LiveData registered as 6, and its bit 0x40 feeds mask 0x1c0,
                // the thumbnail drawable.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                        changed = true;
                    }
                }
                return changed;
            }
            default :
                return false;
        }
    }

    /**
     * Accepts any variableId and casts the value to SubmissionPictureBindItem. Bit 0x80 is in
     * every group mask except the listener one, so a new model rereads every value and
     * re-registers each source. The method always returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        this.viewModel = (SubmissionPictureBindItem) viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
        return true;
    }

    /**
     * Each onChange method returns true only for fieldId 0, which is how onFieldChange reports
     * whether a rebind is needed. Bit 0x20 is the one mask 0x1a0 tests for the background color
     * and its visibility.
     */
    public final boolean onChangeImageState(int fieldId) {
        if (fieldId == 0L) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 is tested only by mask 0x185, so a change to the image URI registered as 0 reloads
     * the first image slot.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0L) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x190, which sets the text view from titleText.
     */
    public final boolean onChangeBadge(int fieldId) {
        if (fieldId == 0L) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x182, which updates the thumbnail badge from the progress LiveData.
     */
    public final boolean onChangeSelected(int fieldId) {
        if (fieldId == 0L) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 also feeds mask 0x185, so a new drawable in the lazily supplied field rereads the
     * placeholder and reloads the image.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0L) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds mask 0x188, which sets the second image slot from pictureDrawable.
     */
    public final boolean onChangeIcon(int fieldId) {
        if (fieldId == 0L) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2 never arrives here because it belongs to the long-click listener. When no view model is
     * bound, taps do nothing.
     */
    @Override
    public final void handleClick(View view, int i) {
        if (i == 1) {
            SubmissionItemBindItem viewModel = (SubmissionPictureBindItem) this.viewModel;
            if (viewModel != null) {
                viewModel.notifyClicked();
            }
        } else if (i == 3) {
            SubmissionItemBindItem viewModel2 = (SubmissionPictureBindItem) this.viewModel;
            if (viewModel2 != null) {
                // The root view's context is what showError receives.
                viewModel2.showError(getRoot().getContext());
            }
        }
    }

    /**
     * Returning false when no model is bound leaves the long press unconsumed.
     */
    @Override
    public final boolean onLongClick(View view, int i) {
        SubmissionItemBindItem viewModel = (SubmissionPictureBindItem) this.viewModel;
        if (viewModel != null) {
            viewModel.notifyLongClicked();
        }
        return viewModel != null;
    }


    /**
     * Flags are copied and cleared under the lock before any work starts. A change that arrives
     * during the pass therefore sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SubmissionPictureBindItem viewModel = (SubmissionPictureBindItem) this.viewModel;
        Drawable drawable = null;
        Integer num;
        Drawable drawable2;
        CharSequence charSequence;
        ColorDrawable colorDrawable;
        Uri uri;
        Drawable iconDrawable;
        Picasso imageLoadState;
        // Mask 0x1ff covers every bit this class sets. When none of them is set, all values stay
        // null, and every later view test also fails, so no view is touched.
        if ((0x1ffL & j) != 0) {
            if ((j & 0x185L) != 0) {
                ObservableField imageUri;
                ObservableField observableField7;
                if (viewModel != null) {
                    imageUri = viewModel.imageUri;
                    // Only the field held inside lazyPicture is observed, as id 2, while the outer
                    // holder is read once per pass.
                    observableField7 = (ObservableField) viewModel.lazyPicture.getValue();
                    imageLoadState = viewModel.getPresenter();
                } else {
                    imageUri = null;
                    observableField7 = null;
                    imageLoadState = null;
                }
                // Registering under the same ids that onFieldChange switches on is what ties each
                // source to its dirty bit. With a null model the sources passed here are null.
                updateRegistration(0, imageUri);
                updateRegistration(2, observableField7);
                uri = imageUri != null ? (Uri) imageUri.get() : null;
                iconDrawable = observableField7 != null ? (Drawable) observableField7.get() : null;
            } else {
                uri = null;
                iconDrawable = null;
                imageLoadState = null;
            }
            if ((j & 0x182L) != 0) {
                LiveData liveData2;
                if (viewModel != null) {
                    liveData2 = viewModel.getProgress();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    // Progress is read as a nullable Integer and stays null when there is no model
                    // or no value yet.
                    num = (Integer) liveData2.getValue();
                } else {
                    num = null;
                }
            } else {
                num = null;
            }
            if ((j & 0x188L) != 0) {
                ObservableField observableField8;
                if (viewModel != null) {
                    observableField8 = viewModel.pictureDrawable;
                } else {
                    observableField8 = null;
                }
                updateRegistration(3, observableField8);
                if (observableField8 != null) {
                    drawable2 = (Drawable) observableField8.get();
                } else {
                    drawable2 = null;
                }
            } else {
                drawable2 = null;
            }
            if ((j & 0x190L) != 0) {
                ObservableField observableField9;
                if (viewModel != null) {
                    observableField9 = viewModel.titleText;
                } else {
                    observableField9 = null;
                }
                updateRegistration(4, observableField9);
                if (observableField9 != null) {
                    charSequence = (CharSequence) observableField9.get();
                } else {
                    charSequence = null;
                }
            } else {
                charSequence = null;
            }
            if ((j & 0x1a0L) != 0) {
                ObservableField observableField10;
                if (viewModel != null) {
                    observableField10 = viewModel.backgroundColor;
                } else {
                    observableField10 = null;
                }
                updateRegistration(5, observableField10);
                if (observableField10 != null) {
                    colorDrawable = (ColorDrawable) observableField10.get();
                } else {
                    colorDrawable = null;
                }
            } else {
                colorDrawable = null;
            }
            // There is no else branch here because drawable was already initialised to null.
            if ((j & 0x1c0L) != 0) {
                LiveData<Drawable> liveData3;
                if (viewModel != null) {
                    liveData3 = viewModel.getIcon();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(6, liveData3);
                if (liveData3 != null) {
                    drawable = liveData3.getValue();
                }
            }
        } else {
            drawable = null;
            num = null;
            drawable2 = null;
            colorDrawable = null;
            charSequence = null;
            uri = null;
            imageLoadState = null;
            iconDrawable = null;
        }
        // The background and the visibility helper receive the same ColorDrawable, so a null color
        // is passed to both.
        if ((j & 0x1a0L) != 0) {
            ((View) this.slotOne).setBackground(colorDrawable);
            ViewBindingAdapter.applyVisibility((View) this.slotOne, colorDrawable);
        }
        // The listener objects are fixed fields, so they are attached only on the full-rebind bit
        // and not on every model change.
        if ((j & 0x100L) != 0) {
            this.cardView.setOnClickListener(this.cardClickCallback);
            this.cardView.setOnLongClickListener(this.cardLongClickCallback);
            ((ImageView) this.slotFour).setOnClickListener(this.thumbnailClickCallback);
        }
        if ((j & 0x188L) != 0) {
            ((ImageView) this.slotTwo).setImageDrawable(drawable2);
        }
        if ((j & 0x185L) != 0) {
            // TRUE here stood for "the placeholder on error too": the adapter takes that drawable as its error image.
            ImageBindingAdapters.loadImage((ImageView) this.slotThree, uri, imageLoadState, true, iconDrawable, iconDrawable, null, null, false);
        }
        // The thumbnail receives the icon drawable here, and the badge computed from progress is
        // applied to the same view below.
        if ((j & 0x1c0L) != 0) {
            ((ImageView) this.slotFour).setImageDrawable(drawable);
        }
        if ((j & 0x182L) != 0) {
            ViewBindingAdapter.applyBadge((ImageView) this.slotFour, num);
        }
        if ((j & 0x190L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.slotRoot, charSequence);
        }
    }

    /**
     * Only this binding's own bits are checked, because it contains no included bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces all pending bits with 0x100 instead of OR-ing. Nothing pending is lost this way,
     * because every mask in executeBindings contains 0x100.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        super.requestRebind();
    }
}
