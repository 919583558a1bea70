/*
 * Binds a horizontal scroll row made of a LinearLayout of options and a TextView, taken from
 * BaseBinding's primaryView and secondaryView. Nothing is observed and no variables are accepted,
 * so each rebind only resets the options and the text to null.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.ListBindingAdapter;
import com.elvotia.air.editor.R$id;

/**
 * Only invalidateAll() sets dirty bits in this class, always 4. So each refresh clears the options list and
 * the text to null. 6 is 2|4 and 5 is 1|4.
 */
public final class HorizontalScrollBinding extends BaseBinding {
  /**
   * Maps the display-option view id to binding slot 3.
   */
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R$id.horizontal_scroll_view_display_option, 3);
  }

  public HorizontalScrollBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int index) {
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object args) {
    // Every variable id is refused, so the layout cannot pass data in.
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    long textFlags = flags & 5L;
    if ((flags & 6L) != 0L)
      ListBindingAdapter.setOptions((LinearLayout) this.primaryView, null);


    if (textFlags != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.secondaryView, null);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L)
        return true;
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    }

    this.requestRebind();
  }
}
