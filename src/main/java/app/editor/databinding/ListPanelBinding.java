/*
 * Holds the views of a list panel: the constraint root, a title, a text view and a RecyclerView.
 * The root is exposed through the ViewBinding interface.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the list panel. getRoot() returns the ConstraintLayout root, not the RecyclerView.
 */
public final class ListPanelBinding implements androidx.viewbinding.ViewBinding {
   public final RecyclerView recyclerView;
   public final ConstraintLayout root;
   public final TextView textView;
   public final AppCompatTextView titleView;

   /**
    * Arguments are stored as given, with no null checks.
    */
   public ListPanelBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, TextView textView, RecyclerView recyclerView) {
      this.root = constraintLayout;
      this.titleView = appCompatTextView;
      this.textView = textView;
      this.recyclerView = recyclerView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
