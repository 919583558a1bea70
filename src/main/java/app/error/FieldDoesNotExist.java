/*
 * Error content for a named field missing from the form: each instance has code DEL1005, FATAL
 * severity and params holding just the field name, which the overriding getParams returns.
 */
package app.error;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FieldDoesNotExist extends ErrorContent {

    public final String code;
    public final String message;
    /**
     * Shadows the empty ErrorContent.params field; read it through getParams() so that the field
     * name is seen.
     */
    public final List<String> params;
    public final EvaluateAllCoroutine severity;

    public FieldDoesNotExist(String structureFieldName) {
        // A null field name is rejected here, so params never holds null.
        Intrinsics.checkNotNullParameter(structureFieldName, "structureFieldName");

        this.message = "the field does not exist in the form ;"; //$NON-NLS-1$
        this.severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("DEL1005"); //$NON-NLS-1$
        this.code = "DEL1005"; //$NON-NLS-1$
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
