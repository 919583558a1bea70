package app.editor.location2;

import app.clicks.ClickHandler;
import app.dispatch2.DispatchClickHandler;
import app.dispatch2.DispatchClickListener;
import app.util.CommonUtils;

import android.widget.LinearLayout;

import com.elvotia.air.editor.R$string;
import com.elvotia.air.editor.fields.data.location.LocationPickerActivity;
import com.google.android.gms.maps.model.LatLng;

import app.editor.databinding.FilterItemBinding;

import java.util.Objects;

import kotlin.Unit;

/**
 * Sets up the location picker. It positions the map from coordinates or geocodes the address, then
 * wires the three map-type options.
 */
public final class LocationPickerSetup implements nb.a_2 {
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
    public Object b() {
        int i = LocationPickerActivity.NO_RESULT;
        double d = this.latitude;
        LocationPickerActivity locationPickerActivity = this.activity;
        // A latitude or longitude of exactly 0.0 counts as "no coordinates", so a point on the
        // equator or prime meridian also takes this branch. The camera is then left where it is,
        // and the address is geocoded only if it is non-empty.
        if (d == 0.0d || this.longitude == 0.0d) {
            String str = this.address;
            if (str != null) {
                Objects.requireNonNull(locationPickerActivity);
                if (str.length() > 0) {
                    Jc.f_2.b(CommonUtils.getViewModelScope(locationPickerActivity), null, new EvaluateFormulaCoroutine(locationPickerActivity, str, null), 3);
                }
            }
        } else {
            locationPickerActivity.moveCamera(new LatLng(d, this.longitude));
        }
        // The default, satellite and relief options each get a click handler, a label and an icon.
        FilterItemBinding filterItemBinding = locationPickerActivity.getBinding().defaultOption;
        ((LinearLayout) filterItemBinding.container).setOnClickListener(new ClickHandler(7, locationPickerActivity));
        filterItemBinding.label.setText(locationPickerActivity.getString(R$string.submission_filter_map_option_default));
        D8.f_2 iconDrawable = new D8.f_2(locationPickerActivity, g4.a_2.a_3.faw_road);
        filterItemBinding.icon.setImageDrawable(iconDrawable);
        FilterItemBinding filterItemBinding2 = locationPickerActivity.getBinding().satelliteOption;
        ((LinearLayout) filterItemBinding2.container).setOnClickListener(new DispatchClickHandler(5, locationPickerActivity));
        filterItemBinding2.label.setText(locationPickerActivity.getString(R$string.submission_filter_map_option_satellite));
        D8.f_2 iconDrawable2 = new D8.f_2(locationPickerActivity, g4.a_2.a_3.faw_globe);
        filterItemBinding2.icon.setImageDrawable(iconDrawable2);
        FilterItemBinding filterItemBinding3 = locationPickerActivity.getBinding().reliefOption;
        ((LinearLayout) filterItemBinding3.container).setOnClickListener(new DispatchClickListener(8, locationPickerActivity));
        filterItemBinding3.label.setText(locationPickerActivity.getString(R$string.submission_filter_map_option_relief));
        D8.f_2 iconDrawable3 = new D8.f_2(locationPickerActivity, g4.a_2.a_3.faw_tree);
        filterItemBinding3.icon.setImageDrawable(iconDrawable3);
        return Unit.INSTANCE;
    }
}
