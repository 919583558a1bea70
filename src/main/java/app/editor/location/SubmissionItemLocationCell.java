/*
 * Read-only table cell view holder for location items. The base view holder drives loading and
 * calls onItemLoaded with each item and its field. This class writes the item's value text into
 * the bound value view and makes that view visible. It also exposes the Koin container through the
 * KoinComponent default, so dependencies can be resolved from it.
 */
package app.editor.location;

import databinding.CellItemLocationRoBinding;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.cells.CellRoViewHolder;
import app.cells.TableCellsViewModel;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.SubmissionItem;
import com.elvotia.air.core.entities.SubmissionItemLocation;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionItemLocationCell extends CellRoViewHolder<SubmissionItemLocation> implements KoinComponent {
    public final CellItemLocationRoBinding binding;

    public SubmissionItemLocationCell(CellItemLocationRoBinding binding, LifecycleCoroutineScope lifecycleOwner, TableCellsViewModel cellListener) {
        super(binding.root, lifecycleOwner, cellListener);
        Intrinsics.checkNotNullParameter(cellListener, "cellListener");
        // Checked only after the superclass call, because Java requires super first and the root
        // has already been passed up by then.
        Intrinsics.checkNotNullExpressionValue(binding.root, "getRoot(...)");
        this.binding = binding;
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override // app.cells.CellRoViewHolder
    public final void onItemLoaded(SubmissionItem submissionItem, StructureField field) {
        Intrinsics.checkNotNullParameter(submissionItem, "submissionItem");
        Intrinsics.checkNotNullParameter(field, "field");
        // The cast expects only location items to arrive here; any other SubmissionItem subtype
        // makes it throw ClassCastException.
        SubmissionItemLocation submissionItemLocation = (SubmissionItemLocation) submissionItem;
        // The value view is made visible on every load, whatever its earlier
        // state.
        CellItemLocationRoBinding cellBinding = this.binding;
        cellBinding.valueView.setText(submissionItemLocation.getValue());
        cellBinding.valueView.setVisibility(View.VISIBLE);
    }
}
