/*
 * Two-argument factory that ignores both arguments and returns a new SubmissionFilterQueryBuilder
 * on every call.
 */
package app.session2;

import app.submission.local.SubmissionFilterQueryBuilder;

import kotlin.jvm.functions.Function2;

public final class SubmissionFilterQueryBuilderFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new SubmissionFilterQueryBuilder();
    }
}
