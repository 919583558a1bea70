/*
 * Suspending body that looks up addresses for a text query. create binds the captured finder and
 * query to a new instance for the caller's continuation, and invoke creates that instance and runs
 * it at once. invokeSuspend returns the geocoder's matches, or an empty list when permission is
 * not granted or the lookup throws IOException.
 */
package app.editor.location2;

import java.io.IOException;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.location.LocationHelper$getLatLngFromQuery$addresses$1", f = "LocationHelper.kt", l = {}, m = "invokeSuspend")
public final class AddressLookupContinuation extends SuspendLambda implements Function2 {
    public final LocationFinder helper;
    public final String query;

    public AddressLookupContinuation(LocationFinder helper, String query, Continuation<? super AddressLookupContinuation> completion) {
        super(2, (Continuation) completion);
        this.helper = helper;
        this.query = query;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AddressLookupContinuation continuation = new AddressLookupContinuation(helper, query, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AddressLookupContinuation) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Starts as the empty list so that a denied permission or a failed lookup still returns a
        // non-null list.
        List fromLocationName = EmptyList.INSTANCE;
        LocationFinder helper = this.helper;
        // A resume that carries a failure rethrows here, before any lookup is made.
        ResultKt.throwOnFailure(result);
        try {
            if (helper.permissionChecker.isGranted()) {
                // The limit of one asks the geocoder for at most one match.
                fromLocationName = helper.geocoder.getFromLocationName(this.query, 1);
            }
        } catch (IOException iOException) {
            // a failed lookup yields no addresses
        }
        return fromLocationName;
    }
}
