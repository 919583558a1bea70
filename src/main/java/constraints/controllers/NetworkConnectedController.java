/*
 * Constraint controller with id 7 for specs whose network type spec.j.a is CONNECTED.
 * isConstrained reads the network state's a flag and, on API 26 and above, also its b flag.
 */
package constraints.controllers;

import E1.z_2;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import app.work.l_2;

public final class NetworkConnectedController extends ConstraintController {

    public final int constraintId;

    public NetworkConnectedController(C1.h_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.constraintId = 7;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean hasConstraint(z_2 spec) {
        return spec.j.a == l_2.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        A1.c_2 networkState = (A1.c_2) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        boolean connected = networkState.a;
        // From API 26 both a and b must be true; for example, a=true with b=false is constrained.
        // Below 26 only a counts. A false a is constrained at every API level.
        if (Build.VERSION.SDK_INT >= 26) {
            if (!connected || !networkState.b) {
                return true;
            }
            return false;
        } else if (connected) {
            return false;
        } else {
            return true;
        }
    }
}
