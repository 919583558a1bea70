/*
 * Shared, parameterless FATAL error content with code AUT1003, for an automatism whose structureId
 * differs from the context structure's.
 */
package app.error;

public final class AutomatismStructureMismatch extends ErrorContent {

    /**
     * Runs before the static block; the getters read the static fields at call time, so the
     * instance still reports AUT1003 and its message once initialization ends.
     */
    public static final AutomatismStructureMismatch instance = new AutomatismStructureMismatch();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "Automatism should have the same structureId as the context structure"; //$NON-NLS-1$
        severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("AUT1003"); //$NON-NLS-1$
        code = "AUT1003"; //$NON-NLS-1$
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
