/*
 * Binds a group-state row: an ImageView showing the item's letter-avatar drawable, a TextView with
 * its title, and a ConstraintLayout root whose click toggles the group. Two observable fields are
 * registered as local fields 0 (state drawable) and 1 (title), and their changes set dirty bits 1
 * and 2. setVariable sets bit 4 and invalidateAll sets bit 8. executeBindings clears the bits
 * under the lock and rebinds each view only when a bit in its own mask is set, so a change in one
 * field leaves the other view untouched.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import com.elvotia.air.editor.R;
import com.mikepenz.iconics.view.IconicsImageView;
import kotlin.jvm.internal.Intrinsics;
import app.ui.letter.LetterAvatarDrawable;
import app.submission.ui.ExpandableGroupItem;
import app.submission.ui.GroupStateItem;

public final class ArrowItemBinding extends ViewBindingBase implements ClickListener.ClickHandler {
  public static final SparseIntArray viewIdMap;
  public long mDirtyFlags;
  public final ConstraintLayout rootLayout;
  public final ClickListener clickListener;

  static {
    viewIdMap = new SparseIntArray();
    // Only the arrow view needs an id entry, at slot 3; slots 0 to 2 hold the root, image and text
    // views that the constructor casts.
    viewIdMap.put(R.id.arrow_view, 3);
  }

  public ArrowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Receives the views already collected from the layout
  private ArrowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    IconicsImageView arrowView = (IconicsImageView) bindings[3];
    // The constructor's final invalidateAll() call overwrites this with 8. The first n() then applies the
    // click listener along with both masked blocks.
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    ((ImageView) this.secondaryView).setTag(null);
    ((TextView) this.primaryView).setTag(null);
    this.setRootTag(root);
    this.clickListener = new ClickListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int index) {
    // The ids match the updateRegistration calls in executeBindings: 0 is the state field and 1 is
    // the title field. Only property index 0 counts as a change.
    switch (localFieldId) {
    case 0:
      androidx.databinding.ObservableField stateField = (androidx.databinding.ObservableField) object;
      return this.onStateChanged(index);
    case 1:
      androidx.databinding.ObservableField titleField = (androidx.databinding.ObservableField) object;
      boolean changed = false;
      if (index == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    default:
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    // The variable id is ignored; any object that is not a GroupStateItem fails the cast.
    this.boundData = (GroupStateItem) object;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }

    this.notifyPropertyChanged(5);
    this.requestRebind();
    return true;
  }

  /**
   * Sets bit 1 so that the next executeBindings re-reads the state drawable; property indexes
   * other than 0 are ignored and return false.
   */
  public final boolean onStateChanged(int index) {
    if (index != 0) {
      return false;
    } else {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
  }

  @Override
  public final void handleClick(View source, int index) {
    ExpandableGroupItem groupItem = (GroupStateItem) this.boundData;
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

    GroupStateItem item = (GroupStateItem) this.boundData;
    String string = null;
    LetterAvatarDrawable letterAvatarDrawable = null;
    // 13 is 1|4|8 and catches a state change, a new item or a full refresh; 14 is 2|4|8 and does
    // the same for the title. For example, a title change alone leaves 2, which passes 14 but not
    // 13, so only the text is reset.
    if ((dirtyFlags & 15L) != 0L) {
      if ((dirtyFlags & 13L) != 0L) {
        androidx.databinding.ObservableField stateField = null;
        if (item != null) {
          stateField = item.stateLiveData;
        }

        // Registration follows the current item, so after setVariable the old item's field no
        // longer triggers rebinds. A null item leaves the field unregistered and the drawable
        // null.
        this.updateRegistration(0, stateField);
        if (stateField != null) {
          letterAvatarDrawable = (LetterAvatarDrawable) stateField.get();
        }
      }

      if ((dirtyFlags & 14L) != 0L) {
        androidx.databinding.ObservableField titleField = null;
        if (item != null) {
          titleField = item.titleLiveData;
        }

        this.updateRegistration(1, titleField);
        if (titleField != null) {
          string = (String) titleField.get();
        }
      }
    }

    // Bit 8 comes only from invalidateAll, so the listener is attached at construction and again
    // on each full refresh.
    if ((dirtyFlags & 8L) != 0L) {
      this.rootLayout.setOnClickListener(this.clickListener);
    }

    if ((dirtyFlags & 13L) != 0L) {
      ImageView view = (ImageView) this.secondaryView;
      // Fails if the image view is null before the drawable is set; a null drawable clears the
      // image.
      Intrinsics.checkNotNullParameter(view, "view");
      view.setImageDrawable(letterAvatarDrawable);
    }

    if ((dirtyFlags & 14L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.primaryView, string);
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
      this.mDirtyFlags = 8L;
    }

    this.requestRebind();
  }
}
