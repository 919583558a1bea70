/*
 * Binds a FileFieldItem to a vertical layout that holds a row container, a title and two included
 * layouts, one for the header and one for the footer. setVariable stores the item and sets a dirty
 * bit, and onFieldChange sets the bit of whichever observable slot changed. executeBindings then
 * takes a snapshot of the bits, rereads only the values those bits cover, pushes them into the
 * views and both includes, and runs the includes. invalidateAll, which the constructor calls, sets
 * the one bit that every mask contains, so the next pass rebinds everything.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import adapters.ListBindingAdapter;
import app.fields.file.FileFieldItem;

import com.elvotia.air.editor.R;

import java.util.List;

public final class FieldHeaderFooterBinding
  extends ItemViewBinding2
{
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Bits 1, 2, 4 and 8 mark changes in observable slots 0 to 3, 0x10 marks a new item and 0x20 a
   * full invalidation. The field starts at -1 with every bit set, until the constructor's
   * invalidateAll replaces it.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView0;
  // The includes and views the layout's slots hold: footer (4), header (3), rows (1), title (2).
  public final IconTextBinding footerBinding;
  public final ItemBaseBinding headerBinding;
  public final LinearLayout a11y;
  public final AppCompatTextView title;
  public FileFieldItem item;
  
  static
  {
    androidx.databinding.ViewDataBinding.IncludedLayouts localIncludedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes = localIncludedLayouts;
    // The two includes sit inside view index 0, and their bindings are returned at indices 3 and 4
    // of the mapped array.
    localIncludedLayouts.setIncludes(0, new String[] { "include_field_header", "include_field_footer" }, new int[] { 3, 4 }, new int[] { R.layout.include_field_header, R.layout.include_field_footer });
  }
  
  public FieldHeaderFooterBinding(androidx.databinding.DataBindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, androidx.databinding.ViewDataBinding.mapBindings(paramBindingComponent, paramView, 5, sIncludes, null));
  }
  
  // The bound views are mapped once and then handed to the base class.
  private FieldHeaderFooterBinding(androidx.databinding.DataBindingComponent paramBindingComponent, View paramView, Object[] paramBindings)
  {
    super(paramBindingComponent, paramView, (IconTextBinding)paramBindings[4], (ItemBaseBinding)paramBindings[3], (LinearLayout)paramBindings[1], (AppCompatTextView)paramBindings[2]);
    this.footerBinding = (IconTextBinding)paramBindings[4];
    this.headerBinding = (ItemBaseBinding)paramBindings[3];
    this.a11y = (LinearLayout)paramBindings[1];
    this.title = (AppCompatTextView)paramBindings[2];
    androidx.databinding.ViewDataBinding localFooter = this.footerBinding;
    if (localFooter != null) {
      // Once the include is registered as contained, a rebind it requests is routed through this
      // binding.
      setContainedBinding(localFooter);
    }
    androidx.databinding.ViewDataBinding localHeader = this.headerBinding;
    if (localHeader != null) {
      setContainedBinding(localHeader);
    }
    // Clearing the tags removes the markers mapBindings used to find these views. executeBindings
    // may later set tags on them again.
    this.a11y.setTag(null);
    this.title.setTag(null);
    this.mboundView0 = (LinearLayout)paramBindings[0];
    this.mboundView0.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  public final boolean onChangeHeaderModel(int paramInt)
  {
    // Property id 0 is the id data binding uses when the whole observable changes. Any other id
    // returns false and leaves the bits unchanged.
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeLabels(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeLabelValues(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // The bits are copied and cleared under the lock. A change that arrives while the views are
      // being updated sets fresh bits and schedules another pass, so it is not lost.
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    FileFieldItem localItem = (FileFieldItem)this.item;
    String localContentDescription = null;
    List localLabels;
    // 0x36 covers the new-item bit, the full-invalidation bit and slots 1 and 2. When only bit 1
    // or bit 8 is set, nothing is read and both locals stay null.
    if ((0x36L & l1) != 0L)
    {
      // For example, after setVariable alone l1 is 0x10, which matches both 0x32 and 0x34, so the
      // labels and the name are both reread. After a label change alone l1 is 0x2, so only this
      // block runs.
      if ((l1 & 0x32L) != 0L)
      {
        androidx.databinding.ObservableField localLabelsField;
        if (localItem != null) {
          localLabelsField = localItem.itemsState;
        } else {
          localLabelsField = null;
        }
        // Slot 1 is re-pointed at the current itemsState field, or cleared when it is null, so a
        // later change to that field arrives as onFieldChange case 1. Slot 2 follows name the same
        // way.
        updateRegistration(1, localLabelsField);
        if (localLabelsField != null) {
          localLabels = (List)localLabelsField.get();
        } else {
          localLabels = null;
        }
      }
      else
      {
        localLabels = null;
      }
      if ((l1 & 0x34L) != 0L)
      {
        androidx.databinding.ObservableField localContentDescriptionField;
        if (localItem != null) {
          localContentDescriptionField = localItem.name;
        } else {
          localContentDescriptionField = null;
        }
        updateRegistration(2, localContentDescriptionField);
        if (localContentDescriptionField != null) {
          localContentDescription = (String)localContentDescriptionField.get();
        }
      }
    }
    else
    {
      localLabels = null;
    }
    if ((0x30L & l1) != 0L)
    {
      // Both includes receive the same item, but only when the item is new or everything was
      // invalidated.
      this.footerBinding.setVariable(com.elvotia.air.editor.BR.item, localItem);
      this.headerBinding.setVariable(com.elvotia.air.editor.BR.item, localItem);
    }
    if ((l1 & 0x34L) != 0L)
    {
      // The name string becomes the tag of all five views, including the roots of both includes. A
      // null item or name sets null tags.
      this.footerBinding.getRoot().setTag(localContentDescription);
      this.headerBinding.getRoot().setTag(localContentDescription);
      this.a11y.setTag(localContentDescription);
      this.title.setTag(localContentDescription);
      this.mboundView0.setTag(localContentDescription);
    }
    if ((l1 & 0x32L) != 0L)
    {
      // The list feeds four adapters: two for the row container and two for the title. When the
      // item or its field is null, null is passed through.
      ListBindingAdapter.bind(this.a11y, localLabels);
      ViewBindingAdapter.setVisibleIfNotEmpty(this.a11y, localLabels);
      ViewBindingAdapter.bindTextState(this.title, localLabels);
      ViewBindingAdapter.bindTextStyle(this.title, localLabels);
    }
    // The includes run after this binding has pushed its values, so in the same pass they see the
    // item set above.
    executeBindingsOn(this.headerBinding);
    executeBindingsOn(this.footerBinding);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 32L;
    }
    this.headerBinding.invalidateAll();
    this.footerBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      return onChangeHeaderModel(paramInt2);
    case 1: 
      return onChangeLabels(paramInt2);
    case 2: 
      return onChangeLabelValues(paramInt2);
    case 3: 
      // The footer binding itself changed.
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.mDirtyFlags |= 8L;
        }
        return true;
      }
      return false;
    default: 
      return false;
    }
  }
  
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.headerBinding.setLifecycleOwner(paramLifecycleOwner);
    this.footerBinding.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object paramEvaluateFormulaCoroutine)
  {
    // Any variableId is accepted. The value is cast to FileFieldItem, so an object of another type
    // throws ClassCastException, while null is stored as it is.
    this.item = ((FileFieldItem)paramEvaluateFormulaCoroutine);
    synchronized (this)
    {
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(5);
    requestRebind();
    return true;
  }
}
