/*
 * Binds a SubmissionSearchFieldItem to a search row: an included header binding, a MaterialSpinner
 * of operators in the value slot, and a LinearLayout of field views in the action slot. Changes to
 * the item's fieldViews ObservableField and to the header binding set dirty bits 1 and 2, a new
 * model sets 4, and a full invalidation sets 8. executeBindings reads and clears the bits and
 * rebuilds the spinner and header model only for a new model or a full rebind. It refreshes the
 * field list when bit 1, 4 or 8 is set and always lets the header run its own pending bindings.
 * Lifecycle owner, invalidation and pending checks are forwarded to the header.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.ListBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import app.search.fields.OperatorValue;


import com.elvotia.air.core.entities.SearchOperator;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.search.editor.SubmissionSearchFieldItem;
import com.jaredrummler.materialspinner.MaterialSpinner;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchFieldBinding extends BindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    public long dirtyFlags;

    static {
        // The root, at include slot 0, embeds the include_field_header layout as binding index 3.
        includes.setIncludes(0, new String[]{"include_field_header"}, new int[]{3}, new int[]{R.layout.include_field_header});
    }

    public SearchFieldBinding(DataBindingComponent bindingComponent, View root, Object header, TextView value, View action) {
        super(bindingComponent, root, header, value, action);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the fieldViews ObservableField registered in executeBindings; local
        // field 1 is the header binding.
        if (localFieldId == 0) {
            androidx.databinding.ObservableField fieldViews = (androidx.databinding.ObservableField) object;
            return onChangeViewModel(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeHeader((ItemBaseBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeader(ItemBaseBinding fieldHeaderBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        ArrayList a2;
        SearchOperator b;
        Function1<SearchOperator, kotlin.Unit> d;
        List list;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubmissionSearchFieldItem item = (SubmissionSearchFieldItem) this.viewModel;
        Object selected = null;
        // Mask 13 is bits 1, 4 and 8; bit 2 from a header change is in no mask here, because the
        // header rebinds itself through executeBindingsOn.
        if ((13 & j) != 0) {
            // Operator data is read only for a new model or a full rebind; a fieldViews change
            // alone leaves a2, b and d null and touches only the list.
            if ((j & 12) != 0 && item != null) {
                // The operators are copied into a new list, which both the adapter and the
                // selection lookup below use.
                a2 = new ArrayList(item.getOperatorItems());
                b = item.getSearchItem().getOperator();
                d = item.getOperatorClickListener();
            } else {
                a2 = null;
                b = null;
                d = null;
            }
            androidx.databinding.ObservableField fieldViews;
            if (item != null) {
                fieldViews = item.getFieldViews();
            } else {
                fieldViews = null;
            }
            // Registering under local id 0 routes later fieldViews changes to onFieldChange; a
            // null model drops the registration.
            updateRegistration(0, fieldViews);
            list = fieldViews != null ? (List) fieldViews.get() : null;
        } else {
            a2 = null;
            b = null;
            d = null;
            list = null;
        }
        if ((j & 12) != 0) {
            ((ItemBaseBinding) this.header).bindModel(item);
        }
        // With no model, the old selection listener is removed and the spinner gets an empty
        // adapter.
        if ((j & 12) != 0 && a2 == null) {
            MaterialSpinner spinner = (MaterialSpinner) this.value;
            spinner.setOnItemSelectedListener(null);
            spinner.setAdapter(new MaterialSpinnerAdapter<OperatorValue>(spinner.getContext(), new ArrayList<OperatorValue>()));
        }
        if ((j & 12) != 0 && a2 != null) {
            MaterialSpinner spinner = (MaterialSpinner) this.value;
            // These checks throw when d or b is null, so a model whose click listener or current
            // operator is null fails here.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spinner, "spinner");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "listener");
            Function1<SearchOperator, kotlin.Unit> listener = d;
            // Each selection passes the chosen entry's SearchOperator to the model's listener.
            spinner.setOnItemSelectedListener((view, position, id, picked) -> listener.invoke(((OperatorValue) picked).getOperator()));
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spinner, "spinner");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a2, "operators");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "selectedOperator");
            spinner.setAdapter(new MaterialSpinnerAdapter<OperatorValue>(spinner.getContext(), CollectionsKt.toList(a2)));
            // Select the entry whose operator matches the current one.
            Iterator it2 = a2.iterator();
            // Operators are compared by reference and the first match wins. Example: with entries
            // for operators X and Y and a current operator Y, the second entry matches and index 1
            // is selected; if nothing matches, selected stays null and indexOf returns -1 unless
            // the list holds a null.
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((OperatorValue) next).getOperator() == b) {
                    selected = next;
                    break;
                }
            }
            spinner.setSelectedIndex(a2.indexOf((OperatorValue) selected));
        }
        if ((j & 13) != 0) {
            // A null list is passed through when there is no model or no field views.
            ListBindingAdapter.bind((LinearLayout) this.action, list);
        }
        // This runs on every pass, so header changes still reach the header views even when no bit
        // in this binding's masks is set.
        executeBindingsOn((ItemBaseBinding) this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because its views are rebound from here.
        if (((ItemBaseBinding) this.header).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 overrides all other bits, and the header is invalidated too so that both rebuild.
            this.dirtyFlags = 8;
        }
        ((ItemBaseBinding) this.header).invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ItemBaseBinding) this.header).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // variableId is ignored; a value that is not a SubmissionSearchFieldItem throws
        // ClassCastException.
        this.viewModel = (SubmissionSearchFieldItem) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }
}
