package tracing;

/**
 * Level of a message sent to the trace library; each name matches a Sentry level.
 */
public enum Severity {
    INFO,
    WARNING
}
