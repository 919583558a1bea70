/*
 * Error content for data creation blocked by a disabled structure: code DEL1003, FATAL severity,
 * and params with the long argument as decimal text.
 */
package app.error;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class StructureDisabled extends ErrorContent {

    public final String code;
    public final String message;
    public final List<String> params;
    public final EvaluateAllCoroutine severity;

    /**
     * Takes a primitive long, so no null check is needed.
     */
    public StructureDisabled(long j) {

        this.message = "You cannot create such data because the structure is disabled."; //$NON-NLS-1$
        this.severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("DEL1003"); //$NON-NLS-1$
        this.code = "DEL1003"; //$NON-NLS-1$
        // E.g. 1024 becomes params [1024]; getParams returns this list rather than the inherited
        // empty one.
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
