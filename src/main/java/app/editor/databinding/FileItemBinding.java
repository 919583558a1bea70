/*
 * Binds one file entry, a FileFieldElementView, to a card that shows a file name, an action label
 * and a delete button. The editable flag and the action label are observable slots; each of them,
 * and the item itself, sets a dirty bit. executeBindings rereads only what those bits cover. A tap
 * on the card body and a tap on the delete button come back through handleClick with ids 1 and 2,
 * and each passes the item's fileData to one of the item's two callbacks.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.fields.file.FileFieldElementView;
import adapters.IconBindingAdapters;

import com.elvotia.air.core.entities.SubmissionItemFileData;
import com.elvotia.air.editor.R;

public final class FileItemBinding
  extends BindingBase
  implements ClickListener.ClickHandler
{
  /**
   * Bit 1 marks the editable flag, 2 the action label, 4 a new item, and 8 a full invalidation,
   * which only invalidateAll sets.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView1;
  public final ClickListener clickListener;
  public final ClickListener deleteClickListener;
  // The views the base's slots hold: delete button (4), file name (2), action label (3).
  public final ImageButton actionDelete;
  public final TextView headerText;
  public final TextView actionText;
  public FileFieldElementView item;
  
  public FileItemBinding(androidx.databinding.DataBindingComponent paramBindingComponent, View paramView)
  {
    // Five views and no includes. Index 0 is the CardView root and index 1 the clickable
    // ConstraintLayout inside it.
    this(paramBindingComponent, paramView, androidx.databinding.ViewDataBinding.mapBindings(paramBindingComponent, paramView, 5, null, null));
  }
  
  // The bound views are mapped once and then handed to the base class.
  private FileItemBinding(androidx.databinding.DataBindingComponent paramBindingComponent, View paramView, Object[] paramBindings)
  {
    super(paramBindingComponent, paramView, (ImageButton)paramBindings[4], (TextView)paramBindings[2], (TextView)paramBindings[3]);
    this.actionDelete = (ImageButton)paramBindings[4];
    this.headerText = (TextView)paramBindings[2];
    this.actionText = (TextView)paramBindings[3];
    this.actionDelete.setTag(null);
    this.headerText.setTag(null);
    this.actionText.setTag(null);
    ((CardView)paramBindings[0]).setTag(null);
    this.mboundView1 = ((ConstraintLayout)paramBindings[1]);
    this.mboundView1.setTag(null);
    setRootTag(paramView);
    // These numbers are the ids handleClick receives: 1 for the card body and 2 for the delete
    // button.
    this.clickListener = new ClickListener(this, 1);
    this.deleteClickListener = new ClickListener(this, 2);
    invalidateAll();
  }
  
  public final boolean onChangeBusy(int paramInt)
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
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // The bits are copied and cleared under the lock, so a change made during this pass marks
      // new bits for the next pass.
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    FileFieldElementView localItem = (FileFieldElementView)this.item;
    boolean bool = false;
    String localFileName = null;
    String localActionText = null;
    if ((l1 & 0xFL) != 0L)
    {
      // 0xD is 8|4|1, so the flag is reread on a full invalidation, on a new item or when the flag
      // itself changes. A null item or field gives false, which hides the delete button.
      if ((l1 & 0xDL) != 0L)
      {
        androidx.databinding.ObservableBoolean localDeletable;
        if (localItem != null) {
          localDeletable = localItem.editable;
        } else {
          localDeletable = null;
        }
        updateRegistration(0, localDeletable);
        if (localDeletable != null) {
          bool = localDeletable.get();
        }
      }
      // fileData is not observable, so the name is read only for a new item or a full invalidation
      // (0xC). A later change inside fileData appears only after one of those.
      if ((l1 & 0xCL) != 0L)
      {
        SubmissionItemFileData localFileData;
        if (localItem != null) {
          localFileData = localItem.fileData;
        } else {
          localFileData = null;
        }
        if (localFileData != null) {
          localFileName = localFileData.getFileName();
        }
      }
      if ((l1 & 0xEL) != 0L)
      {
        androidx.databinding.ObservableField localActionLabel;
        if (localItem != null) {
          // The label field is fetched through lazyView.getValue() on every pass that covers bit
          // 2, 4 or 8 (0xE).
          localActionLabel = (androidx.databinding.ObservableField)localItem.lazyView.getValue();
        } else {
          localActionLabel = null;
        }
        updateRegistration(1, localActionLabel);
        if (localActionLabel != null) {
          localActionText = (String)localActionLabel.get();
        }
      }
    }
    // The listeners and the delete icon never change, so they are set only on the invalidation
    // pass.
    if ((l1 & 0x8L) != 0L)
    {
      this.actionDelete.setOnClickListener(this.deleteClickListener);
      ImageButton localButton = this.actionDelete;
      IconBindingAdapters.setIcon(localButton, "faw_times_circle", getColorFromResource(localButton, R.color.selectionIconColor));
      this.mboundView1.setOnClickListener(this.clickListener);
    }
    if ((l1 & 0xDL) != 0L) {
      ViewBindingAdapter.setVisible(this.actionDelete, bool);
    }
    if ((l1 & 0xCL) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, localFileName);
    }
    if ((l1 & 0xEL) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, localActionText);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      return onChangeBusy(paramInt2);
    case 1: 
      // The action label changed.
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.mDirtyFlags |= 2L;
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
    // Any id other than 1 or 2 is ignored, and a null item turns either tap into a no-op.
    if (paramInt != 1)
    {
      if (paramInt == 2)
      {
        FileFieldElementView localItem = (FileFieldElementView)this.item;
        if (localItem != null) {
          localItem.dispatchLambda.invoke(localItem.fileData);
        }
      }
    }
    else
    {
      FileFieldElementView localItem = (FileFieldElementView)this.item;
      if (localItem != null) {
        localItem.fieldCallback.invoke(localItem.fileData);
      }
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object paramEvaluateFormulaCoroutine)
  {
    // Only the item variable is accepted. Any other id returns false and changes nothing.
    if (variableId != com.elvotia.air.editor.BR.item) {
      return false;
    }
    this.item = ((FileFieldElementView)paramEvaluateFormulaCoroutine);
    synchronized (this)
    {
      // Bit 4 is in every value mask (0xD, 0xC, 0xE) but not in the listener mask 0x8, so a new
      // item refreshes the values and leaves the listeners in place.
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(5);
    requestRebind();
    return true;
  }
}
