/*
 * Shared, parameterless FATAL error content with code DEL1002, reported when data is to be created
 * for a form the user does not have.
 */
package app.error;

public final class DataFormMismatch extends ErrorContent {

    public static final DataFormMismatch instance = new DataFormMismatch();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "You cannot create such data because you do not have the targeted form."; //$NON-NLS-1$
        severity = EvaluateAllCoroutine.FATAL;
        // The check runs before code is assigned; a DAERR- prefixed literal would throw and stop
        // class initialization here.
        ErrorCode.checkNotPrefixed("DEL1002"); //$NON-NLS-1$
        code = "DEL1002"; //$NON-NLS-1$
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
