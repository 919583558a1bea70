/*
 * Binds a group-status row: a clickable ConstraintLayout header that toggles the group, an
 * ImageView with the item's icon and tint, and a TextView with its label. Nothing is observed;
 * label and icon are read through getValue() on the item's lazyLabel and lazyIcon. Because of
 * that, the views change only when setVariable sets bit 1 or invalidateAll sets bit 2.
 * executeBindings clears the bits under the lock, rebinds all three views for either bit, and
 * attaches the click listener only for bit 2.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import com.elvotia.air.editor.R;
import com.mikepenz.iconics.view.IconicsImageView;
import app.submission.ui.ExpandableGroupItem;
import app.submission.ui.GroupStatusItem;

public final class TintedItemBinding extends BindingBase implements ClickListener.ClickHandler {
  public static final SparseIntArray viewIdMap;
  public final ClickListener clickListener;
  public long mDirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    // Only the arrow view is mapped, to slot 3; slots 0 to 2 are the header, icon and label views
    // passed to the superclass.
    viewIdMap.put(R.id.arrow_view, 3);
  }

  public TintedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Receives the views already collected from the layout
  private TintedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
    IconicsImageView arrowView = (IconicsImageView) bindings[3];
    // invalidateAll() overwrites this with 2 before the constructor returns.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) this.header).setTag(null);
    ((ImageView) this.value).setTag(null);
    ((TextView) this.action).setTag(null);
    this.setRootTag(root);
    this.clickListener = new ClickListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int index) {
    // executeBindings registers no field, so there is never a change to report.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    // The variable id is ignored; the object must be a GroupStatusItem or the cast throws.
    this.viewModel = (GroupStatusItem) object;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(5);
    this.requestRebind();
    return true;
  }

  @Override
  public final void handleClick(View source, int index) {
    // The click index is not checked; with no bound item the click does nothing.
    ExpandableGroupItem groupItem = (GroupStatusItem) this.viewModel;
    if (groupItem != null) {
      groupItem.onToggleClicked(source);
    }

  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    GroupStatusItem item = (GroupStatusItem) this.viewModel;
    // 3 is 1|2, so a new item and a full refresh both re-read the label, tint and icon. For
    // example, setVariable leaves 1: the views update, but the header listener is not set again.
    long changedFlags = 3L & dirtyFlags;
    String label;
    ColorStateList colorStateList;
    Drawable icon;
    // With no item all three values are null, which clears the icon and the label and, on API 21
    // and above, the tint.
    if (changedFlags != 0L && item != null) {
      label = (String) item.lazyLabel.getValue();
      colorStateList = item.tint;
      icon = (Drawable) item.lazyIcon.getValue();
    } else {
      label = null;
      icon = null;
      colorStateList = null;
    }

    // Bit 2 comes only from invalidateAll, which runs at the end of the constructor.
    if ((dirtyFlags & 2L) != 0L)
      ((ConstraintLayout) this.header).setOnClickListener(this.clickListener);

    if (changedFlags != 0L) {
        ((ImageView) this.value).setImageDrawable(icon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.action, label);

        // The tint is applied only when androidx.databinding.ViewDataBinding.A is at least 21. Below that, any earlier tint list
        // stays as it was.
        if (android.os.Build.VERSION.SDK_INT >= 21)
          ((ImageView) this.value).setImageTintList(colorStateList);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }

    this.requestRebind();
  }
}
