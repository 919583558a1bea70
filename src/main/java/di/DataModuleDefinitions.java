package di;

import app.auth2.FileStorage;
import app.auth2.SessionManager;

import app.data.local.ListRepository;

import app.data.repository.ListItemRepository;
import app.data.repository.StructureRepository;

import app.plan.coroutines.FileResolverHolder;

import app.lists.ListItemImageLoader;

import app.prefs.AppVersionPrefs;
import app.prefs.SessionPreferences;

import editor.search.result.SearchResultViewModel;

import app.session.CredentialStore;
import app.session.Services;

import app.session2.SessionDatabaseHolder;

import app.structure.CachingSubmissionRepository;

import repository.SubmissionRepository;
import repository.SubmissionSearchRepositoryContract;

import app.submission.derived.DerivedInfoBuilder;

import app.submission.ui.SubmissionViewFactory;

import app.submissions.usecase.SubmissionListSyncer;

import app.submissions.usecase2.DeleteImageFileDataUseCase;

import android.content.ContentResolver;
import android.content.Context;

import com.elvotia.air.api.ModulesKt;
import com.elvotia.air.core.definitions.remote.ListRemoteSource;
import com.elvotia.air.database.room.structures.StructuresDatabase;
import com.elvotia.air.database.room.users.SessionUsersDatabase;

import app.concurrent.IdGenerator;

import editor.fields.image.ImageViewModel;

import Jc.v0_2;

import kotlin.jvm.functions.Function2;

import ob.k;
import ob.z_2;

import database.io.PreferenceStore;

import app.plans.PlansViewModel;

import serialization.CredentialsProvider;
import serialization.LogSink;
import serialization.SessionStore;

/**
 * One Function2 serves every definition in this module, and classId selects the branch. Values 0
 * to 14 have their own cases; every other value, negatives included, builds a PlansViewModel.
 * Renumbering cases changes what existing instances return.
 */
public final class DataModuleDefinitions implements Function2 {
  public final int classId;

  public DataModuleDefinitions(int i) {
    this.classId = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        Zd.a_2 koinScope = (Zd.a_2) obj;
        Wd.a_2 it = (Wd.a_2) obj2;
        k.f(koinScope, "$this$single");
        k.f(it, "it");
        return new ListItemImageLoader(
                (ListRemoteSource)
                        koinScope.a(
                                z_2.a.b(ListRemoteSource.class),
                                null,
                                null),
                (ListItemRepository)
                        koinScope.a(
                                z_2.a.b(ListItemRepository.class),
                                null,
                                null),
                (FileStorage)
                        koinScope.a(
                                z_2.a.b(FileStorage.class),
                                new Xd.a_2("attachments_storage"),
                                null),
                (IdGenerator)
                        koinScope.a(
                                z_2.a.b(IdGenerator.class),
                                null,
                                null));
      case 1:
        // A null first argument casts without error and means nothing has been found yet.
        v0_2 found = (v0_2) obj;
        eb.f_2.a_2 it2 = (eb.f_2.a_2) obj2;
        // Keeps the first v0_2 element met
        if (found != null) {
          return found;
        }
        // Worked order: with no match so far, a non-v0_2 element leaves null, and the first v0_2
        // element becomes the result. Every later element, matching or not, returns that same
        // first match.
        boolean matches = it2 instanceof v0_2;
        Object result = it2;
        if (!matches) {
          result = null;
        }
        return (v0_2) result;
      case 2:
        return ModulesKt.provideSearchRemoteSource(
                (Zd.a_2) obj, (Wd.a_2) obj2);
      case 3:
        return ModulesKt.provideExternalRemoteSource(
                (Zd.a_2) obj, (Wd.a_2) obj2);
      case 4:
        Zd.a_2 koinScope2 = (Zd.a_2) obj;
        Wd.a_2 it3 = (Wd.a_2) obj2;
        k.f(koinScope2, "$this$single");
        k.f(it3, "it");
        // The value comes from the static Services holder, not from the scope.
        return Services.instance.getBase();
      case 5:
        Zd.a_2 koinScope3 = (Zd.a_2) obj;
        Wd.a_2 it4 = (Wd.a_2) obj2;
        k.f(koinScope3, "$this$single");
        k.f(it4, "it");
        Context androidContext = A.a_2.c(koinScope3);
        return new CredentialStore(
                androidContext,
                (CredentialsProvider)
                        koinScope3.a(
                                z_2.a.b(
                                        CredentialsProvider.class),
                                null,
                                null));
      case 6:
        Zd.a_2 koinScope4 = (Zd.a_2) obj;
        Wd.a_2 it5 = (Wd.a_2) obj2;
        k.f(koinScope4, "$this$single");
        k.f(it5, "it");
        Context androidContext2 = A.a_2.c(koinScope4);
        // The resolver comes from the Context the scope provides and is returned as is.
        ContentResolver contentResolver = androidContext2.getContentResolver();
        return contentResolver;
      case 7:
        Zd.a_2 koinScope5 = (Zd.a_2) obj;
        Wd.a_2 it6 = (Wd.a_2) obj2;
        k.f(koinScope5, "$this$viewModel");
        k.f(it6, "it");
        return new ImageViewModel(
                (CachingSubmissionRepository)
                        koinScope5.a(
                                z_2.a.b(
                                        CachingSubmissionRepository.class),
                                null,
                                null),
                (SessionStore)
                        koinScope5.a(
                                z_2.a.b(
                                        SessionStore.class),
                                null,
                                null),
                (DeleteImageFileDataUseCase)
                        koinScope5.a(
                                z_2.a.b(
                                        DeleteImageFileDataUseCase.class),
                                null,
                                null));
      case 8:
        Zd.a_2 koinScope6 = (Zd.a_2) obj;
        Wd.a_2 it7 = (Wd.a_2) obj2;
        k.f(koinScope6, "$this$viewModel");
        k.f(it7, "it");
        return new SearchResultViewModel(
                (CachingSubmissionRepository)
                        koinScope6.a(
                                z_2.a.b(
                                        CachingSubmissionRepository.class),
                                null,
                                null),
                (SubmissionSearchRepositoryContract)
                        koinScope6.a(
                                z_2.a.b(
                                        SubmissionSearchRepositoryContract.class),
                                null,
                                null));
      case 9:
        Zd.a_2 koinScope7 = (Zd.a_2) obj;
        Wd.a_2 it8 = (Wd.a_2) obj2;
        k.f(koinScope7, "$this$single");
        k.f(it8, "it");
        return new SubmissionListSyncer(
                (SubmissionRepository)
                        koinScope7.a(
                                z_2.a.b(SubmissionRepository.class),
                                null,
                                null),
                (StructureRepository)
                        koinScope7.a(
                                z_2.a.b(StructureRepository.class),
                                null,
                                null),
                (SessionManager)
                        koinScope7.a(
                                z_2.a.b(SessionManager.class),
                                null,
                                null));
      case 10:
        Zd.a_2 koinScope8 = (Zd.a_2) obj;
        Wd.a_2 it9 = (Wd.a_2) obj2;
        k.f(koinScope8, "$this$single");
        k.f(it9, "it");
        return new SubmissionViewFactory(
                (DerivedInfoBuilder)
                        koinScope8.a(
                                z_2.a.b(DerivedInfoBuilder.class),
                                null,
                                null));
      case 11:
        Zd.a_2 koinScope9 = (Zd.a_2) obj;
        Wd.a_2 it10 = (Wd.a_2) obj2;
        k.f(koinScope9, "$this$single");
        k.f(it10, "it");
        // SessionPreferences uses the PreferenceStore requested with "session_storage", separate
        // by name from the app_storage and user_storage stores.
        return new SessionPreferences(
                (PreferenceStore)
                        koinScope9.a(
                                z_2.a.b(PreferenceStore.class),
                                new Xd.a_2("session_storage"),
                                null),
                (LogSink)
                        koinScope9.a(
                                z_2.a.b(LogSink.class),
                                null,
                                null));
      case 12:
        Zd.a_2 koinScope10 = (Zd.a_2) obj;
        Wd.a_2 it11 = (Wd.a_2) obj2;
        k.f(koinScope10, "$this$single");
        k.f(it11, "it");
        return new ListRepository(
                (StructuresDatabase)
                        koinScope10.a(
                                z_2.a.b(StructuresDatabase.class),
                                null,
                                null));
      case 13:
        Zd.a_2 koinScope11 = (Zd.a_2) obj;
        Wd.a_2 it12 = (Wd.a_2) obj2;
        k.f(koinScope11, "$this$single");
        k.f(it12, "it");
        // The demo database is created anew; the regular one is shared once created
        if (((SessionStore)
                        koinScope11.a(
                                z_2.a.b(SessionStore.class),
                                null,
                                null))
                .isLoggedIn()) {
          Context androidContext3 = A.a_2.c(koinScope11);
          return SessionUsersDatabase.Companion.createDbForDemo(androidContext3);
        }
        // Only a null field triggers creation. Once the field is set, later calls return it
        // without consulting the Context again.
        if (SessionDatabaseHolder.database == null) {
          Context androidContext4 = A.a_2.c(koinScope11);
          SessionDatabaseHolder.database =
                  SessionUsersDatabase.Companion.createDb(androidContext4);
        }
        return SessionDatabaseHolder.database;
      case 14:
        Zd.a_2 koinScope12 = (Zd.a_2) obj;
        Wd.a_2 it13 = (Wd.a_2) obj2;
        k.f(koinScope12, "$this$single");
        k.f(it13, "it");
        // AppVersionPrefs reads the PreferenceStore requested with "app_storage".
        return new AppVersionPrefs(
                (PreferenceStore)
                        koinScope12.a(
                                z_2.a.b(PreferenceStore.class),
                                new Xd.a_2("app_storage"),
                                null));
      default:
        // Only classId values outside 0 to 14 reach this branch.
        Zd.a_2 koinScope13 = (Zd.a_2) obj;
        Wd.a_2 it14 = (Wd.a_2) obj2;
        k.f(koinScope13, "$this$viewModel");
        k.f(it14, "it");
        return new PlansViewModel(
                (CachingSubmissionRepository)
                        koinScope13.a(
                                z_2.a.b(
                                        CachingSubmissionRepository.class),
                                null,
                                null),
                (FileResolverHolder)
                        koinScope13.a(
                                z_2.a.b(
                                        FileResolverHolder.class),
                                null,
                                null));
    }
  }
}
