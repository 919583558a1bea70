package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvotia.air.uicomponents.weekview.WeekView;

/**
 * getRoot() returns the ConstraintLayout root, so the calendar is reached through weekView.
 */
public final class WeekViewBinding implements androidx.viewbinding.ViewBinding {
   public final ConstraintLayout root;
   public final WeekView weekView;

   public WeekViewBinding(ConstraintLayout constraintLayout, WeekView weekView) {
      this.root = constraintLayout;
      this.weekView = weekView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
