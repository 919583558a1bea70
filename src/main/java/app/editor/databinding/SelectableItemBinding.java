/*
 * Binds a SubmissionRelationBindItem to a selectable card. The card holds a checkable row with a
 * title, a subtitle, an attachment label, an image, an icon, a background view and an included
 * delete button. Each observable that the view model exposes gets a slot and a dirty bit, and a
 * new view model or a full invalidation sets bits that every value mask contains. executeBindings
 * takes a snapshot of the bits, reads only what they cover and applies the results to the views
 * and the include. A tap, a long tap and a thumbnail tap reach the view model through handleClick
 * and onLongClick.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.editor.fields.ImageBindingAdapters;
import callback.ClickListener;
import callback.ItemLongClickHandler;
import com.squareup.picasso.Picasso;
import app.submission.ui.SubmissionItemBindItem;
import app.submission.ui.SubmissionRelationBindItem;

import com.elvotia.air.editor.R;
import com.elvotia.air.editor.common.components.CheckableConstraintLayout;

public final class SelectableItemBinding
  extends ItemBindingBase
  implements ItemLongClickHandler.ItemLongClickListener, ClickListener.ClickHandler
{
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Bit 1 marks the image, 2 titleText, 4 slot 2, 8 representationText, 0x10 the background, 0x20
   * selected and 0x40 selection. 0x80 marks the icon, 0x100 a new view model and 0x200 a full
   * invalidation.
   */
  public long mDirtyFlags = -1L;
  public final CheckableConstraintLayout checkableLayout;
  public final ItemLongClickHandler longClickListener;
  public final ClickListener deleteClickListener;
  public final ClickListener clickListener;
  // The layout's views (ItemBindingBase keeps them under other names), as the super call hands them over.
  public final TextView attachmentTitle;
  public final RemovableIconBinding container;
  public final ImageView imageView;
  public final TextView title;
  public final ImageView thumbnail;
  public final View view;
  public final TextView subtitle;
  public final CardView mainContainer;
  
  static
  {
    androidx.databinding.ViewDataBinding.IncludedLayouts localIncludedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes = localIncludedLayouts;
    // The delete-button include sits inside view index 1, the checkable layout, and its binding is
    // returned at index 8.
    localIncludedLayouts.setIncludes(1, new String[] { "include_delete_item_button" }, new int[] { 8 }, new int[] { R.layout.include_delete_item_button });
  }
  
  public SelectableItemBinding(androidx.databinding.DataBindingComponent paramBindingComponent, View paramView)
  {
    // Nine entries: index 0 is the CardView root, 1 the checkable layout, 2 to 7 the plain views,
    // and 8 the included binding.
    this(paramBindingComponent, paramView, androidx.databinding.ViewDataBinding.mapBindings(paramBindingComponent, paramView, 9, sIncludes, null));
  }
  
  // The bound views are mapped once and then handed to the base class.
  private SelectableItemBinding(androidx.databinding.DataBindingComponent paramBindingComponent, View paramView, Object[] paramBindings)
  {
    super(paramBindingComponent, paramView, (AppCompatTextView)paramBindings[5], (RemovableIconBinding)paramBindings[8], (ImageView)paramBindings[7], (TextView)paramBindings[6], (ImageView)paramBindings[3], (View)paramBindings[2], (TextView)paramBindings[4], (CardView)paramBindings[0], 2);
    this.attachmentTitle = (TextView)paramBindings[5];
    this.container = (RemovableIconBinding)paramBindings[8];
    this.imageView = (ImageView)paramBindings[7];
    this.title = (TextView)paramBindings[6];
    this.thumbnail = (ImageView)paramBindings[3];
    this.view = (View)paramBindings[2];
    this.subtitle = (TextView)paramBindings[4];
    this.mainContainer = (CardView)paramBindings[0];
    this.checkableLayout = (CheckableConstraintLayout)paramBindings[1];
    this.checkableLayout.setTag(null);
    this.attachmentTitle.setTag(null);
    androidx.databinding.ViewDataBinding localContainer = this.container;
    if (localContainer != null) {
      setContainedBinding(localContainer);
    }
    this.imageView.setTag(null);
    this.title.setTag(null);
    this.thumbnail.setTag(null);
    this.view.setTag(null);
    this.subtitle.setTag(null);
    this.mainContainer.setTag(null);
    setRootTag(paramView);
    // These ids are what handleClick and onLongClick receive: 1 for a tap on the checkable layout,
    // 2 for a long tap on it, and 3 for a tap on the thumbnail.
    this.longClickListener = new ItemLongClickHandler(this, 2);
    this.deleteClickListener = new ClickListener(this, 3);
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }
  
  public final boolean onChangeBackground(int paramInt)
  {
    if (paramInt == 0)
    {
      // Property id 0 is the id data binding uses when the whole observable changes. Any other id
      // returns false and leaves the bits unchanged.
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeEnabled(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x40L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeSelected(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeImage(int paramInt)
  {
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
  
  public final boolean onChangeTitle(int paramInt)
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
  
  public final boolean onChangeSubtitle(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeDeleteButton(int paramInt)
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
      // Copying and clearing the bits under the lock means a change that arrives mid-pass
      // schedules another pass instead of being dropped.
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    SubmissionRelationBindItem localViewModel = (SubmissionRelationBindItem)this.viewModel;
    Uri localImage;
    ColorDrawable localBackground;
    int titleColor;
    int subtitleColor;
    int attachmentTitleColor;
    boolean deleteVisible;
    Picasso localPresenter;
    Drawable localIcon;
    CharSequence localLabel;
    boolean selected;
    String localSubtitle;
    CharSequence localTitle;
    // 0x3FB is every bit except 4, so a pass set off only by bit 4 reads and applies nothing from
    // the view model.
    if ((0x3FBL & l1) != 0L)
    {
      if ((l1 & 0x301L) != 0L)
      {
        androidx.databinding.ObservableField localImageField;
        if (localViewModel != null)
        {
          localImageField = localViewModel.imageUri;
          // The presenter is not observable. It is read only alongside the image, which happens on
          // an image change, a new view model or a full invalidation (0x301).
          localPresenter = localViewModel.getPresenter();
        }
        else
        {
          localImageField = null;
          localPresenter = null;
        }
        // Slot 0 is moved to the current imageUri field, or cleared when that is null, so a later
        // change to it arrives as onFieldChange case 0.
        updateRegistration(0, localImageField);
        if (localImageField != null) {
          localImage = (Uri)localImageField.get();
        } else {
          localImage = null;
        }
      }
      else
      {
        localImage = null;
        localPresenter = null;
      }
      // getLabel() is a plain getter, read only for a new view model or a full invalidation. Its
      // value goes to attachmentTitle, while titleText goes to title and representationText goes
      // to subtitle.
      localSubtitle = (l1 & 0x300L) != 0L && localViewModel != null ? localViewModel.getLabel() : null;
      if ((l1 & 0x302L) != 0L)
      {
        androidx.databinding.ObservableField localLabelField;
        if (localViewModel != null) {
          localLabelField = localViewModel.titleText;
        } else {
          localLabelField = null;
        }
        updateRegistration(1, localLabelField);
        if (localLabelField != null) {
          localLabel = (CharSequence)localLabelField.get();
        } else {
          localLabel = null;
        }
      }
      else
      {
        localLabel = null;
      }
      if ((l1 & 0x308L) != 0L)
      {
        androidx.databinding.ObservableField localTitleField;
        if (localViewModel != null) {
          localTitleField = localViewModel.representationText;
        } else {
          localTitleField = null;
        }
        updateRegistration(3, localTitleField);
        if (localTitleField != null) {
          localTitle = (CharSequence)localTitleField.get();
        } else {
          localTitle = null;
        }
      }
      else
      {
        localTitle = null;
      }
      if ((l1 & 0x310L) != 0L)
      {
        androidx.databinding.ObservableField localBackgroundField;
        if (localViewModel != null) {
          localBackgroundField = localViewModel.backgroundColor;
        } else {
          localBackgroundField = null;
        }
        updateRegistration(4, localBackgroundField);
        if (localBackgroundField != null) {
          localBackground = (ColorDrawable)localBackgroundField.get();
        } else {
          localBackground = null;
        }
      }
      else
      {
        localBackground = null;
      }
      // For example, a selection flip alone gives l1 = 0x20, so only this block and the 0x320
      // apply step run. selected = true picks white for all three texts, and false picks
      // selectionTextColor.
      long l2 = l1 & 0x320L;
      if (l2 != 0L)
      {
        androidx.databinding.ObservableBoolean localSelection;
        if (localViewModel != null) {
          localSelection = localViewModel.selected;
        } else {
          localSelection = null;
        }
        updateRegistration(5, localSelection);
        if (localSelection != null) {
          // A null view model or field counts as not selected.
          selected = localSelection.get();
        } else {
          selected = false;
        }
        if (l2 != 0L) {
          l1 |= selected ? 43008L : 21504L;
        }
        titleColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.title, selected ? R.color.white : R.color.selectionTextColor);
        subtitleColor = selected ? androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitle, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitle, R.color.selectionTextColor);
        attachmentTitleColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.attachmentTitle, selected ? R.color.white : R.color.selectionTextColor);
      }
      else
      {
        titleColor = 0;
        subtitleColor = 0;
        attachmentTitleColor = 0;
        selected = false;
      }
      if ((l1 & 0x340L) != 0L)
      {
        androidx.databinding.ObservableBoolean localEnabled;
        if (localViewModel != null) {
          // The selection field, not the selected one, decides whether the included delete button
          // is shown. Null means it is hidden.
          localEnabled = localViewModel.selection;
        } else {
          localEnabled = null;
        }
        updateRegistration(6, localEnabled);
        if (localEnabled != null) {
          deleteVisible = localEnabled.get();
        } else {
          deleteVisible = false;
        }
      }
      else
      {
        deleteVisible = false;
      }
      if ((l1 & 0x380L) != 0L)
      {
        androidx.lifecycle.LiveData<Drawable> localIconLiveData;
        if (localViewModel != null) {
          localIconLiveData = localViewModel.getIcon();
        } else {
          localIconLiveData = null;
        }
        // LiveData is observed only while a lifecycle owner is set. Without setLifecycleOwner the
        // icon is still read during rebinds, but new values it posts do not trigger one.
        updateLiveDataRegistration(7, localIconLiveData);
        if (localIconLiveData != null) {
          localIcon = localIconLiveData.getValue();
        } else {
          localIcon = null;
        }
      }
      else
      {
        localIcon = null;
      }
    }
    else
    {
      deleteVisible = false;
      localLabel = null;
      localImage = null;
      localIcon = null;
      selected = false;
      localSubtitle = null;
      localBackground = null;
      titleColor = 0;
      subtitleColor = 0;
      attachmentTitleColor = 0;
      localTitle = null;
      localPresenter = null;
    }
    if ((l1 & 0x200L) != 0L)
    {
      // The listeners never change, so they are attached only on the invalidation pass.
      this.checkableLayout.setOnClickListener(this.clickListener);
      this.checkableLayout.setOnLongClickListener(this.longClickListener);
      this.thumbnail.setOnClickListener(this.deleteClickListener);
    }
    if ((0x320L & l1) != 0L)
    {
      this.checkableLayout.setChecked(selected);
      this.attachmentTitle.setTextColor(attachmentTitleColor);
      this.title.setTextColor(titleColor);
      this.subtitle.setTextColor(subtitleColor);
    }
    if ((l1 & 0x300L) != 0L)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentTitle, localSubtitle);
      // The include receives the same view model that fills the attachment label.
      this.container.setItem(localViewModel);
    }
    if ((0x340L & l1) != 0L) {
      ViewBindingAdapter.setVisible(this.container.getRoot(), deleteVisible);
    }
    if ((l1 & 0x301L) != 0L)
    {
      // The image view is hidden when the URI is null. loadImage gets the presenter and the
      // editor_corner_radius dimension, converted to pixels.
      ViewBindingAdapter.setVisibleIfNotNull(this.imageView, localImage);
      ImageView localImageView = this.imageView;
      ImageBindingAdapters.loadImage(localImageView, localImage, localPresenter, true, null, null, localImageView.getResources().getDimension(R.dimen.editor_corner_radius), null, false);
    }
    if ((l1 & 0x302L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, localLabel);
    }
    if ((0x380L & l1) != 0L) {
      this.thumbnail.setImageDrawable(localIcon);
    }
    if ((0x310L & l1) != 0L) {
      // A null background removes the view's background.
      this.view.setBackground(localBackground);
    }
    if ((l1 & 0x308L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, localTitle);
    }
    // The include rebinds last, so in the same pass it sees the view model handed to it above.
    executeBindingsOn(this.container);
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
    // Pending work in the include also counts.
    if (this.container.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 0x200 is in every mask executeBindings tests, so the next pass rereads every value and
      // reattaches the listeners. The include is invalidated as well.
      this.mDirtyFlags = 512L;
    }
    this.container.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      return onChangeImage(paramInt2);
    case 1: 
      return onChangeTitle(paramInt2);
    case 2: 
      return onChangeDeleteButton(paramInt2);
    case 3: 
      return onChangeSubtitle(paramInt2);
    case 4: 
      return onChangeBackground(paramInt2);
    case 5: 
      return onChangeSelected(paramInt2);
    case 6: 
      return onChangeEnabled(paramInt2);
    case 7: 
      // The icon live data changed.
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x80L;
        }
        return true;
      }
      return false;
    default: 
      return false;
    }
  }
  
  @Override
  public final void handleClick(View paramView, int paramInt)
  {
    // Id 1 calls notifyClicked and id 3 calls showError with the root's context. Any other id, or
    // a null view model, does nothing.
    if (paramInt != 1)
    {
      if (paramInt == 3)
      {
        SubmissionItemBindItem localItem = (SubmissionRelationBindItem)this.viewModel;
        if (localItem != null) {
          localItem.showError(getRoot().getContext());
        }
      }
    }
    else
    {
      SubmissionItemBindItem localItem = (SubmissionRelationBindItem)this.viewModel;
      if (localItem != null) {
        localItem.notifyClicked();
      }
    }
  }
  
  @Override
  public final boolean onLongClick(View paramView, int paramInt)
  {
    // The long tap is consumed, by returning true, only when a view model is present.
    SubmissionItemBindItem localItem = (SubmissionRelationBindItem)this.viewModel;
    if (localItem != null)
    {
      localItem.notifyLongClicked();
      return true;
    }
    return false;
  }
  
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    // The owner is passed down so the include can observe LiveData too.
    this.container.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object paramEvaluateFormulaCoroutine)
  {
    // Any variableId is accepted. The value is cast to SubmissionRelationBindItem, so an object of
    // another type throws ClassCastException.
    this.viewModel = ((SubmissionRelationBindItem)paramEvaluateFormulaCoroutine);
    synchronized (this)
    {
      // 0x100 is in every value mask but not in the listener mask 0x200, so a new view model
      // refreshes all values and keeps the listeners that are already attached.
      this.mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(5);
    requestRebind();
    return true;
  }
}
