/*
 * Shared, parameterless FATAL error content with code AUT1010, for a view referenced by an
 * automatism that cannot be found.
 */
package app.error;

public final class AutomatismViewNotFound extends ErrorContent {

    /**
     * Built first, while the static fields below are still null; the getters read them on each
     * call, so they return the assigned values.
     */
    public static final AutomatismViewNotFound instance = new AutomatismViewNotFound();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "Could not find the view referenced in the Automatism"; //$NON-NLS-1$
        severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("AUT1010"); //$NON-NLS-1$
        code = "AUT1010"; //$NON-NLS-1$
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
