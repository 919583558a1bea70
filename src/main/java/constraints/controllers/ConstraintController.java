package constraints.controllers;

import E1.z_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for controllers that check whether a spec's constraint is met, using a tracked value of
 * type T.
 */
public abstract class ConstraintController<T> {

    public final C1.h_2 tracker;

    public ConstraintController(C1.h_2 tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        // Kept so each subclass reads its value from this one tracker.
        this.tracker = tracker;
    }

    // Identifier of the constraint this controller handles.
    public abstract int getConstraintId();

    // Whether the spec requires this constraint.
    public abstract boolean hasConstraint(z_2 spec);

    // Whether the tracked value leaves the constraint unmet.
    public abstract boolean isConstrained(T value);
}
