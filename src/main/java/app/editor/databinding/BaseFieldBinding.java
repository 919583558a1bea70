/*
 * Abstract ViewDataBinding base that only forwards the component, the root view and the
 * observable-field count.
 */
package app.editor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFieldBinding extends ViewDataBinding {

    public BaseFieldBinding(Object object, View view, int n) {
        super(object, view, n);
    }
}
