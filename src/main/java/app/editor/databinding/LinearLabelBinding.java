package app.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class LinearLabelBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;
  public final AppCompatTextView textView;

  /**
   * Plain holder for a LinearLayout root and its single text view. getRoot() returns the root.
   */
  public LinearLabelBinding(LinearLayout rootView, AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
