/*
 * Shared, parameterless FATAL error content with code NFC1006 for a failed NFC legacy action;
 * getParams returns the inherited empty list.
 */
package app.error;

public final class NfcLegacyActionFailed extends ErrorContent {

    /**
     * Constructed before the static block sets the fields; the getters read them on each call, so
     * the values are in place once the class is initialized.
     */
    public static final NfcLegacyActionFailed instance = new NfcLegacyActionFailed();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "Failed to execute the NFC Legacy action"; //$NON-NLS-1$
        severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("NFC1006"); //$NON-NLS-1$
        code = "NFC1006"; //$NON-NLS-1$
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
