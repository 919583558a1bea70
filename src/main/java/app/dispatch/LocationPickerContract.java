/*
 * A single contract class with two behaviours, chosen by the mode given at construction. Mode 0
 * opens LocationPickerActivity with address, latitude, longitude and label extras taken from a
 * LocationFieldDataForPicker, and turns the result extras into a LocationFieldData. Any other mode
 * launches the caller's Intent unchanged and wraps the result code and Intent in an
 * ActivityResult. In that form it acts as a plain start-for-result.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import app.editor.location2.LocationFieldData;

import com.elvotia.air.editor.fields.data.location.LocationPickerActivity;

public final class LocationPickerContract extends androidx.activity.result.contract.ActivityResultContract {
    public LocationPickerContract(int mode) {
        this.mode = mode;
    }

    /**
     * Fixed for the instance's lifetime. createIntent and parseResult both switch on it, so one
     * instance always pairs its input type with the matching result type.
     */
    public final int mode;


    @Override
    public final Intent createIntent(Context context, Object obj) {
        switch (this.mode) {
            case 0:
                LocationFieldDataForPicker input = (LocationFieldDataForPicker) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
                Intent intent = new Intent(context, LocationPickerActivity.class);
                String address = input.address;
                LocationFieldData locationFieldData = input.locationFieldData;
                // Address precedence: the explicit address wins, then the address inside
                // locationFieldData. When both are null no "address" extra is added at all.
                if (address == null) {
                    address = locationFieldData != null ? locationFieldData.address : null;
                }
                if (address != null) {
                    intent.putExtra("address", address);
                }
                // Each coordinate is put only when it is non-null, so the picker can tell an
                // absent coordinate from 0.0.
                Double latitude = locationFieldData != null ? locationFieldData.latitude : null;
                if (latitude != null) {
                    intent.putExtra("latitude", latitude.doubleValue());
                }
                Double longitude = locationFieldData != null ? locationFieldData.longitude : null;
                if (longitude != null) {
                    intent.putExtra("longitude", longitude.doubleValue());
                }
                intent.putExtra("EXTRA_LOCATION_FIELD_LABEL", input.structureFieldLabel);
                return intent;
            default:
                Intent intent2 = (Intent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent2, "input");
                return intent2;
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.mode) {
            case 0:
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        // Bundle.getDouble returns 0.0 for a missing key, so a result without
                        // coordinates becomes (0.0, 0.0). The result code is not checked here, so
                        // any result that has extras yields a LocationFieldData.
                        return new LocationFieldData(extras.getString("address"), extras.getDouble("latitude"), extras.getDouble("longitude"));
                    }
                }
                return null;
            default:
                return new androidx.activity.result.ActivityResult(resultCode, intent);
        }
    }
}
