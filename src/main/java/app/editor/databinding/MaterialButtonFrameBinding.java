package app.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Plain holder of a frame with a title, a subtitle and one MaterialButton. a() returns the
 * FrameLayout root.
 */
public final class MaterialButtonFrameBinding implements r1.a_2 {
   public final MaterialButton actionButton;
   public final TextView subtitleView;
   public final TextView titleView;
   public final FrameLayout rootView;

   @Override
   public final View a() {
      return this.rootView;
   }

   public MaterialButtonFrameBinding(FrameLayout rootView, TextView subtitleView, MaterialButton actionButton, TextView titleView) {
      this.rootView = rootView;
      this.subtitleView = subtitleView;
      this.actionButton = actionButton;
      this.titleView = titleView;
   }
}
