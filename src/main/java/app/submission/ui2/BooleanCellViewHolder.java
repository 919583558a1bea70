/*
 * Shows a boolean submission item as read-only text in a table cell. The constructor keeps the
 * LinearLabelBinding and the Resources of its root view. onItemLoaded casts the bound item to
 * SubmissionItemBoolean and writes a yes, no or no-data string into the label. Koin access goes
 * through the default implementation of KoinComponent.
 */
package app.submission.ui2;

import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.cells.CellRoViewHolder;
import app.cells.TableCellsViewModel;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.SubmissionItem;
import com.elvotia.air.core.entities.SubmissionItemBoolean;
import com.elvotia.air.editor.R;

import app.editor.databinding.LinearLabelBinding;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class BooleanCellViewHolder extends CellRoViewHolder<SubmissionItemBoolean> implements KoinComponent {
    public final LinearLabelBinding binding;
    /**
     * The Resources are taken once from the root view so that each bind can look up strings
     * without fetching them again.
     */
    public final Resources resources;

    public BooleanCellViewHolder(LinearLabelBinding linearLabelBinding, LifecycleCoroutineScope lifecycleOwner, TableCellsViewModel tableCellsViewModel) {
        super(linearLabelBinding.rootView, lifecycleOwner, tableCellsViewModel);
        // Only the view model is null-checked here; a null binding would already fail on the line
        // above, where its rootView is read.
        Intrinsics.checkNotNullParameter(tableCellsViewModel, "cellListener");
        View root = linearLabelBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = linearLabelBinding;
        this.resources = linearLabelBinding.rootView.getResources();
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override // app.cells.CellRoViewHolder
    public final void onItemLoaded(SubmissionItem submissionItem, StructureField structureField) {
        Intrinsics.checkNotNullParameter(submissionItem, "submissionItem");
        Intrinsics.checkNotNullParameter(structureField, "field");
        // The cast throws ClassCastException if any other SubmissionItem type reaches this holder.
        SubmissionItemBoolean submissionItemBoolean = (SubmissionItemBoolean) submissionItem;
        Boolean bool = submissionItemBoolean.getValue();
        // There are three cases: true gives the yes string, false gives the no string, and a null
        // value falls through to the no-data string.
        this.binding.textView.setText(Intrinsics.areEqual(bool, true) ? this.resources.getString(R.string.view_field_boolean_yes) : Intrinsics.areEqual(bool, false) ? this.resources.getString(R.string.view_field_boolean_no) : this.resources.getString(R.string.no_data_available));
        // The text view is shown on every bind, whatever the value.
        this.binding.textView.setVisibility(View.VISIBLE);
    }
}
