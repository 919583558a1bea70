/*
 * Counterpart of the AUT1005 content: a shared, parameterless FATAL error for a context that
 * should be GLOBAL but is not, with code AUT1004.
 */
package app.error;

public final class AutomatismContextNotGlobal extends ErrorContent {

    /**
     * The instance exists before the static block fills code, message and severity; this does no
     * harm because each getter reads its static field when called.
     */
    public static final AutomatismContextNotGlobal instance = new AutomatismContextNotGlobal();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "Automatism context should be GLOBAL a this point"; //$NON-NLS-1$
        severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("AUT1004"); //$NON-NLS-1$
        code = "AUT1004"; //$NON-NLS-1$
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
