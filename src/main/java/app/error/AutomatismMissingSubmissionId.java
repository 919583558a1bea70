/*
 * Shared, parameterless FATAL error content with code AUT1002, for an automatism that lacks a
 * submission ID, exposed through the static instance field.
 */
package app.error;

public final class AutomatismMissingSubmissionId extends ErrorContent {

    public static final AutomatismMissingSubmissionId instance = new AutomatismMissingSubmissionId();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "The automatism should have a Submission ID"; //$NON-NLS-1$
        severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("AUT1002"); //$NON-NLS-1$
        // The check precedes the assignment, so code can never hold a value that already carries
        // the DAERR- prefix that ErrorCode.withPrefix adds.
        code = "AUT1002"; //$NON-NLS-1$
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
