/*
 * Provides a second set of Koin definitions in the same form: one Function2 class whose fixed
 * classId picks what invoke returns for a Scope and a ParametersHolder. Most branches null-check
 * both arguments, resolve dependencies from the scope by Kotlin class and sometimes by
 * StringQualifier, and construct one object. Branch 1 is a fold step that finds the first
 * ThreadContextElement among coroutine context elements, and branches 2 and 3 delegate to
 * ModulesKt. Branch 13 keeps the regular user database in a static field of
 * app.session2.SessionStore so that later calls reuse it.
 */
package di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;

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

import kotlinx.coroutines.ThreadContextElement;

import kotlin.jvm.functions.Function2;


import database.io.PreferenceStore;

import app.plans.PlansViewModel;

import serialization.CredentialsProvider;
import serialization.LogSink;
import serialization.SessionStore;

public final class DataModuleDefinitions implements Function2 {
  /**
   * Chosen at construction and read only in invoke. Values 0 to 14 have their own cases, and every
   * other value falls to the default.
   */
  public final int classId;

  public DataModuleDefinitions(int i) {
    this.classId = i;
  }

  /**
   * Arguments are cast per branch, so their runtime types must match the branch chosen by classId;
   * otherwise ClassCastException is thrown. The checkNotNullParameter calls throw
   * NullPointerException on a null scope or parameters holder, with $this$single or
   * $this$viewModel naming the Koin receiver in the message.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        Scope koinScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Four lookups run in constructor order. Only FileStorage is qualified, with
        // attachments_storage, the same name AppModuleDefinitions uses for the storage it hands to
        // DeleteImageFileDataUseCase.
        return new ListItemImageLoader(
                (ListRemoteSource)
                        koinScope.get(
                                Reflection.getOrCreateKotlinClass(ListRemoteSource.class),
                                null,
                                null),
                (ListItemRepository)
                        koinScope.get(
                                Reflection.getOrCreateKotlinClass(ListItemRepository.class),
                                null,
                                null),
                (FileStorage)
                        koinScope.get(
                                Reflection.getOrCreateKotlinClass(FileStorage.class),
                                new StringQualifier("attachments_storage"),
                                null),
                (IdGenerator)
                        koinScope.get(
                                Reflection.getOrCreateKotlinClass(IdGenerator.class),
                                null,
                                null));
      case 1:
        // The cast lets a null accumulator through, which is the state before any match. A
        // non-null accumulator that is not a ThreadContextElement throws ClassCastException.
        ThreadContextElement found = (ThreadContextElement) obj;
        kotlin.coroutines.CoroutineContext.Element it2 = (kotlin.coroutines.CoroutineContext.Element) obj2;
        // Keeps the first ThreadContextElement element met
        if (found != null) {
          return found;
        }
        // Worked order: with no match so far, a non-ThreadContextElement element leaves null, and the first ThreadContextElement
        // element becomes the result. Every later element, matching or not, returns that same
        // first match.
        boolean matches = it2 instanceof ThreadContextElement;
        Object result = it2;
        if (!matches) {
          result = null;
        }
        // This cast cannot fail: result is either null or an element that already passed the
        // instanceof test.
        return (ThreadContextElement) result;
      case 2:
        // Branches 2 and 3 hand both arguments to ModulesKt without the checkNotNullParameter
        // calls that the other branches make.
        return ModulesKt.provideSearchRemoteSource(
                (Scope) obj, (ParametersHolder) obj2);
      case 3:
        return ModulesKt.provideExternalRemoteSource(
                (Scope) obj, (ParametersHolder) obj2);
      case 4:
        Scope koinScope2 = (Scope) obj;
        ParametersHolder it3 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope2, "$this$single");
        Intrinsics.checkNotNullParameter(it3, "it");
        // Nothing is built here: the scope and parameters are only checked, and the result is
        // whatever Services.INSTANCE returns at the time of the call.
        return Services.INSTANCE.getAppService();
      case 5:
        Scope koinScope3 = (Scope) obj;
        ParametersHolder it4 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope3, "$this$single");
        Intrinsics.checkNotNullParameter(it4, "it");
        // The CredentialsProvider is resolved by class alone and passed along with the Android
        // context taken from Koin.
        Context androidContext = ModuleExtKt.androidContext(koinScope3);
        return new CredentialStore(
                androidContext,
                (CredentialsProvider)
                        koinScope3.get(
                                Reflection.getOrCreateKotlinClass(
                                        CredentialsProvider.class),
                                null,
                                null));
      case 6:
        Scope koinScope4 = (Scope) obj;
        ParametersHolder it5 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope4, "$this$single");
        Intrinsics.checkNotNullParameter(it5, "it");
        Context androidContext2 = ModuleExtKt.androidContext(koinScope4);
        // Hands out the ContentResolver of the Koin Android context, so code that resolves
        // ContentResolver needs no Context of its own.
        ContentResolver contentResolver = androidContext2.getContentResolver();
        return contentResolver;
      case 7:
        Scope koinScope5 = (Scope) obj;
        ParametersHolder it6 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope5, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it6, "it");
        // DeleteImageFileDataUseCase is resolved from the container rather than built here;
        // AppModuleDefinitions branch 0 is where one is constructed, together with its attachments
        // storage.
        return new ImageViewModel(
                (CachingSubmissionRepository)
                        koinScope5.get(
                                Reflection.getOrCreateKotlinClass(
                                        CachingSubmissionRepository.class),
                                null,
                                null),
                (SessionStore)
                        koinScope5.get(
                                Reflection.getOrCreateKotlinClass(
                                        SessionStore.class),
                                null,
                                null),
                (DeleteImageFileDataUseCase)
                        koinScope5.get(
                                Reflection.getOrCreateKotlinClass(
                                        DeleteImageFileDataUseCase.class),
                                null,
                                null));
      case 8:
        Scope koinScope6 = (Scope) obj;
        ParametersHolder it7 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope6, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it7, "it");
        // Two unqualified repository lookups, the caching submission repository first and the
        // search contract second, matching the constructor order.
        return new SearchResultViewModel(
                (CachingSubmissionRepository)
                        koinScope6.get(
                                Reflection.getOrCreateKotlinClass(
                                        CachingSubmissionRepository.class),
                                null,
                                null),
                (SubmissionSearchRepositoryContract)
                        koinScope6.get(
                                Reflection.getOrCreateKotlinClass(
                                        SubmissionSearchRepositoryContract.class),
                                null,
                                null));
      case 9:
        Scope koinScope7 = (Scope) obj;
        ParametersHolder it8 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope7, "$this$single");
        Intrinsics.checkNotNullParameter(it8, "it");
        // Resolves the same three types, in the same order, as the SubmissionLiveDataLoader branch
        // in AppModuleDefinitions.
        return new SubmissionListSyncer(
                (SubmissionRepository)
                        koinScope7.get(
                                Reflection.getOrCreateKotlinClass(SubmissionRepository.class),
                                null,
                                null),
                (StructureRepository)
                        koinScope7.get(
                                Reflection.getOrCreateKotlinClass(StructureRepository.class),
                                null,
                                null),
                (SessionManager)
                        koinScope7.get(
                                Reflection.getOrCreateKotlinClass(SessionManager.class),
                                null,
                                null));
      case 10:
        Scope koinScope8 = (Scope) obj;
        ParametersHolder it9 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope8, "$this$single");
        Intrinsics.checkNotNullParameter(it9, "it");
        // A single unqualified DerivedInfoBuilder lookup supplies the factory.
        return new SubmissionViewFactory(
                (DerivedInfoBuilder)
                        koinScope8.get(
                                Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class),
                                null,
                                null));
      case 11:
        Scope koinScope9 = (Scope) obj;
        ParametersHolder it10 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope9, "$this$single");
        Intrinsics.checkNotNullParameter(it10, "it");
        // The PreferenceStore is the session_storage binding. LogSink here is the serialization
        // type imported above, not tracing.LogSink, which FeatureModuleDefinitions resolves
        // separately.
        return new SessionPreferences(
                (PreferenceStore)
                        koinScope9.get(
                                Reflection.getOrCreateKotlinClass(PreferenceStore.class),
                                new StringQualifier("session_storage"),
                                null),
                (LogSink)
                        koinScope9.get(
                                Reflection.getOrCreateKotlinClass(LogSink.class),
                                null,
                                null));
      case 12:
        Scope koinScope10 = (Scope) obj;
        ParametersHolder it11 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope10, "$this$single");
        Intrinsics.checkNotNullParameter(it11, "it");
        // Passes the StructuresDatabase binding straight into the repository.
        return new ListRepository(
                (StructuresDatabase)
                        koinScope10.get(
                                Reflection.getOrCreateKotlinClass(StructuresDatabase.class),
                                null,
                                null));
      case 13:
        Scope koinScope11 = (Scope) obj;
        ParametersHolder it12 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope11, "$this$single");
        Intrinsics.checkNotNullParameter(it12, "it");
        // The demo database is created anew; the regular one is shared once created
        if (((SessionStore)
                        koinScope11.get(
                                Reflection.getOrCreateKotlinClass(SessionStore.class),
                                null,
                                null))
                .isVerified()) {
          // The SessionStore tested above is the serialization one from the scope, while the
          // static field used below belongs to the separate class app.session2.SessionStore. On
          // this demo path that static field is neither read nor written, so each invocation that
          // takes this path creates a new database.
          Context androidContext3 = ModuleExtKt.androidContext(koinScope11);
          return SessionUsersDatabase.Companion.createDbForDemo(androidContext3);
        }
        // Lazy sharing: only a call that finds the field null creates a database, and later calls
        // on this path, from any instance, return the stored one. Example: the first call creates
        // and stores D, and the second call returns D.
        if (app.session2.SessionStore.database == null) {
          Context androidContext4 = ModuleExtKt.androidContext(koinScope11);
          app.session2.SessionStore.database =
                  SessionUsersDatabase.Companion.createDb(androidContext4);
        }
        // The field is read again after the possible assignment, so the caller gets the value it
        // holds at that moment.
        return app.session2.SessionStore.database;
      case 14:
        Scope koinScope12 = (Scope) obj;
        ParametersHolder it13 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope12, "$this$single");
        Intrinsics.checkNotNullParameter(it13, "it");
        // Wraps the app_storage PreferenceStore, a separate binding from the session_storage one
        // used by branch 11.
        return new AppVersionPrefs(
                (PreferenceStore)
                        koinScope12.get(
                                Reflection.getOrCreateKotlinClass(PreferenceStore.class),
                                new StringQualifier("app_storage"),
                                null));
      // Covers classId 15 and every other value not matched above. The $this$viewModel check shows
      // this is a viewModel definition.
      default:
        Scope koinScope13 = (Scope) obj;
        ParametersHolder it14 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope13, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it14, "it");
        // The caching submission repository comes first, then FileResolverHolder, both resolved
        // without a qualifier.
        return new PlansViewModel(
                (CachingSubmissionRepository)
                        koinScope13.get(
                                Reflection.getOrCreateKotlinClass(
                                        CachingSubmissionRepository.class),
                                null,
                                null),
                (FileResolverHolder)
                        koinScope13.get(
                                Reflection.getOrCreateKotlinClass(
                                        FileResolverHolder.class),
                                null,
                                null));
    }
  }
}
