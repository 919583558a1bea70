package app.session2;

import app.data.repository.SubmissionsViewRepository;

import app.submission.local.SubmissionQueryBuilder;

import kotlin.jvm.functions.Function2;

public final class DataSourceFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
          Zd.a_2 koinScope = (Zd.a_2) obj;
          // Resolves SubmissionsViewRepository from the scope passed as the first argument. The
          // second argument is ignored.
          Object repository = koinScope.a(ob.z_2.a.b(SubmissionsViewRepository.class), null, null);
          return new SubmissionQueryBuilder((SubmissionsViewRepository) repository);
    }
}
