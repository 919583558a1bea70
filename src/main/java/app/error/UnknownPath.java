/*
 * Error content for a path that is not recognized: code DEL1010, FATAL severity, and params
 * holding the given path.
 */
package app.error;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class UnknownPath extends ErrorContent {

    public final String code;
    public final String message;
    public final List<String> params;
    public final EvaluateAllCoroutine severity;

    /**
     * Unlike the other string-taking contents, the argument is not null-checked and goes straight
     * into the params list.
     */
    public UnknownPath(String str) {
        this.message = "Given path is unknown."; //$NON-NLS-1$
        this.severity = EvaluateAllCoroutine.FATAL;
        ErrorCode.checkNotPrefixed("DEL1010"); //$NON-NLS-1$
        this.code = "DEL1010"; //$NON-NLS-1$
        // E.g. the path a/b/c gives params [a/b/c], which the overriding getParams returns.
        this.params = CollectionsKt.listOf(str);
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
