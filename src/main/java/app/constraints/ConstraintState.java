/*
 * Two possible results of a constraint check: the single ConstraintsMet instance, or a
 * ConstraintsNotMet that carries an int reason.
 */
package app.constraints;

public abstract class ConstraintState {
    public static final class ConstraintsNotMet extends ConstraintState {
        /**
         * Compared by value: two instances with the same reason are equal, and hashCode is the
         * reason itself, so they also hash alike.
         */
        public final int reason;

        public ConstraintsNotMet(int reason) {
            super();
            this.reason = reason;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConstraintState.ConstraintsNotMet)) return false;
            ConstraintState.ConstraintsNotMet other = (ConstraintState.ConstraintsNotMet) o;
            return this.reason == other.reason;
        }
        public final int hashCode() {
            return this.reason;
        }
        public final String toString() {
            return "ConstraintsNotMet(reason=" + this.reason + ')';
        }
    }
    public static final class ConstraintsMet extends ConstraintState {
        /**
         * Has no fields and no equals of its own, so this shared instance should be used; equality
         * falls back to identity.
         */
        public static final ConstraintsMet INSTANCE;

        static {
            INSTANCE = new ConstraintsMet();
        }
    }
}
