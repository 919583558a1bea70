package app.editor.location2;

import app.editor.fields.SubmissionFieldEditor;
import app.proto.ViewUtils;
import app.search.fields.CallbackDispatcher;
import app.ui.StateChangedCallback;
import app.ui.StateKt;
import app.ui.callbacks.DispatchingCallback;
import app.util.CommonUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.SubmissionItem;
import com.elvotia.air.core.entities.SubmissionItemLocation;
import com.elvotia.air.editor.R$layout;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Editor for a location field. It holds the typed address, the resolved location data, and
 * loading, search and permission flags.
 */
public final class LocationFieldView extends SubmissionFieldEditor implements Pd.a_2, View.OnFocusChangeListener {
    public static final int DEFAULT_STATE = 0;
    public final ObservableField<String> addressText = new ObservableField<>();
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableField<LocationFieldData> locationData = new ObservableField<>();
    public final ObservableBoolean locationPermitted;
    // Resolves the location helper through Koin on first use.
    public final Object helperLazy = ViewUtils.createLazyValue(LazyThreadSafetyMode.SYNCHRONIZED, new nb.a_2() {
        @Override
        public final Object b() {
            LocationFieldView view = LocationFieldView.this;
            return ((Object) view instanceof Pd.b_2 ? ((Pd.b_2) (Object) view).a() : Pd.a_2.a_3.a().a.b)
                    .a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationFinder.class), null, null);
        }
    });
    public final int layoutId = R$layout.view_field_location;
    public final ObservableBoolean searchInProgress = new ObservableBoolean(false);

    public LocationFieldView(StructureField structureField, boolean shouldDisplayErrorState, Context context) {
        Intrinsics.checkNotNullParameter(structureField, "structureField");
        Intrinsics.checkNotNullParameter(context, "mContext");
        super(structureField, shouldDisplayErrorState, context);
        // Computed once, when the view is built.
        this.locationPermitted = new ObservableBoolean(com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context) == 0);
        final int i2 = 11;
        DispatchingCallback callback = new DispatchingCallback(i2, this);
        // Edits to the address text and changes to the location data each notify through their own
        // callback.
        this.addressText.addOnPropertyChangedCallback(new StateChangedCallback(callback));
        final int i5 = 15;
        CallbackDispatcher obj1 = new CallbackDispatcher(i5, this);
        this.locationData.addOnPropertyChangedCallback(new StateChangedCallback(obj1));
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle extras) {
    }

    @Override
    public Od.a_2 getKoin() {
        return Pd.a_2.a_3.a();
    }

    @Override
    public void onItemChanged(SubmissionItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The item must be a SubmissionItemLocation; any other type throws ClassCastException
        // here.
        SubmissionItemLocation locationData = (SubmissionItemLocation) item;
        StateKt.set(this.locationData, new LocationFieldData(locationData.getValue(), locationData.getLatitude(), locationData.getLongitude()));
        // The listener is told only after locationData holds the new value.
        SubmissionFieldEditor.FieldChangeListener changeListener = this.changeListener;
        if (changeListener != null) {
            changeListener.onFieldChanged(this);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Geocoding of the typed address starts only when focus leaves the field. The text must be
        // non-null and no search may already be running, so lookups never overlap.
        if (!hasFocus) {
            String text = StateKt.get(this.addressText);
            if (!StateKt.isTrue(this.searchInProgress) && text != null) {
                Jc.f_2.b(CommonUtils.getViewModelScope(this), null, new LatLngFromAddressCoroutine(this, text, null), 3);
            }
        }
    }
}
