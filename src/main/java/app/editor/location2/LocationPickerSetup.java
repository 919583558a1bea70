/*
 * When invoked, prepares the picker screen. A known position centres the map on it; otherwise a
 * coroutine on the activity's lifecycle scope places a marker at the given address. The default,
 * satellite and relief option rows then get their labels and icons, and a click on each switches
 * the map type.
 */
package app.editor.location2;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.gms.maps.GoogleMap;

import com.elvotia.air.editor.R;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.elvotia.air.editor.fields.data.location.LocationPickerActivity;
import com.google.android.gms.maps.model.LatLng;

import app.editor.databinding.FilterItemBinding;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationPickerSetup implements Function0<Unit> {
    public final LocationPickerActivity activity;
    public final String address;
    public final double latitude;
    public final double longitude;

    public LocationPickerSetup(double latitude, double longitude, LocationPickerActivity locationPickerActivity, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.activity = locationPickerActivity;
        this.address = address;
    }

    @Override
    public Unit invoke() {
        double d = this.latitude;
        LocationPickerActivity locationPickerActivity = this.activity;
        // Either coordinate at exactly 0.0 counts as no position, e.g. (0.0, 12.5) falls back to
        // the address.
        if (d == 0.0d || this.longitude == 0.0d) {
            String str = this.address;
            // With a null or empty address and no position, the map is neither moved nor marked,
            // but the options are still set up.
            if (str != null) {
                // Throws NullPointerException if no activity was passed.
                Objects.requireNonNull(locationPickerActivity);
                if (str.length() > 0) {
                    // The lifecycle scope ties the marker coroutine to the activity, so it is
                    // cancelled when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(locationPickerActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new MarkerAtAddressCoroutine(locationPickerActivity, str).run(continuation));
                }
            }
        } else {
            // With both coordinates non-zero, the camera moves there and no address lookup
            // happens.
            locationPickerActivity.moveCamera(new LatLng(d, this.longitude));
        }
        // Each row gets a listener, a label and an icon; the rows differ only in map type, string
        // and icon.
        FilterItemBinding filterItemBinding = locationPickerActivity.getBinding().defaultOption;
        filterItemBinding.container.setOnClickListener(v -> setMapType(GoogleMap.MAP_TYPE_NORMAL));
        filterItemBinding.label.setText(locationPickerActivity.getString(R.string.submission_filter_map_option_default));
        filterItemBinding.icon.setImageDrawable(new IconicsDrawable(locationPickerActivity, FontAwesome.Icon.faw_road));
        FilterItemBinding filterItemBinding2 = locationPickerActivity.getBinding().satelliteOption;
        filterItemBinding2.container.setOnClickListener(v -> setMapType(GoogleMap.MAP_TYPE_SATELLITE));
        filterItemBinding2.label.setText(locationPickerActivity.getString(R.string.submission_filter_map_option_satellite));
        filterItemBinding2.icon.setImageDrawable(new IconicsDrawable(locationPickerActivity, FontAwesome.Icon.faw_globe));
        FilterItemBinding filterItemBinding3 = locationPickerActivity.getBinding().reliefOption;
        filterItemBinding3.container.setOnClickListener(v -> setMapType(GoogleMap.MAP_TYPE_TERRAIN));
        filterItemBinding3.label.setText(locationPickerActivity.getString(R.string.submission_filter_map_option_relief));
        filterItemBinding3.icon.setImageDrawable(new IconicsDrawable(locationPickerActivity, FontAwesome.Icon.faw_tree));
        return Unit.INSTANCE;
    }

    /** An option's click: the map (once ready) shows that map type. */
    private void setMapType(int mapType) {
        GoogleMap map = this.activity.getGoogleMap();
        // A click before the map exists is ignored, not queued.
        if (map != null) map.setMapType(mapType);
    }
}
