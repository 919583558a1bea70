/*
 * Builds table cell view holders from dependencies fixed at construction. createStringViewHolder
 * inflates the read-only string cell layout and wraps it in a LinearBinding. It then hands that
 * binding to a CellStringHolder together with the lifecycle scope and the cell listener.
 */
package app.cells;

import editor.submissions.table.TableViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvotia.air.editor.R;

import app.editor.databinding.LinearBinding;
import app.holders.CellStringHolder;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.viewbinding.ViewBindings;

import editor.submissions.table.TableEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class CellViewFactory {

    /**
     * Every argument except lifecycleOwner is null-checked, so a missing listener or view model
     * fails here rather than later when a holder is created.
     */
    public CellViewFactory(LifecycleCoroutineScope lifecycleOwner,
                    TableCellsViewModel cellListener,
                    TableCellsViewModel titleListener,
                    TableEventListener actionListener,
                    TableViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(cellListener, "cellListener");
        Intrinsics.checkNotNullParameter(titleListener, "titleListener");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.lifecycleOwner = lifecycleOwner;
        this.cellListener = cellListener;
        this.titleListener = titleListener;
        this.actionListener = actionListener;
        this.viewModel = viewModel;
    }

    public final LifecycleCoroutineScope lifecycleOwner;
    public final TableCellsViewModel cellListener;
    public final TableCellsViewModel titleListener;
    public final TableEventListener actionListener;
    public final TableViewModel viewModel;

    public final CellStringHolder createStringViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With attachToRoot false, parent only supplies layout params, and adding the view to a
        // parent is left to the caller.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_item_string_ro, parent, false);
        int valueId = R.id.cell_item_string_ro_value;
        TextView valueView = (TextView) ViewBindings.findChildViewById(view, valueId);
        // A layout that lacks the value view fails fast with a NullPointerException naming the
        // missing resource.
        if (valueView == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(valueId));
            throw new NullPointerException(message);
        }
        // The layout's root must be a LinearLayout; any other root type throws ClassCastException
        // here.
        LinearLayout layout = (LinearLayout) view;
        LinearBinding binding = new LinearBinding(layout, valueView, 0);
        return new CellStringHolder(binding, this.lifecycleOwner, this.cellListener);
    }
}
