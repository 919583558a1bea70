/*
 * Shared, parameterless FATAL error content with code AUT1011, for an automatism that could not
 * create its submission; params stay the inherited empty list.
 */
package app.error;

public final class AutomatismSubmissionFailed extends ErrorContent {

    public static final AutomatismSubmissionFailed instance = new AutomatismSubmissionFailed();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "The Automatism failed to create the Submission"; //$NON-NLS-1$
        severity = EvaluateAllCoroutine.FATAL;
        // If this literal started with DAERR-, the IllegalArgumentException would surface as an
        // ExceptionInInitializerError on first use of the class.
        ErrorCode.checkNotPrefixed("AUT1011"); //$NON-NLS-1$
        code = "AUT1011"; //$NON-NLS-1$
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
