/*
 * Error content for a value that cannot be read as a Boolean in a given field: code DEL1008, FATAL
 * severity, and a two-item params list.
 */
package app.error;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InvalidBooleanValue extends ErrorContent {

    public final String code;
    public final String message;
    public final List<String> params;
    public final EvaluateAllCoroutine severity;

    public InvalidBooleanValue(String structureFieldName, String str) {
        Intrinsics.checkNotNullParameter(structureFieldName, "structureFieldName");
        // Both arguments are null-checked, and the value is reported under the name value rather
        // than str.
        Intrinsics.checkNotNullParameter(str, "value");

        this.message = "the value cannot be interpreted as a Boolean ;"; //$NON-NLS-1$
        this.severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("DEL1008"); //$NON-NLS-1$
        this.code = "DEL1008"; //$NON-NLS-1$
        // The value comes first and the field name second, the reverse of the constructor's order:
        // field active with value maybe yields params [maybe, active].
        this.params = ArraysKt.asList(new String[]{str, structureFieldName});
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
