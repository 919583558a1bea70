/*
 * Checked exception that wraps an ErrorContent: its message is taken from the content, and an
 * optional NoSuchElementException may be kept as its cause. equals and hashCode both work on
 * content, cause and message, and toString lists them.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class ElvotiaError extends Exception {

    public final ErrorContent content;
    public final Throwable cause;
    public final String message;

    public ElvotiaError(ErrorContent content) {
        // Passing mask 2 means this constructor always leaves cause null.
        this(content, null, 2);
    }

    public ElvotiaError(ErrorContent content, NoSuchElementException cause, int mask) {
        // super() gives Throwable no message or cause; getCause and getMessage are overridden to
        // return the fields below instead.
        super();
        // The content's message is read once here and stored, so later getMessage calls return
        // this stored value.
        String message = content.getMessage();
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(message, "message");
        // When bit 2 of mask is set, the passed exception is ignored and cause stays null. For
        // example, mask = 2 drops it and mask = 0 keeps it.
        NoSuchElementException keptCause = (mask & 2) != 0 ? null : cause;

        this.content = content;
        this.cause = keptCause;
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElvotiaError)) {
            return false;
        }
        ElvotiaError appError = (ElvotiaError) obj;
        ErrorContent errorContent = appError.content;
        if (!Intrinsics.areEqual(this.content, errorContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cause, appError.cause)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, appError.message)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.content.hashCode() * 31;
        Throwable th = this.cause;
        // Folds content, cause (0 when null), a constant 0 slot and message using the multiplier
        // 31; e.g. content hash 1, null cause and message hash 2 give ((31+0)*31+0)*31+2 = 29793.
        return this.message.hashCode() + ((((hashCode + (th == null ? 0 : th.hashCode())) * 31) + 0) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder("ElvotiaError(content=").append(this.content).append(", cause=").append(this.cause)
                .append(", infos=null, message=").append(this.message).append(")").toString();
    }
}
