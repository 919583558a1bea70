/*
 * Value object compared by name. equals uses Intrinsics.areEqual on the names, and toString
 * delegates to the static describe, so a name of "load" prints TraceStep(name=load).
 */
package tracing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object représentant une étape dans une trace.
 */
public final class TraceStep {
    public final String name;

    public TraceStep(String name) {
        this.name = name;
    }

    public static String describe(String name) {
        return "TraceStep(name=" + name + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TraceStep) {
            if (Intrinsics.areEqual(this.name, ((TraceStep) other).name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hashCode calls a method on name directly, so it must be non-null here, whereas equals
        // tolerates null names.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return describe(this.name);
    }
}
