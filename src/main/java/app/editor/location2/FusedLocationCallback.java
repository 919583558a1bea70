package app.editor.location2;

import android.location.Location;

import app.ui.callbacks.ScreenCallback;

import com.google.android.gms.location.LocationResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FusedLocationCallback extends L5.c_2 {
    public final ScreenCallback callback;

    public FusedLocationCallback(ScreenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "locationResult");
        List<Location> list = locationResult.i;
        Location location;
        // The last entry in the batch is the newest fix. An empty batch produces no callback.
        if (list.size() == 0) {
            location = null;
        } else {
            location = list.get(list.size() - 1);
        }
        if (location == null) {
            return;
        }
        this.callback.invoke(location);
    }
}
