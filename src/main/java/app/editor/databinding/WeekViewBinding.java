package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvotia.air.uicomponents.weekview.WeekView;

/**
 * a() returns the ConstraintLayout root, so the calendar is reached through weekView.
 */
public final class WeekViewBinding implements r1.a_2 {
   public final ConstraintLayout root;
   public final WeekView weekView;

   public WeekViewBinding(ConstraintLayout constraintLayout, WeekView weekView) {
      this.root = constraintLayout;
      this.weekView = weekView;
   }

   @Override
   public final View a() {
      return this.root;
   }
}
