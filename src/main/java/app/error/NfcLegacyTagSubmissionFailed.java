/*
 * Shared, parameterless FATAL error content with code NFC1007 for a submission that could not be
 * completed with the legacy tag.
 */
package app.error;

public final class NfcLegacyTagSubmissionFailed extends ErrorContent {

    public static final NfcLegacyTagSubmissionFailed instance = new NfcLegacyTagSubmissionFailed();
    public static final String code;
    public static final String message;
    public static final EvaluateAllCoroutine severity;

    static {

        message = "Could not complete the Submission with the legacy tag"; //$NON-NLS-1$
        severity = EvaluateAllCoroutine.FATAL;
        // Runs before code is assigned; a literal beginning with DAERR- would throw and fail
        // initialization of this class, leaving instance unusable.
        ErrorCode.checkNotPrefixed("NFC1007"); //$NON-NLS-1$
        code = "NFC1007"; //$NON-NLS-1$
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
