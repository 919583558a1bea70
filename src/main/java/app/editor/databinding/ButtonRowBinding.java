package app.editor.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.IconBindingAdapters;
import adapters.ViewBindingAdapter;
import callback.ClickListener;
import com.elvotia.air.editor.R$color;
import com.elvotia.air.editor.R$drawable;
import app.editor.fields.ScannableTextItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a ScannableTextItem. Dirty bits: 1 means the error text value changed, 2 means the item
 * was replaced, and 4 means the first pass.
 */
public final class ButtonRowBinding extends FieldViewBinding implements ClickListener.ClickHandler {
  public final ClickListener onIconClick;
  public final ClickListener onBackgroundClick;
  public long mDirtyFlags;

  public ButtonRowBinding(I0.f_2 bindingComponent, View root) {
    this(bindingComponent, root, I0.p_2.C(bindingComponent, root, 5, null, null));
  }

  // Receives the views already collected from the layout
  private ButtonRowBinding(I0.f_2 bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order. Slot 4 is the scan icon, slot 2 the item icon, slot
    // 3 the title, slot 0 the root, and slot 1 the background container.
    super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1]);
    this.mDirtyFlags = -1L;
    ((ImageView) this.slotTwo).setTag(null);
    ((ImageView) this.slotThree).setTag(null);
    ((TextView) this.slotFour).setTag(null);
    ((ConstraintLayout) this.slotRoot).setTag(null);
    ((ConstraintLayout) this.slotOne).setTag(null);
    this.H(root);
    // Id 2 routes to onScanClick and id 1 to onInput in handleClick. Any other id does nothing.
    this.onIconClick = new ClickListener(this, 2);
    this.onBackgroundClick = new ClickListener(this, 1);
    this.y();
  }

  @Override
  public final boolean D(int localFieldId, int index, Object object) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    } else {
      I0.k errorField = (I0.k) object;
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
  public final boolean I(EvaluateFormulaCoroutine object) {
    this.item = (ScannableTextItem) object;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }

    this.h(5);
    this.F();
    return true;
  }

  @Override
  public final void handleClick(View source, int index) {
    switch (index) {
    case 1: {
      ScannableTextItem scannableItem = (ScannableTextItem) this.item;
      if (scannableItem != null) {
        // Throws if the source view is null. The context is needed to start input or scanning.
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
  public final void n() {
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
    // 7 is 1|2|4. An error-only change (bit 1) still rebuilds the background.
    long changedFlags = dirtyFlags & 7L;
    if (changedFlags != 0L) {
      // Title, icon and enabled are re-read only when the item changes or on the first pass. Their
      // defaults are not applied otherwise, because the 6L block below is skipped.
      if ((dirtyFlags & 6L) != 0L && item != null) {
        text = item.title;
        iconName = item.icon;
        enabled = item.isEnabled;
      } else {
        text = null;
      }

      I0.k errorTextObservable = null;
      if (item != null)
        errorTextObservable = item.errorText;

      // The error text is re-observed on every refresh, with slot 0 matching D.
      this.K(0, errorTextObservable);
      String errorText = null;
      if (errorTextObservable != null) {
        errorText = (String) errorTextObservable.n;
      }

      boolean error = errorText != null;

      if (changedFlags != 0L)
        dirtyFlags |= error ? 16L : 8L;

      // The background turns to the error variant while an error text is set
      drawable = G5.A_2.n(((ConstraintLayout) this.slotOne).getContext(), error ? R$drawable.field_placeholder_error_background : R$drawable.field_placeholder_background);
    } else {
      drawable = null;
      text = null;
    }

    // Both click listeners and the barcode icon are set only on the first pass.
    if ((dirtyFlags & 4L) != 0L) {
      ((ImageView) this.slotTwo).setOnClickListener(this.onIconClick);
      ImageView scanView = (ImageView) this.slotTwo;
      IconBindingAdapters.setIcon(scanView, "faw_barcode", I0.p_2.v(scanView, R$color.editor_drawable_color));
      ((ConstraintLayout) this.slotOne).setOnClickListener(this.onBackgroundClick);
    }

    if ((dirtyFlags & 6L) != 0L) {
      // The scan icon is hidden whenever the item is not enabled.
      ViewBindingAdapter.setVisible((ImageView) this.slotTwo, enabled);
      ImageView iconView = (ImageView) this.slotThree;
      IconBindingAdapters.setIcon(iconView, iconName, I0.p_2.v(iconView, R$color.selectionIconColor));
      J0.c_2.b((TextView) this.slotFour, text);
    }

    if ((dirtyFlags & 7L) != 0L) {
      ((ConstraintLayout) this.slotOne).setBackground(drawable);
    }

  }

  @Override
  public final boolean x() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void y() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }

    this.F();
  }
}
