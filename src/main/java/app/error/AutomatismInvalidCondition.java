/*
 * Shared, parameterless error content with code AUT1008, reporting that an automatism was skipped
 * because its condition was invalid; severity is INFO rather than FATAL.
 */
package app.error;

public final class AutomatismInvalidCondition extends ErrorContent {

    public static final AutomatismInvalidCondition instance = new AutomatismInvalidCondition();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "Automatism not executed because of invalid condition"; //$NON-NLS-1$
        // INFO marks a skipped run, unlike the FATAL automatism codes; AUT1007 also uses INFO.
        severity = EvaluateAllCoroutine.INFO;
        ErrorCode.checkNotPrefixed("AUT1008"); //$NON-NLS-1$
        code = "AUT1008"; //$NON-NLS-1$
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
