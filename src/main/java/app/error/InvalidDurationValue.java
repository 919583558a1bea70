/*
 * Error content for a field value that does not parse as a Duration: code DEL1011, FATAL severity,
 * and params listing the value and then the field name.
 */
package app.error;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InvalidDurationValue extends ErrorContent {

    public final String code;
    public final String message;
    public final List<String> params;
    public final EvaluateAllCoroutine severity;

    public InvalidDurationValue(String structureFieldName, String value) {
        Intrinsics.checkNotNullParameter(structureFieldName, "structureFieldName");
        // Both null checks run before any field is assigned, so a null argument aborts
        // construction.
        Intrinsics.checkNotNullParameter(value, "value");

        this.message = "the value cannot be interpreted as a Duration ;"; //$NON-NLS-1$
        this.severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("DEL1011"); //$NON-NLS-1$
        this.code = "DEL1011"; //$NON-NLS-1$
        // Reversed relative to the parameters: field delay with value 5x gives params [5x, delay];
        // getParams returns this list.
        this.params = ArraysKt.asList(new String[]{value, structureFieldName});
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
