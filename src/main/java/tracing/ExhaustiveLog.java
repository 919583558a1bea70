package tracing;

/**
 * The detailed traces a user's settings switch on ("exhaustive_logs.traces" in the user data).
 */
public enum ExhaustiveLog {
    FORMULA,
    SYNC
}
