/*
 * Error content for a submission that could not be created with the legacy tag: code NFC1005,
 * FATAL severity, and params holding a numeric argument as text.
 */
package app.error;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class NfcLegacyTagCreationFailed extends ErrorContent {

    public final String code;
    public final String message;
    public final List<String> params;
    public final EvaluateAllCoroutine severity;

    /**
     * A primitive long cannot be null, so unlike the string-taking contents there is no null
     * check.
     */
    public NfcLegacyTagCreationFailed(long j) {

        this.message = "Could not create the Submission with the legacy tag"; //$NON-NLS-1$
        this.severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("NFC1005"); //$NON-NLS-1$
        this.code = "NFC1005"; //$NON-NLS-1$
        // String.valueOf renders the long in decimal, e.g. 42 gives params [42] and -7 gives [-7].
        this.params = CollectionsKt.listOf(String.valueOf(j));
    }

    @Override // app.error.ErrorContent
    public final String getCode() {
        return this.code;
    }

    @Override // app.error.ErrorContent
    public final String getMessage() {
        return this.message;
    }

    @Override // app.error.ErrorContent
    public final List<String> getParams() {
        return this.params;
    }

    @Override // app.error.ErrorContent
    public final EvaluateAllCoroutine getSeverity() {
        return this.severity;
    }
}
