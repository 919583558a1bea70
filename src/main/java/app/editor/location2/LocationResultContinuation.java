/*
 * Suspending body that ends the location picker. It turns the chosen point into an address through
 * the finder and puts latitude, longitude and address in a result Intent. It copies the submission
 * id and field name extras from the request intent when present, then returns the result as OK and
 * closes the activity. create and invoke build a fresh instance with the same captured values and
 * run it.
 */
package app.editor.location2;

import android.content.Intent;
import android.os.BaseBundle;

import com.elvotia.air.editor.fields.data.location.LocationPickerActivity;
import com.google.android.gms.maps.model.LatLng;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.location.LocationPickerActivity$setResults$1$1", f = "LocationPickerActivity.kt", l = {}, m = "invokeSuspend")
public final class LocationResultContinuation extends SuspendLambda implements Function2 {
    public final LocationPickerActivity activity;
    public final Intent requestIntent;
    public final LatLng latLng;

    public LocationResultContinuation(LocationPickerActivity locationPickerActivity, LatLng latLng, Intent intent, Continuation<? super LocationResultContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = locationPickerActivity;
        this.latLng = latLng;
        this.requestIntent = intent;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LocationResultContinuation continuation = new LocationResultContinuation(this.activity, this.latLng, this.requestIntent, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LocationResultContinuation) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String address;
        // A failure passed in on resume is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        LocationPickerActivity activity = this.activity;
        LocationFinder finder = activity.getLocationFinder();
        // Called inline, so this body does not go on until the reverse lookup returns.
        address = finder.reverseGeocode(this.latLng);
        Intent intent = new Intent();
        intent.putExtra("latitude", latLng.latitude);
        intent.putExtra("longitude", latLng.longitude);
        intent.putExtra("address", address);
        final BaseBundle extras = this.requestIntent.getExtras();
        // A request without extras adds neither extra to the result.
        if (extras != null) {
            String submissionId = extras.getString("EXTRA_LOCATION_ITEM_SUBMISSION_ID");
            // Only non-null values are copied; a missing one leaves its key out of the result.
            if (submissionId != null) {
                intent.putExtra("EXTRA_LOCATION_ITEM_SUBMISSION_ID", submissionId);
            }
        }
        final BaseBundle extras2 = this.requestIntent.getExtras();
        if (extras2 != null) {
            String fieldName = extras2.getString("EXTRA_LOCATION_ITEM_FIELD_NAME");
            if (fieldName != null) {
                intent.putExtra("EXTRA_LOCATION_ITEM_FIELD_NAME", fieldName);
            }
        }
        // -1 is Activity.RESULT_OK; the result must be set before finish for the caller to receive
        // it.
        activity.setResult(-1, intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
