/*
 * Error content for an automatism lookup that found nothing: each instance carries FATAL severity,
 * code AUT1001 and a one-element params list holding the requested id, which getParams returns in
 * place of the inherited empty list.
 */
package app.error;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AutomatismNotFound extends ErrorContent {

    public final String code;
    public final String message;
    /**
     * Hides ErrorContent.params; a reference typed as ErrorContent that reads the field directly
     * sees the empty list, so use getParams().
     */
    public final List<String> params;
    public final EvaluateAllCoroutine severity;

    public AutomatismNotFound(String automatismId) {
        // A null id is rejected with an exception naming automatismId, before any field is set.
        Intrinsics.checkNotNullParameter(automatismId, "automatismId");

        this.message = "No automatism found"; //$NON-NLS-1$
        this.severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("AUT1001"); //$NON-NLS-1$
        this.code = "AUT1001"; //$NON-NLS-1$
        this.params = CollectionsKt.listOf(automatismId);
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
