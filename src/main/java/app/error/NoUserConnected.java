/*
 * Shared, parameterless FATAL error content with code DEL1001, used when no user is connected to
 * the application.
 */
package app.error;

public final class NoUserConnected extends ErrorContent {

    /**
     * Initialized first, while the static fields are still null; the getters read those fields on
     * each call, so no stale values are returned.
     */
    public static final NoUserConnected instance = new NoUserConnected();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "No user is connected on the App-Forms application."; //$NON-NLS-1$
        severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("DEL1001"); //$NON-NLS-1$
        code = "DEL1001"; //$NON-NLS-1$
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
