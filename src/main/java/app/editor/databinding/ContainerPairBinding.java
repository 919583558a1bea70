/*
 * Holds a ConstraintLayout root, two further views from a layout and a kind code given by the
 * caller, all set once in the constructor and exposed as a ViewBinding.
 */
package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerPairBinding implements androidx.viewbinding.ViewBinding {
  public final View firstView;
  public final int kind;
  public final View secondView;
  public final ConstraintLayout rootLayout;

  /**
   * kind is stored, but getRoot() returns the same root layout for every kind.
   */
  public ContainerPairBinding(ConstraintLayout rootLayout, View firstView, View secondView, int kind) {
    this.kind = kind;
    this.rootLayout = rootLayout;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  public final View getRoot() {
    switch (this.kind) {
    case 0:
      return this.rootLayout;
    default:
      return this.rootLayout;
    }
  }
}
