package app.editor.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * T appears in no method; bind takes the binding as ViewDataBinding.
 */
public interface BindingCallback<T> {
    void bind(ViewDataBinding binding);
}
