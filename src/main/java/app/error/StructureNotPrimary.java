/*
 * Error content for data creation refused because the structure is not primary: code DEL1004,
 * FATAL severity, and params holding the structure name.
 */
package app.error;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StructureNotPrimary extends ErrorContent {

    public final String code;
    public final String message;
    public final List<String> params;
    public final EvaluateAllCoroutine severity;

    public StructureNotPrimary(String str) {
        // The argument is null-checked under the name structureName before any field is set.
        Intrinsics.checkNotNullParameter(str, "structureName");

        this.message = "You cannot create such data because the structure is not primary."; //$NON-NLS-1$
        this.severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("DEL1004"); //$NON-NLS-1$
        this.code = "DEL1004"; //$NON-NLS-1$
        // A one-element list of the name; reading the params field through an ErrorContent
        // reference would give the base class's empty list instead.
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
