/*
 * Shared, parameterless FATAL error content with code AUT1009, for an automatism action parameter
 * that has no view ID; getParams gives the empty list from ErrorContent.
 */
package app.error;

public final class AutomatismMissingViewId extends ErrorContent {

    /**
     * Because this initializer runs first, code, message and severity are still null while the
     * constructor runs; only the getters, called later, read them.
     */
    public static final AutomatismMissingViewId instance = new AutomatismMissingViewId();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "The automatism action param should have a viewID"; //$NON-NLS-1$
        severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("AUT1009"); //$NON-NLS-1$
        code = "AUT1009"; //$NON-NLS-1$
    }

    @Override // app.error.ErrorContent
    public final String getCode() {
        return code;
    }

    @Override // app.error.ErrorContent
    public final String getMessage() {
        return message;
    }

    @Override // app.error.ErrorContent
    public final EvaluateAllCoroutine getSeverity() {
        return severity;
    }
}
