package app.editor.databinding;

import android.view.View;

/**
 * Holds two untyped views that subclasses cast to concrete widget types.
 */
public abstract class BaseBinding extends I0.p_2 {
  public Object secondaryView;
  public Object primaryView;

  public BaseBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  /**
   * This form observes no fields and leaves secondaryView null.
   */
  public BaseBinding(I0.f_2 bindingComponent, View root, View primaryView) {
    super(bindingComponent, root, 0);
    this.primaryView = primaryView;
  }
}
