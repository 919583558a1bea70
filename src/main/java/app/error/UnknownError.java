/*
 * Shared, parameterless fallback error content with code UNK0000, a fixed apology message and
 * FATAL severity.
 */
package app.error;

public final class UnknownError extends ErrorContent {

    /**
     * Created before the static block assigns the fields; the getters read them at call time.
     */
    public static final UnknownError instance = new UnknownError();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "Unknown error, sorry :-("; //$NON-NLS-1$
        severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("UNK0000"); //$NON-NLS-1$
        code = "UNK0000"; //$NON-NLS-1$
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
