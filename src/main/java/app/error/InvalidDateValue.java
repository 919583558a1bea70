/*
 * Error content for a value that cannot be read as a Date: each instance carries code DEL1009,
 * FATAL severity and params pairing the bad value with its field name.
 */
package app.error;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InvalidDateValue extends ErrorContent {

    public final String code;
    public final String message;
    public final List<String> params;
    public final EvaluateAllCoroutine severity;

    public InvalidDateValue(String structureFieldName, String str) {
        Intrinsics.checkNotNullParameter(structureFieldName, "structureFieldName");
        // The null check reports this argument under the name value.
        Intrinsics.checkNotNullParameter(str, "value");

        this.message = "the value cannot be interpreted as a Date ;"; //$NON-NLS-1$
        this.severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("DEL1009"); //$NON-NLS-1$
        this.code = "DEL1009"; //$NON-NLS-1$
        // The order is value then field name, swapped from the arguments; e.g. field dueDate with
        // value 31/02 gives [31/02, dueDate].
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
