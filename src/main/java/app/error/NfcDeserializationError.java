/*
 * Error content for NFC data that failed to deserialize: code NFC1003, FATAL severity, and params
 * holding the raw NFC string that was being read.
 */
package app.error;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NfcDeserializationError extends ErrorContent {

    public final String code;
    public final String message;
    public final List<String> params;
    public final EvaluateAllCoroutine severity;

    public NfcDeserializationError(String str) {
        // A null string is rejected under the name nfcString before any field is set.
        Intrinsics.checkNotNullParameter(str, "nfcString");

        this.message = "Error while deserializing the NFC data"; //$NON-NLS-1$
        this.severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("NFC1003"); //$NON-NLS-1$
        this.code = "NFC1003"; //$NON-NLS-1$
        // A one-element list holding the input string; getParams returns it in place of the empty
        // list from ErrorContent.
        this.params = CollectionsKt.listOf(str);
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
