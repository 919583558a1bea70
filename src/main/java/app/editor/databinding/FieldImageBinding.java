/*
 * Binds a LogoFieldItem to two image views: the item's logo URI is loaded into both, and its
 * banner flag decides which of the two is shown. Changes arrive as bits in dirtyFlags: 1 from the
 * observed URI field, 2 from setVariable and 4 from invalidateAll. executeBindings takes and
 * clears those bits under the object lock. It then reloads the images whenever any bit is set, and
 * reapplies visibility only when bit 2 or 4 is set.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.editor.fields.ImageBindingAdapters;
import app.editor.fields2.LogoFieldItem;
import com.squareup.picasso.Picasso;

public final class FieldImageBinding extends ViewBindingBase {
    /**
     * Starts at 0. Nothing binds until invalidateAll() or setViewModel sets a bit.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        boolean changed = false;
        // Slot 0 is the logo URI field registered in executeBindings. Any other slot, or any
        // fieldId other than 0, leaves the flags untouched and reports no change.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // variableId is not checked. Every call replaces the bound item, marks bit 2 and returns
        // true, and a non-null item of another type fails the cast.
        this.boundData = (LogoFieldItem) item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LogoFieldItem boundData = (LogoFieldItem) this.boundData;
        boolean banner = false;
        Uri uri = null;
        // Mask 7 covers all three bits. For example, if only the URI changed (flags 1), both
        // images reload, but 1 & 6 is 0, so the banner flag is not read and visibility stays as it
        // was.
        final long imageFlags = dirtyFlags & 7L;
        Picasso imageLoadState;
        if (imageFlags != 0L) {
            androidx.databinding.ObservableField logoUri;
            if (boundData != null) {
                logoUri = boundData.getLogoUri();
                imageLoadState = boundData.getLazyHolder().getValue();
            } else {
                logoUri = null;
                imageLoadState = null;
            }
            // Registering slot 0 here is what routes later changes of the item's URI field to
            // onFieldChange. When there is no item, null is passed.
            updateRegistration(0, logoUri);
            if (logoUri != null) {
                uri = (Uri) logoUri.get();
            }
            if ((dirtyFlags & 6L) != 0L && boundData != null) {
                banner = boundData.getBanner();
            }
        } else {
            imageLoadState = null;
        }
        if ((dirtyFlags & 6L) != 0L) {
            ViewBindingAdapter.setVisible((ImageView) this.secondaryView, banner);
            ViewBindingAdapter.setGone((ImageView) this.primaryView, banner);
        }
        if (imageFlags != 0L) {
            // Both views get the same URI and the same Picasso instance from the item's lazy
            // holder. The banner flag only decides which of the two is shown.
            ImageBindingAdapters.loadImage((ImageView) this.secondaryView, uri, imageLoadState, false, null, null, null, null, true);
            ImageBindingAdapters.loadImage((ImageView) this.primaryView, uri, imageLoadState, false, null, null, null, null, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 lies inside both masks 7 and 6, so the next pass reloads both images and
            // reapplies visibility.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public FieldImageBinding(final androidx.databinding.DataBindingComponent component, final View view, final ImageView imageView, final ImageView imageView2) {
        super(component, view, imageView, imageView2);
    }
}
