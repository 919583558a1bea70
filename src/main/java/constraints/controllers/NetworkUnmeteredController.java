/*
 * Constraint controller with id 7 for UNMETERED specs, and from API 30 also TEMPORARILY_UNMETERED
 * ones. A network state leaves the constraint met only when a is true and c is false.
 */
package constraints.controllers;

import E1.z_2;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import app.work.l_2;

public final class NetworkUnmeteredController extends ConstraintController {

    public final int constraintId;

    public NetworkUnmeteredController(C1.h_2 tracker) {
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
        l_2 networkType = spec.j.a;
        // && binds tighter than ||, so below API 30 a TEMPORARILY_UNMETERED spec is not treated as
        // needing this constraint.
        return networkType == l_2.UNMETERED
                || Build.VERSION.SDK_INT >= 30 && networkType == l_2.TEMPORARILY_UNMETERED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        A1.c_2 networkState = (A1.c_2) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // There is no API-level branch here; for example, a=true with c=true is constrained on
        // every version.
        if (networkState.a && !networkState.c) {
            return false;
        }
        return true;
    }
}
