/*
 * Binds a field row from a FieldViewModel. It sets the label text, a lock icon shown while the
 * field is not editable, a tooltip text with its container, and the row's visibility, and puts the
 * field name as a tag on several views. Five observables are registered as local fields 0 to 4
 * (editable, name, label, tooltip text, visible), and each change sets its own dirty bit: 1, 2, 4,
 * 8 or 16. bindModel sets 32 and invalidateAll sets 64. executeBindings clears the bits under the
 * lock and updates each group of views only when its mask matches.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.IconBindingAdapters;
import com.elvotia.air.editor.R;
import app.editor.fields.FieldViewModel;

public final class TooltipItemBinding extends ItemBaseBinding {
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags;

  public TooltipItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  // Receives the views already collected from the layout
  private TooltipItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 1 label, 2 lock icon, 3 divider, 4 tooltip container, 5 info icon, 6 tooltip
    // text; slot 0 is the root layout, read below.
    super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2], (View) bindings[3], (ImageView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[4]);
    this.mDirtyFlags = -1L;
    this.labelText.setTag(null);
    this.iconImage.setTag(null);
    this.divider.setTag(null);
    this.secondIcon.setTag(null);
    this.valueText.setTag(null);
    this.container.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int index) {
    // Field ids match the updateRegistration calls in executeBindings; only property index 0
    // counts as a change.
    switch (localFieldId) {
    case 0:
      androidx.databinding.ObservableBoolean editableField = (androidx.databinding.ObservableBoolean) object;
      return this.onVisibilityChanged(index);
    case 1:
      androidx.databinding.ObservableField tagField = (androidx.databinding.ObservableField) object;
      return this.onTextChanged(index);
    case 2:
      androidx.databinding.ObservableField labelField = (androidx.databinding.ObservableField) object;
      return this.onLabelChanged(index);
    case 3:
      androidx.databinding.ObservableField tooltipField = (androidx.databinding.ObservableField) object;
      return this.onTooltipChanged(index);
    case 4:
      androidx.databinding.ObservableBoolean visibleField = (androidx.databinding.ObservableBoolean) object;
      // Visibility changes are handled inline, setting bit 16 so that only the root's visibility
      // is rebound.
      boolean changed = true;
      if (index == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 16L;
        }
      } else {
        changed = false;
      }
      return changed;
    default:
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    // The including row sets its item here (BR.item), which is the model.
    bindModel((FieldViewModel) object);
    return true;
  }

  @Override
  public final void bindModel(FieldViewModel model) {
    this.model = model;
    synchronized (this) {
      // Bit 32 is part of every mask from 97 to 112, so a new model re-reads and re-registers all
      // five fields.
      this.mDirtyFlags |= 32L;
    }

    this.notifyPropertyChanged(6);
    this.requestRebind();
  }

  public final boolean onVisibilityChanged(int index) {
    if (index != 0) {
      return false;
    } else {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
  }

  public final boolean onTextChanged(int index) {
    if (index != 0) {
      return false;
    } else {
      synchronized (this) {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
  }

  public final boolean onLabelChanged(int index) {
    if (index != 0) {
      return false;
    } else {
      synchronized (this) {
        this.mDirtyFlags |= 4L;
        return true;
      }
    }
  }

  public final boolean onTooltipChanged(int index) {
    if (index != 0) {
      return false;
    } else {
      synchronized (this) {
        this.mDirtyFlags |= 8L;
        return true;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    FieldViewModel model = this.model;
    boolean showLock;
    String s;
    SpannableString s1;
    String s2;
    boolean hasTooltip;
    boolean visible;
    // Each mask is a field's own bit plus 32 and 64: 97 editable, 98 name, 100 label, 104 tooltip,
    // 112 visible. For example, a change in the tooltip text leaves 8, so only the 104 block runs.
    // Values left at their defaults are never written, because each view update uses the same mask
    // as its read.
    if ((dirtyFlags & 127L) != 0L) {
      if ((dirtyFlags & 97L) != 0L) {
        androidx.databinding.ObservableBoolean editableField = model != null ? model.getEditable() : null;
        this.updateRegistration(0, editableField);
        // A null model or a null editable field reads as not editable, so the lock icon is shown.
        showLock = !(editableField != null ? editableField.get() : false);
      } else {
        showLock = false;
      }

      if ((dirtyFlags & 98L) != 0L) {
        androidx.databinding.ObservableField tagField = model != null ? model.getName() : null;
        this.updateRegistration(1, tagField);
        s = tagField != null ? (String) tagField.get() : null;
      } else {
        s = null;
      }

      if ((dirtyFlags & 100L) != 0L) {
        androidx.databinding.ObservableField labelField = model != null ? model.getLabel() : null;
        this.updateRegistration(2, labelField);
        s1 = labelField != null ? (SpannableString) labelField.get() : null;
      } else {
        s1 = null;
      }

      if ((dirtyFlags & 104L) != 0L) {
        androidx.databinding.ObservableField tooltipField = model != null ? model.getTooltipText() : null;
        this.updateRegistration(3, tooltipField);
        s2 = tooltipField != null ? (String) tooltipField.get() : null;
        // Any non-null tooltip text, even an empty one, makes the tooltip container visible.
        hasTooltip = s2 != null;
      } else {
        s2 = null;
        hasTooltip = false;
      }

      if ((dirtyFlags & 112L) != 0L) {
        androidx.databinding.ObservableBoolean visibleField = model != null ? model.getVisible() : null;
        this.updateRegistration(4, visibleField);
        // A null model or a null visible field reads as false for the whole row.
        visible = visibleField != null ? visibleField.get() : false;
      } else {
        visible = false;
      }
    } else {
      showLock = false;
      s = null;
      s1 = null;
      s2 = null;
      visible = false;
      hasTooltip = false;
    }

    if ((dirtyFlags & 98L) != 0L) {
      // The name is set as a tag on these four views, but not on the info icon or the container.
      this.labelText.setTag(s);
      this.iconImage.setTag(s);
      this.divider.setTag(s);
      this.valueText.setTag(s);
    }

    if ((dirtyFlags & 100L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, s1);
    }

    if ((dirtyFlags & 97L) != 0L) {
      ViewBindingAdapter.setVisible(this.iconImage, showLock);
    }

    // Bit 64 comes only from invalidateAll, so both icons are set at construction and kept across
    // model changes. The lock icon is given null as its colour.
    if ((dirtyFlags & 64L) != 0L) {
      IconBindingAdapters.setIcon(this.iconImage, "faw_lock", null);
      ImageView imageView = this.secondIcon;
      IconBindingAdapters.setIcon(imageView, "faw_question_circle", androidx.databinding.ViewDataBinding.getColorFromResource(imageView, R.color.editor_info_drawable));
    }

    if ((dirtyFlags & 104L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, s2);
      ViewBindingAdapter.setVisible(this.container, hasTooltip);
    }

    if ((dirtyFlags & 112L) != 0L) {
      ViewBindingAdapter.setVisible(this.rootLayout, visible);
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
      this.mDirtyFlags = 64L;
    }

    this.requestRebind();
  }
}
