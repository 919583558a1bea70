package app.editor.databinding;

import I0.p_2;

/**
 * T appears in no method; bind takes the binding as p_2.
 */
public interface BindingCallback<T> {
    void bind(p_2 binding);
}
