/*
 * Constraint controller with id 6. A spec requires it when spec.j.b is true, and a tracked Boolean
 * of false leaves the constraint unmet.
 */
package constraints.controllers;

import E1.z_2;

import kotlin.jvm.internal.Intrinsics;

public final class ChargingConstraintController extends ConstraintController {

    public final int constraintId;

    public ChargingConstraintController(C1.h_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.constraintId = 6;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean hasConstraint(z_2 spec) {
        return spec.j.b;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        return !bool.booleanValue();
    }
}
