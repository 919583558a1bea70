/*
 * Binds a group-structure row: a ConstraintLayout that toggles its group when clicked, and a
 * TextView that shows the item's observable label. Dirty bits record why a rebind is needed: 1
 * when the registered label field changes, 2 when setVariable supplies a new item, and 4 from
 * invalidateAll. executeBindings reads and clears those bits under the object's lock. It re-reads
 * and re-registers the label on any of the three bits, and attaches the click listener only for
 * bit 4.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import com.elvotia.air.editor.R;
import com.mikepenz.iconics.view.IconicsImageView;
import app.submission.ui.ExpandableGroupItem;
import app.submission.ui.GroupStructureBindItem;

public final class ArrowIconItemBinding extends ViewBindingBase implements ClickListener.ClickHandler {
  /**
   * Maps the arrow and structure icon view ids to slots 2 and 3 of the four-slot array that
   * mapBindings builds, so the constructor finds them at those indexes.
   */
  public static final SparseIntArray viewIdMap;
  public final ClickListener clickListener;
  public long mDirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.arrow_view, 2);
    viewIdMap.put(R.id.structure_icon, 3);
  }

  public ArrowIconItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Receives the views already collected from the layout
  private ArrowIconItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Object) (ConstraintLayout) bindings[0], (View) (TextView) bindings[1]);
    IconicsImageView arrowView = (IconicsImageView) bindings[2];
    IconicsImageView structureIcon = (IconicsImageView) bindings[3];
    // The invalidateAll call at the end of the constructor replaces this with 4 before the first
    // bind.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) this.primaryView).setTag(null);
    ((TextView) this.secondaryView).setTag(null);
    this.setRootTag(root);
    this.clickListener = new ClickListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int index) {
    boolean changed = false;
    // Only local field 0, the label registered in executeBindings, is observed; any other id
    // reports no change, and only property index 0 sets bit 1.
    if (localFieldId != 0) {
      return false;
    } else {
      androidx.databinding.ObservableField labelField = (androidx.databinding.ObservableField) object;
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
    // The variable id is ignored, so any object passed here must be a GroupStructureBindItem or
    // the cast throws.
    this.boundData = (GroupStructureBindItem) object;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(5);
    this.requestRebind();
    return true;
  }

  @Override
  public final void handleClick(View source, int index) {
    // The click index is not checked, so every click on the row goes to onToggleClicked; with no
    // bound item the click does nothing.
    ExpandableGroupItem groupItem = (GroupStructureBindItem) this.boundData;
    if (groupItem != null) {
      groupItem.onToggleClicked(source);
    }

  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    GroupStructureBindItem item = (GroupStructureBindItem) this.boundData;
    String text = null;
    // 7 covers all three bits. For example, a label change leaves only bit 1: the text is re-read
    // and set, but the click listener, which needs bit 4, is left alone.
    long changedFlags = dirtyFlags & 7L;
    if (changedFlags != 0L) {
      androidx.databinding.ObservableField labelField = null;
      if (item != null) {
        labelField = item.label;
      }

      // Re-registering moves the observer to the current item's label; a null item or null field
      // leaves nothing observed and sets the text to null.
      this.updateRegistration(0, labelField);
      if (labelField != null) {
        text = (String) labelField.get();
      }
    }

    if ((dirtyFlags & 4L) != 0L) {
      ((ConstraintLayout) this.primaryView).setOnClickListener(this.clickListener);
    }

    if (changedFlags != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.secondaryView, text);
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
