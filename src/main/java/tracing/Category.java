package tracing;

/**
 * The kind of a message sent to the trace library (the breadcrumb type).
 */
public enum Category {
    DEFAULT,
    HTTP
}
