/*
 * Value type wrapping an error code string: equality and hashing use the bare code, while toString
 * adds the DAERR- prefix through withPrefix; checkNotPrefixed is the guard the error contents call
 * on their literal codes.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ErrorCode {

    /** A submission filter composition names a criteria uuid that the filter does not hold. */
    public static final ErrorCode CRITERIA_NOT_FOUND = new ErrorCode("CRITERIA_NOT_FOUND");

    public final String code;

    public ErrorCode(String str) {
        this.code = str;
    }

    public static void checkNotPrefixed(String str) {
        // A case-sensitive prefix test; e.g. DAERR-AUT1 throws IllegalArgumentException, while
        // daerr-AUT1 or AUT1 passes.
        if (StringsKt.startsWith(str, "DAERR-", false)) { //$NON-NLS-1$
            throw new IllegalArgumentException("Failed requirement."); //$NON-NLS-1$
        }
    }

    public static String withPrefix(String str) {
        return "DAERR-" + str; //$NON-NLS-1$
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj instanceof ErrorCode) {
            String str = ((ErrorCode) obj).code;
            if (Intrinsics.areEqual(this.code, str)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        // CRITERIA_NOT_FOUND prints as DAERR-CRITERIA_NOT_FOUND.
        return withPrefix(this.code);
    }
}
