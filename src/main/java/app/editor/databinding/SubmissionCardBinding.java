/*
 * Holds the parts of a card layout for view binding: a ConstraintLayout root and five nested
 * bindings, all set once by the constructor. getRoot returns that root.
 */
package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SubmissionCardBinding
  implements androidx.viewbinding.ViewBinding
{
  public final ConstraintLayout root;
  public final OptionPairHolder header;
  public final CheckableRowBinding checkableRow;
  public final FormLayoutBinding formLayout;
  public final ChipGroupLayoutBinding chipGroupLayout;
  public final OptionPairHolder footer;
  
  /**
   * The header and the footer arguments share the type OptionPairHolder, so only their order
   * decides which field each one fills.
   */
  public SubmissionCardBinding(ConstraintLayout paramConstraintLayout, OptionPairHolder paramFieldHeaderBinding, CheckableRowBinding paramCheckableRowBinding, FormLayoutBinding paramFormLayoutBinding, ChipGroupLayoutBinding paramChipGroupLayoutBinding, OptionPairHolder paramFieldFooterBinding)
  {
    this.root = paramConstraintLayout;
    this.header = paramFieldHeaderBinding;
    this.checkableRow = paramCheckableRowBinding;
    this.formLayout = paramFormLayoutBinding;
    this.chipGroupLayout = paramChipGroupLayoutBinding;
    this.footer = paramFieldFooterBinding;
  }
  
  @Override
  public final View getRoot()
  {
    return this.root;
  }
}
