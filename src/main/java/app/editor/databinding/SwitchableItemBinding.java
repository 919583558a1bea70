/*
 * Holds the views of one of two layouts behind a single ViewBinding type, chosen by which
 * constructor runs. Kind 0 is a ConstraintLayout root with an image-button anchor and a
 * ConstraintLayout container. Kind 1 is a FrameLayout root with a text anchor and a LinearLayout
 * container.
 */
package app.editor.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchableItemBinding implements androidx.viewbinding.ViewBinding {
  public final ViewGroup rootView;
  public final View anchor;
  public final int kind;
  public final TextView label;
  public final ViewGroup secondContainer;

  public SwitchableItemBinding(ImageButton anchor, AppCompatTextView label, ConstraintLayout rootView, ConstraintLayout secondContainer) {
    this.kind = 0;
    this.rootView = rootView;
    this.label = label;
    this.anchor = anchor;
    this.secondContainer = secondContainer;
  }

  public SwitchableItemBinding(FrameLayout rootView, LinearLayout secondContainer, TextView label, TextView anchor) {
    this.kind = 1;
    this.rootView = rootView;
    this.secondContainer = secondContainer;
    this.label = label;
    this.anchor = anchor;
  }

  @Override
  public final View getRoot() {
    // Each branch returns the same rootView field, cast to the type its constructor stored.
    switch (this.kind) {
    case 0:
      return (ConstraintLayout) this.rootView;
    default:
      return (FrameLayout) this.rootView;
    }
  }
}
