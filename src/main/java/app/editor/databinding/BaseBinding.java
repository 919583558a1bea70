/*
 * Abstract ViewDataBinding that carries two untyped view slots, which subclasses cast to the
 * concrete view types their layout uses.
 */
package app.editor.databinding;

import android.view.View;

public abstract class BaseBinding extends androidx.databinding.ViewDataBinding {
  public Object secondaryView;
  public Object primaryView;

  public BaseBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public BaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View primaryView) {
    // This form registers no local observable fields and fills only primaryView.
    super(bindingComponent, root, 0);
    this.primaryView = primaryView;
  }
}
