package app.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Plain holder of a frame with a title, a subtitle and one MaterialButton. getRoot() returns the
 * FrameLayout root.
 */
public final class MaterialButtonFrameBinding implements androidx.viewbinding.ViewBinding {
   public final MaterialButton actionButton;
   public final TextView subtitleView;
   public final TextView titleView;
   public final FrameLayout rootView;

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public MaterialButtonFrameBinding(FrameLayout rootView, TextView subtitleView, MaterialButton actionButton, TextView titleView) {
      this.rootView = rootView;
      this.subtitleView = subtitleView;
      this.actionButton = actionButton;
      this.titleView = titleView;
   }
}
