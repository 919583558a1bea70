/*
 * Zero-argument function whose kind picks the return value: the app service for 0 and for any
 * unlisted kind such as 4, Unit for 1, a main-looper Handler for 2, a location request for 3, and
 * the AccessRightsItem serializer for 5.
 */
package app.submission.ui;


import android.os.Handler;
import android.os.Looper;

import app.session.Services;
import com.elvotia.air.core.entities.AccessRightsItem;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;

public final class ValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Services.INSTANCE.getAppService();
            case 1:
                return kotlin.Unit.INSTANCE;
            case 2:
                // Builds a new Handler on each call, and every one posts to the main thread.
                return new Handler(Looper.getMainLooper());
            case 3:
                // Each call builds a fresh single-update request at priority 100.
                LocationRequest request = LocationRequest.create();
                request.setPriority(Priority.PRIORITY_HIGH_ACCURACY);
                // Limited to one update, so the request ends after the first location fix.
                request.setNumUpdates(1);
                return request;
            case 5:
                return AccessRightsItem.Companion.serializer();
            default:
                return Services.INSTANCE.getAppService();
        }
    }
}
