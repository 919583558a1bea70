/*
 * Error content with code DEL1012 and FATAL severity, for a field that cannot be used where it was
 * named; params holds that single field name.
 */
package app.error;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FieldNotUsable extends ErrorContent {

    public final String code;
    public final String message;
    public final List<String> params;
    public final EvaluateAllCoroutine severity;

    public FieldNotUsable(String structureFieldName) {
        // Throws before any assignment if structureFieldName is null.
        Intrinsics.checkNotNullParameter(structureFieldName, "structureFieldName");

        this.message = "the field cannot be used here"; //$NON-NLS-1$
        this.severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("DEL1012"); //$NON-NLS-1$
        this.code = "DEL1012"; //$NON-NLS-1$
        // A one-element list, e.g. a field called total gives params [total]; getParams returns it
        // instead of the inherited empty list.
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
