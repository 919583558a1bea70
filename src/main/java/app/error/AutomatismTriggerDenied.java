/*
 * Shared, parameterless error content with code AUT1007, for an automatism that did not run
 * because its trigger was denied, reported at INFO severity.
 */
package app.error;

public final class AutomatismTriggerDenied extends ErrorContent {

    public static final AutomatismTriggerDenied instance = new AutomatismTriggerDenied();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "Automatism not executed because of denied trigger"; //$NON-NLS-1$
        // Like AUT1008, this reports a skipped run at INFO; the other automatism codes use FATAL.
        severity = EvaluateAllCoroutine.INFO;
        ErrorCode.checkNotPrefixed("AUT1007"); //$NON-NLS-1$
        code = "AUT1007"; //$NON-NLS-1$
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
