/*
 * Holds a row layout for view binding: a ConstraintLayout root and five FilterItemBinding
 * children, each stored as passed. getRoot returns the root.
 */
package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SubmissionRowBinding
  implements androidx.viewbinding.ViewBinding
{
  public final ConstraintLayout root;
  public final FilterItemBinding title;
  public final FilterItemBinding description;
  public final FilterItemBinding actions;
  public final FilterItemBinding thumbnail;
  public final FilterItemBinding footer;
  
  /**
   * All five children share one type, so only argument order decides where each one lands: title,
   * description, actions, thumbnail, then footer.
   */
  public SubmissionRowBinding(ConstraintLayout paramConstraintLayout, FilterItemBinding paramFilterItemBinding1, FilterItemBinding paramFilterItemBinding2, FilterItemBinding paramFilterItemBinding3, FilterItemBinding paramFilterItemBinding4, FilterItemBinding paramFilterItemBinding5)
  {
    this.root = paramConstraintLayout;
    this.title = paramFilterItemBinding1;
    this.description = paramFilterItemBinding2;
    this.actions = paramFilterItemBinding3;
    this.thumbnail = paramFilterItemBinding4;
    this.footer = paramFilterItemBinding5;
  }
  
  @Override
  public final View getRoot()
  {
    return this.root;
  }
}
