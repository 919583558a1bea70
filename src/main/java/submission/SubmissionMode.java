/*
 * Declares two singleton modes, EditionMode and SelectionMode, each exposing an INSTANCE. Each
 * compares equal to any object of its own class, returns a fixed hash code and prints its simple
 * name.
 */
package submission;

public abstract class SubmissionMode {

    public static final class EditionMode extends SubmissionMode {
        public static final EditionMode INSTANCE = new EditionMode();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Since the class is final, any other EditionMode, even one not taken from INSTANCE,
            // compares equal.
            return !(other instanceof EditionMode) ? false : true;
        }

        @Override
        public final int hashCode() {
            // Constant for every instance, which keeps it consistent with the type-based equals.
            return -213796813;
        }

        @Override
        public final String toString() {
            return "EditionMode";
        }
    }

    public static final class SelectionMode extends SubmissionMode {
        public static final SelectionMode INSTANCE = new SelectionMode();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof SelectionMode) ? false : true;
        }

        @Override
        public final int hashCode() {
            return 1781102721;
        }

        @Override
        public final String toString() {
            return "SelectionMode";
        }
    }
}
