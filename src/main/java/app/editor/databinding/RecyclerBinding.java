/*
 * Abstract data binding base for layouts that hold a RecyclerView. It keeps the list reference and
 * passes zero observable slots to ViewDataBinding.
 */
package app.editor.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final RecyclerView recyclerView;

    public RecyclerBinding(androidx.databinding.DataBindingComponent component, View root, RecyclerView recyclerView) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
    }
}
