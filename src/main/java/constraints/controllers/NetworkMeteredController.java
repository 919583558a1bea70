package constraints.controllers;

import E1.z_2;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import app.work.k;
import app.work.l_2;

/**
 * Constraint controller for specs whose network type is METERED. It shares id 7 with the other
 * network controllers here, so getConstraintId alone cannot tell them apart; hasConstraint does.
 * isConstrained checks the network state's a flag and, from API 26, also its c flag.
 */
public final class NetworkMeteredController extends ConstraintController {

    public static final String TAG;

    public final int constraintId;

    static {
        // Runs once per class load, so TAG is built a single time and reused for every message.
        String tag = k.f("NetworkMeteredCtrlr");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
        TAG = tag;
    }

    public NetworkMeteredController(C1.h_2 tracker) {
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
        return spec.j.a == l_2.METERED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        A1.c_2 networkState = (A1.c_2) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        boolean connected = networkState.a;
        // Below API 26, every call passes a message with TAG to k.d().a and then checks only a.
        // From 26 on, both a and c must be true; for example, a=true with c=false returns true.
        if (Build.VERSION.SDK_INT < 26) {
            k.d().a(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            if (connected) {
                return false;
            }
        } else if (connected && networkState.c) {
            return false;
        }
        // Reached whenever neither unconstrained case matched, including any state where a is
        // false.
        return true;
    }
}
