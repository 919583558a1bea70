/*
 * Two-argument factory that casts its first argument to a Koin Scope, resolves a
 * SubmissionsViewRepository from it, and wraps that repository in a new SubmissionQueryBuilder.
 * The second argument is ignored.
 */
package app.session2;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

import app.data.repository.SubmissionsViewRepository;

import app.submission.local.SubmissionQueryBuilder;

import kotlin.jvm.functions.Function2;

public final class SubmissionQueryBuilderFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
          Scope koinScope = (Scope) obj;
          Object repository = koinScope.get(Reflection.getOrCreateKotlinClass(SubmissionsViewRepository.class), null, null);
          return new SubmissionQueryBuilder((SubmissionsViewRepository) repository);
    }
}
