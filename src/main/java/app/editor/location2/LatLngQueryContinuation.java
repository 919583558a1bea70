/*
 * Holds the saved state of the finder's geocodeAddress call; resuming stores the result and calls
 * geocodeAddress again with this object.
 */
package app.editor.location2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.location.LocationHelper", f = "LocationHelper.kt", l = {167}, m = "getLatLngFromQuery")
public final class LatLngQueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationFinder helper;

    public LatLngQueryContinuation(LocationFinder helper, ContinuationImpl completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return helper.geocodeAddress(null, this);
    }
}
