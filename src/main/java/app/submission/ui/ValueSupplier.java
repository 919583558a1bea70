package app.submission.ui;

import I5.T8_2;

import android.os.Handler;
import android.os.Looper;

import app.session.Services;
import com.elvotia.air.core.entities.AccessRightsItem;
import com.google.android.gms.location.LocationRequest;

/**
 * Any kind other than 1 to 5 falls back to the app service, the same as kind 0.
 */
public final class ValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return Services.INSTANCE.getAppService();
            case 1:
                return kotlin.Unit.INSTANCE;
            case 2:
                // The handler is bound to the main looper, so anything posted to it runs on the
                // main thread.
                return new Handler(Looper.getMainLooper());
            case 3:
                // Each call builds a fresh request. The value 100 is passed to the check and also
                // stored, so the two must change together.
                LocationRequest request = new LocationRequest();
                D7.a_2.K(100);
                request.i = 100;
                request.r = 1;
                return request;
            case 4:
                return T8_2.b();
            case 5:
                return AccessRightsItem.createSerializer();
            default:
                return Services.INSTANCE.getAppService();
        }
    }
}
