/*
 * PerfTrace subclass that also keeps its name and tag in its own fields. describe returns the name
 * and describeSource returns the tag.
 */
package tracing;

import monitoring.PerfTrace;
import kotlin.jvm.internal.Intrinsics;

public final class NamedTrace extends PerfTrace {

    public final String name;
    public final String tag;

    public NamedTrace(String name, String tag) {
        super(name, tag);
        this.name = name;
        this.tag = tag;
    }

    @Override
    public final String describe() {
        return this.name;
    }

    @Override
    public final String describeSource() {
        return this.tag;
    }

    public static final class TraceNames {
        public static String buildEvaluateName(String target) {
            if (target == null) {
                target = "all";
            }
            // A null target becomes "all", so null yields "EVALUATE: all" and "x" yields
            // "EVALUATE: x".
            String name = "EVALUATE: ".concat(target);
            Intrinsics.checkNotNullParameter(name, "name");
            return name;
        }
    }
}
