/*
 * Editor row for a location field of a submission, with observable fields backing its layout.
 * onItemChanged puts the item's address and coordinates into locationData. The locationData
 * callback copies the address into addressText and recomputes hasCoordinates and hasLocation, and
 * every addressText change goes to onAddressTextChanged. Losing focus starts a coroutine that
 * looks up coordinates for the typed text, unless a search is already in progress.
 */
package app.editor.location2;

import app.editor.fields.SubmissionFieldEditor;
import app.proto.ViewUtils;
import app.ui.StateKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.SubmissionItem;
import com.elvotia.air.core.entities.SubmissionItemLocation;
import com.elvotia.air.editor.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class LocationFieldView extends SubmissionFieldEditor implements KoinComponent, View.OnFocusChangeListener {
    public static final int DEFAULT_STATE = 0;
    public final ObservableField<String> addressText = new ObservableField<>();
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableField<LocationFieldData> locationData = new ObservableField<>();
    public final ObservableBoolean locationPermitted;
    // Resolves the location helper through Koin on first use.
    public final Lazy<LocationFinder> helperLazy = (Lazy<LocationFinder>) (Lazy) ViewUtils.createLazyValue(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
        @Override
        public final Object invoke() {
            LocationFieldView view = LocationFieldView.this;
            // Takes the finder from the view's own Koin scope when it has one, otherwise from the
            // global root scope.
            return ((Object) view instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) view).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                    .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationFinder.class), null, null);
        }
    });
    /**
     * Returned by getLayoutRes as this row's layout.
     */
    public final int layoutId = R.layout.view_field_location;
    public final ObservableBoolean searchInProgress = new ObservableBoolean(false);
    // Set from the location data (CallbackDispatcher arm 15): the row shows the coordinates, and the map button, from them.
    public final ObservableBoolean hasCoordinates = new ObservableBoolean(false);
    public final ObservableBoolean hasLocation = new ObservableBoolean(false);

    public LocationFieldView(StructureField structureField, boolean shouldDisplayErrorState, Context context) {
        super(structureField, shouldDisplayErrorState, context);
        Intrinsics.checkNotNullParameter(structureField, "structureField");
        Intrinsics.checkNotNullParameter(context, "mContext");
        // True only when Google Play services report availability (result code 0 is success); it
        // is read once, at construction.
        this.locationPermitted = new ObservableBoolean(com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context) == 0);
        this.addressText.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // Runs on each change of addressText, including the changes that the locationData
                // callback makes below.
                LocationFieldUpdatesKt.onAddressTextChanged(LocationFieldView.this, addressText.get());
            }
        });
        this.locationData.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // The text shows the address of the location the field holds.
                LocationFieldData data = locationData.get();
                // A null location clears the text.
                addressText.set(data != null ? data.address : null);
                // e.g. address "Park", latitude 1.0 and longitude null give hasCoordinates false
                // but hasLocation true.
                hasCoordinates.set(data != null && data.latitude != null && data.longitude != null);
                // A location exists with a non-empty address or with both coordinates.
                hasLocation.set(data != null && (data.address != null && !data.address.isEmpty() || data.latitude != null && data.longitude != null));
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle extras) {
    }

    @Override
    public Koin getKoin() {
        // Koin lookups go to the global context.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public void onItemChanged(SubmissionItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The cast expects a location item; any other item type throws ClassCastException.
        SubmissionItemLocation locationData = (SubmissionItemLocation) item;
        // The item's value is used as the address.
        StateKt.setValue(this.locationData, new LocationFieldData(locationData.getValue(), locationData.getLatitude(), locationData.getLongitude()));
        // The listener is told only after the new data is in place; with no listener set, the
        // change goes unreported.
        SubmissionFieldEditor.FieldChangeListener changeListener = this.changeListener;
        if (changeListener != null) {
            changeListener.onFieldChanged(this);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only losing focus triggers a lookup; gaining it does nothing.
        if (!hasFocus) {
            String text = StateKt.getValue(this.addressText);
            // A running search or null text skips the lookup; an empty string still starts one.
            if (!StateKt.getFlag(this.searchInProgress) && text != null) {
                new LatLngFromAddressCoroutine(this, text).start();
            }
        }
    }
}
