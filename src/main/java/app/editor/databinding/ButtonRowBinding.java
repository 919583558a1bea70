/*
 * Binds a scannable text row: a background container, a scan icon, an item icon and a title, plus
 * an observable error text that switches the background drawable. Two click listeners route
 * through handleClick by index. Index 1 comes from the background and invokes the item's onInput;
 * index 2 comes from the scan icon and invokes onScanClick. Each is passed the clicked view's
 * context. Dirty bits are 1 for an error-text change (local field 0), 2 for setVariable and 4 for
 * invalidateAll, and executeBindings uses them to choose which views to update.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.IconBindingAdapters;
import callback.ClickListener;
import com.elvotia.air.editor.R;
import app.editor.fields.ScannableTextItem;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonRowBinding extends BaseFieldBinding implements ClickListener.ClickHandler {
  // The layout's slots: background container (1), scan icon (4), item icon (2), title (3), root (0).
  public final Object slotOne;
  public final Object slotTwo;
  public final Object slotThree;
  public final Object slotFour;
  public final View slotRoot;
  public ScannableTextItem item;
  public final ClickListener onIconClick;
  public final ClickListener onBackgroundClick;
  public long mDirtyFlags;

  public ButtonRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  // Receives the views already collected from the layout
  private ButtonRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    slotTwo = bindings[4];
    slotThree = bindings[2];
    slotFour = bindings[3];
    slotRoot = (View) bindings[0];
    slotOne = bindings[1];
    this.mDirtyFlags = -1L;
    ((ImageView) this.slotTwo).setTag(null);
    ((ImageView) this.slotThree).setTag(null);
    ((TextView) this.slotFour).setTag(null);
    ((ConstraintLayout) this.slotRoot).setTag(null);
    ((ConstraintLayout) this.slotOne).setTag(null);
    this.setRootTag(root);
    // These ids are the index values that handleClick switches on.
    this.onIconClick = new ClickListener(this, 2);
    this.onBackgroundClick = new ClickListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int index) {
    boolean changed = false;
    // Only local field 0, the error text, is observed; only property index 0 sets bit 1.
    if (localFieldId != 0) {
      return false;
    } else {
      androidx.databinding.ObservableField errorField = (androidx.databinding.ObservableField) object;
      if (index == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 1L;
          changed = true;
        }
      }

      return changed;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    // The variable id is ignored; the object must be a ScannableTextItem or the cast throws.
    this.item = (ScannableTextItem) object;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(5);
    this.requestRebind();
    return true;
  }

  @Override
  public final void handleClick(View source, int index) {
    // Without a bound item either click does nothing, and indexes other than 1 and 2 are ignored.
    switch (index) {
    case 1: {
      ScannableTextItem scannableItem = (ScannableTextItem) this.item;
      if (scannableItem != null) {
        Intrinsics.checkNotNullParameter(source, "view");
        Context context = source.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        scannableItem.onInput.invoke(context);
      }
      break;
    }
    case 2: {
      ScannableTextItem scannableItem = (ScannableTextItem) this.item;
      if (scannableItem != null) {
        Intrinsics.checkNotNullParameter(source, "view");
        Context context = source.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        scannableItem.onScanClick.invoke(context);
      }
      break;
    }
    default:
      break;
    }

  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    ScannableTextItem item = (ScannableTextItem) this.item;
    boolean enabled = false;
    String iconName = null;
    String text;
    Drawable drawable;
    // 7 is 1|2|4. Any change re-reads the error text and rebuilds the background, while title,
    // hint and enabled are read only when bit 2 or 4 is set.
    long changedFlags = dirtyFlags & 7L;
    if (changedFlags != 0L) {
      // On an error-only change (bit 1) text stays null, but the title view is not written,
      // because that update also needs bit 2 or 4.
      if ((dirtyFlags & 6L) != 0L && item != null) {
        text = item.title;
        iconName = item.hint;
        enabled = item.isEnabled;
      } else {
        text = null;
      }

      androidx.databinding.ObservableField errorTextObservable = null;
      if (item != null)
        errorTextObservable = item.errorText;

      // Re-registering moves the observer to the current item's error text; with no item nothing
      // is observed and the normal background is chosen.
      this.updateRegistration(0, errorTextObservable);
      String errorText = null;
      if (errorTextObservable != null) {
        errorText = (String) errorTextObservable.get();
      }

      // Any non-null text counts as an error, even an empty one. For example, setting an error
      // text on a bound row leaves only bit 1 set, so only the background switches to the error
      // drawable.
      boolean error = errorText != null;

      if (changedFlags != 0L)
        dirtyFlags |= error ? 16L : 8L;

      // The background turns to the error variant while an error text is set
      drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(((ConstraintLayout) this.slotOne).getContext(), error ? R.drawable.field_placeholder_error_background : R.drawable.field_placeholder_background);
    } else {
      drawable = null;
      text = null;
    }

    // Bit 4 comes only from invalidateAll. It wires both click listeners and draws the barcode
    // icon in editor_drawable_color.
    if ((dirtyFlags & 4L) != 0L) {
      ((ImageView) this.slotTwo).setOnClickListener(this.onIconClick);
      ImageView scanView = (ImageView) this.slotTwo;
      IconBindingAdapters.setIcon(scanView, "faw_barcode", getColorFromResource(scanView, R.color.editor_drawable_color));
      ((ConstraintLayout) this.slotOne).setOnClickListener(this.onBackgroundClick);
    }

    // The hint string is used as the item icon's name, and isEnabled drives the scan icon's
    // visibility. With a null item the icon name and text are null and enabled is false.
    if ((dirtyFlags & 6L) != 0L) {
      ViewBindingAdapter.setVisible((ImageView) this.slotTwo, enabled);
      ImageView iconView = (ImageView) this.slotThree;
      IconBindingAdapters.setIcon(iconView, iconName, getColorFromResource(iconView, R.color.selectionIconColor));
      androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.slotFour, text);
    }

    if ((dirtyFlags & 7L) != 0L) {
      ((ConstraintLayout) this.slotOne).setBackground(drawable);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }

    this.requestRebind();
  }
}
