/*
 * Shared, parameterless error content for an action that does not fit its context: code AUT1006,
 * fixed message, FATAL severity; getParams returns the inherited empty list.
 */
package app.error;

public final class AutomatismContextIncompatible extends ErrorContent {

    /**
     * Created before the static block runs; the getters read the static fields on each call, so
     * they still return the assigned values.
     */
    public static final AutomatismContextIncompatible instance = new AutomatismContextIncompatible();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "Action is not compatible with the given context"; //$NON-NLS-1$
        severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("AUT1006"); //$NON-NLS-1$
        code = "AUT1006"; //$NON-NLS-1$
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
