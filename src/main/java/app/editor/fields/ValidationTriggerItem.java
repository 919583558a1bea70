/*
 * Describes a validation trigger row. It keeps the workflow triggers, exposes one NfcItemViewModel
 * per trigger through an observable list for the binding, and provides a plural description text.
 * setTriggers is the only method that fills the list.
 */
package app.editor.fields;

import android.content.Context;

import app.editor.databinding.BindableItem;
import app.proto.ViewUtils;
import app.ui.StateKt;

import com.elvotia.air.editor.R;

import java.util.ArrayList;
import java.util.List;

public final class ValidationTriggerItem extends BindableItem {
    public final NavigationContract triggerListener;
    public final boolean showTrigger;
    public final boolean showLabel;
    public final boolean isEditable;

    public final int layoutId;

    public final androidx.databinding.ObservableField<List<NfcItemViewModel>> triggerState;
    public List<WorkflowTriggerItem> triggers;

    public final kotlin.Lazy lazyState;

    public ValidationTriggerItem(NavigationContract triggerListener, boolean showTrigger, boolean showLabel, Context context, boolean isEditable) {
        super(context);
        this.triggerListener = triggerListener;
        this.showTrigger = showTrigger;
        this.showLabel = showLabel;
        this.isEditable = isEditable;

        layoutId = R.layout.view_field_validation_trigger;
        // triggers holds kotlin.collections.EmptyList until setTriggers is called.
        triggers = kotlin.collections.CollectionsKt.emptyList();

        triggerState = new androidx.databinding.ObservableField<List<NfcItemViewModel>>();
        // The plural is chosen from triggers.size() at first read and then cached. Reading it
        // before setTriggers therefore fixes the quantity at that of the empty list.
        lazyState = ViewUtils.createUnsafeLazy(() -> context.getResources().getQuantityString(
                        R.plurals.field_validation_description,
                        triggers.size()));
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    public void setTriggers(List<WorkflowTriggerItem> triggers) {
        this.triggers = triggers;

        // Presizes the list to the trigger count. It then wraps each trigger, in input order, with
        // the shared listener, context and editable flag before publishing the list.
        List<NfcItemViewModel> nfcItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(triggers, 10));
        for (WorkflowTriggerItem trigger : triggers) {
            nfcItems.add(new NfcItemViewModel(trigger, triggerListener, context, isEditable));
        }

        StateKt.setValue(triggerState, nfcItems);
    }
}
