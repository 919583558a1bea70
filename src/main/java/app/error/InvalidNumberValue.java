/*
 * Error content for a value that cannot be interpreted as a Number in a named field: code DEL1007,
 * FATAL severity, and params of the value then the field name.
 */
package app.error;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InvalidNumberValue extends ErrorContent {

    public final String code;
    public final String message;
    public final List<String> params;
    public final EvaluateAllCoroutine severity;

    public InvalidNumberValue(String structureFieldName, String str) {
        Intrinsics.checkNotNullParameter(structureFieldName, "structureFieldName");
        // The value argument, called str here, is null-checked under the name value.
        Intrinsics.checkNotNullParameter(str, "value");

        this.message = "the value cannot be interpreted as a Number ;"; //$NON-NLS-1$
        this.severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("DEL1007"); //$NON-NLS-1$
        this.code = "DEL1007"; //$NON-NLS-1$
        // asList wraps a fresh two-slot array with the value first; e.g. field qty with value abc
        // gives [abc, qty].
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
