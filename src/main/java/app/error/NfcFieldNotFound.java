/*
 * Error content with code NFC1008 and FATAL severity for a form field that could not be found;
 * params holds the field name and is exposed by the overriding getParams.
 */
package app.error;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NfcFieldNotFound extends ErrorContent {

    public final String code;
    public final String message;
    /**
     * Hides the base class params field, so code that reads params directly through an
     * ErrorContent reference gets an empty list.
     */
    public final List<String> params;
    public final EvaluateAllCoroutine severity;

    public NfcFieldNotFound(String structureFieldName) {
        // Null field names are refused before construction continues.
        Intrinsics.checkNotNullParameter(structureFieldName, "structureFieldName");

        this.message = "Could not find the field in the form."; //$NON-NLS-1$
        this.severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("NFC1008"); //$NON-NLS-1$
        this.code = "NFC1008"; //$NON-NLS-1$
        this.params = CollectionsKt.listOf(structureFieldName);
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
