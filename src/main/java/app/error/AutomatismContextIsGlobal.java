/*
 * Shared, parameterless error content raised when an automatism context is GLOBAL where it must
 * not be: code AUT1005, FATAL severity, no params.
 */
package app.error;

public final class AutomatismContextIsGlobal extends ErrorContent {

    public static final AutomatismContextIsGlobal instance = new AutomatismContextIsGlobal();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "Automatism context should not be GLOBAL a this point"; //$NON-NLS-1$
        severity = EvaluateAllCoroutine.FATAL;
        // checkNotPrefixed throws if the literal begins with DAERR-, which would fail class
        // initialization; AUT1005 passes, so code is then set.
        ErrorCode.checkNotPrefixed("AUT1005"); //$NON-NLS-1$
        code = "AUT1005"; //$NON-NLS-1$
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
