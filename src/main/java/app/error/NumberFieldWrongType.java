/*
 * Error content with code DEL1006 and FATAL severity for a Number field whose type in the form is
 * wrong; params carries the field name.
 */
package app.error;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NumberFieldWrongType extends ErrorContent {

    public final String code;
    public final String message;
    public final List<String> params;
    public final EvaluateAllCoroutine severity;

    public NumberFieldWrongType(String structureFieldName) {
        // Null field names throw here, before checkNotPrefixed or any assignment.
        Intrinsics.checkNotNullParameter(structureFieldName, "structureFieldName");

        this.message = "the Number field has wrong type in the form ;"; //$NON-NLS-1$
        this.severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("DEL1006"); //$NON-NLS-1$
        this.code = "DEL1006"; //$NON-NLS-1$
        // E.g. a field named amount yields params [amount]; this list, not the empty base field,
        // is what getParams returns.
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
