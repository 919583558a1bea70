/*
 * Provides a third set of Koin definitions through one Function2 class whose fixed classId selects
 * what invoke returns from a Scope and a ParametersHolder. Most branches null-check both
 * arguments, resolve dependencies by Kotlin class and, for the shared FileStorage and
 * PreferenceStore types, by StringQualifier, then build one object. Their check names show single,
 * factory and viewModel definitions side by side. Branch 1 is a fold step that counts
 * ThreadContextElement elements in a coroutine context, and branches 2 and 3 delegate to
 * ModulesKt.
 */
package di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;

import app.torveria.continuations.AutomatismRunner;

import app.auth.SessionUserStateUseCase;

import app.auth2.ConnectedSessionManager;
import app.auth2.FileStorage;
import app.auth2.SessionManager;

import app.background.BackgroundSyncCoordinator;

import app.customapp.CustomAppFileResolver;

import app.data.repository.AppUserRepository;
import app.data.repository.ListItemRepository;

import app.editor.EditorSubmissionLoader;

import app.lists.ListItemSerializer;

import app.lists.ListItemSyncer;

import app.prefs.SyncPrefs;

import editor.submissions.map.SubmissionLocationResolver;

import app.session.Services;

import app.structure.StructureRepository;
import app.structure.CachingSubmissionRepository;

import app.submission.filter.SubmissionFilesUpdater;

import app.submission.filter.SubmissionUpdater;

import app.submission.filter.TaskSyncRepository;

import submissions.derivedinfo.AssignedSubmissionChecker;

import app.submission2.SubmissionProcessor;

import android.app.Application;
import android.content.Context;
import android.location.Geocoder;

import com.elvotia.air.api.ModulesKt;
import com.elvotia.air.core.definitions.remote.CustomAppRemoteSource;

import database.io.DumpFileManager;
import database.io.PreferenceStore;

import editor.drawing.DrawingViewModel;

import kotlinx.coroutines.ThreadContextElement;

import java.util.Locale;

import kotlin.jvm.functions.Function2;


import app.editor.search.SubmissionSearchViewModel;

import repository.SubmissionSearchRepositoryContract;

import search.SearchPair;

import serialization.LogSink;
import serialization.NoOpRecordStore;
import serialization.RecordStore;


public final class FeatureModuleDefinitions implements Function2 {
  /**
   * Set once by the constructor. Cases 0 to 13 are explicit, and any other value, 14 or negative
   * alike, runs the default branch.
   */
  public final int classId;

  public FeatureModuleDefinitions(int i) {
    this.classId = i;
  }

  /**
   * A mismatched argument type fails at the branch's cast with ClassCastException. A null scope or
   * holder fails in checkNotNullParameter with NullPointerException, and the name passed
   * ($this$single, $this$factory or $this$viewModel) tells the Koin builder kind.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        Scope koinScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The attachments_storage qualifier picks that FileStorage binding, while the remote
        // source and ConnectedSessionManager are resolved by class alone. All three are resolved
        // before the constructor runs.
        return new CustomAppFileResolver(
                (CustomAppRemoteSource)
                        koinScope.get(
                                Reflection.getOrCreateKotlinClass(
                                        CustomAppRemoteSource.class),
                                null,
                                null),
                (ConnectedSessionManager)
                        koinScope.get(
                                Reflection.getOrCreateKotlinClass(
                                        ConnectedSessionManager.class),
                                null,
                                null),
                (FileStorage)
                        koinScope.get(
                                Reflection.getOrCreateKotlinClass(FileStorage.class),
                                new StringQualifier("attachments_storage"),
                                null));
      case 1:
        // The accumulator is any Object. An Integer continues the count, and anything else, null
        // included, is read as 1. Starting from 0, the first ThreadContextElement element returns itself, the next
        // one sees a non-Integer and returns 2, and the one after that returns 3. Starting from 5,
        // one ThreadContextElement element gives 6. Elements that are not ThreadContextElement leave the accumulator unchanged.
        int intValue;
        // The accumulator keeps its Object type because, between steps, it can be an Integer or
        // the element returned by an earlier step.
        Object acc = obj;
        kotlin.coroutines.CoroutineContext.Element it2 = (kotlin.coroutines.CoroutineContext.Element) obj2;
        // Counts ThreadContextElement elements; a count of zero yields the element itself
        if (!(it2 instanceof ThreadContextElement)) {
          // The accumulator comes back untouched whatever its type, null included.
          return acc;
        }
        Integer num = acc instanceof Integer ? (Integer) acc : null;
        if (num != null) {
          intValue = num.intValue();
        } else {
          intValue = 1;
        }
        if (intValue == 0) {
          return it2;
        }
        // The count has no bound check, so an accumulator of Integer.MAX_VALUE would wrap the sum
        // to Integer.MIN_VALUE.
        return Integer.valueOf(intValue + 1);
      case 2:
        // Branches 2 and 3 forward both arguments to ModulesKt and skip the checkNotNullParameter
        // calls made by the other branches.
        return ModulesKt.provideDemoUser(
                (Scope) obj, (ParametersHolder) obj2);
      case 3:
        return ModulesKt.provideUserInfoRemoteSource(
                (Scope) obj, (ParametersHolder) obj2);
      case 4:
        Scope koinScope2 = (Scope) obj;
        ParametersHolder it3 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope2, "$this$single");
        Intrinsics.checkNotNullParameter(it3, "it");
        // Returns the object from the static Services.getSettings() call; this branch constructs
        // nothing.
        return Services.getSettings();
      case 5:
        Scope koinScope3 = (Scope) obj;
        ParametersHolder it4 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope3, "$this$single");
        Intrinsics.checkNotNullParameter(it4, "it");
        // Constructed with no dependencies on each invocation; the scope and parameters are only
        // null-checked.
        return new NoOpRecordStore();
      case 6:
        Scope koinScope4 = (Scope) obj;
        ParametersHolder it5 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope4, "$this$single");
        Intrinsics.checkNotNullParameter(it5, "it");
        // The Application registered with Koin is passed first, ahead of twelve resolved services.
        Application androidApplication = ModuleExtKt.androidApplication(koinScope4);
        // Twelve unqualified lookups run in constructor order. The last two are different types
        // from different packages, tracing.LogSink and then the imported serialization LogSink, so
        // each is resolved under its own class and their order is checked by the compiler.
        return new BackgroundSyncCoordinator(
                androidApplication,
                (CachingSubmissionRepository)
                        koinScope4.get(
                                Reflection.getOrCreateKotlinClass(
                                        CachingSubmissionRepository.class),
                                null,
                                null),
                (SubmissionUpdater)
                        koinScope4.get(
                                Reflection.getOrCreateKotlinClass(SubmissionUpdater.class),
                                null,
                                null),
                (TaskSyncRepository)
                        koinScope4.get(
                                Reflection.getOrCreateKotlinClass(TaskSyncRepository.class),
                                null,
                                null),
                (SubmissionProcessor)
                        koinScope4.get(
                                Reflection.getOrCreateKotlinClass(
                                        SubmissionProcessor.class),
                                null,
                                null),
                (ListItemSyncer)
                        koinScope4.get(
                                Reflection.getOrCreateKotlinClass(ListItemSyncer.class),
                                null,
                                null),
                (SubmissionFilesUpdater)
                        koinScope4.get(
                                Reflection.getOrCreateKotlinClass(
                                        SubmissionFilesUpdater.class),
                                null,
                                null),
                (AssignedSubmissionChecker)
                        koinScope4.get(
                                Reflection.getOrCreateKotlinClass(
                                        AssignedSubmissionChecker.class),
                                null,
                                null),
                (SessionManager)
                        koinScope4.get(
                                Reflection.getOrCreateKotlinClass(SessionManager.class),
                                null,
                                null),
                (AppUserRepository)
                        koinScope4.get(
                                Reflection.getOrCreateKotlinClass(
                                        AppUserRepository.class),
                                null,
                                null),
                (SessionUserStateUseCase)
                        koinScope4.get(
                                Reflection.getOrCreateKotlinClass(
                                        SessionUserStateUseCase.class),
                                null,
                                null),
                (tracing.LogSink)
                        koinScope4.get(
                                Reflection.getOrCreateKotlinClass(
                                        tracing.LogSink.class),
                                null,
                                null),
                (LogSink)
                        koinScope4.get(
                                Reflection.getOrCreateKotlinClass(
                                        LogSink.class),
                                null,
                                null));
      case 7:
        Scope koinScope5 = (Scope) obj;
        ParametersHolder it6 = (ParametersHolder) obj2;
        // $this$factory marks a factory definition. StructureRepository in this file is
        // app.structure.StructureRepository, a different class from the app.data.repository one
        // resolved in the other two files.
        Intrinsics.checkNotNullParameter(koinScope5, "$this$factory");
        Intrinsics.checkNotNullParameter(it6, "it");
        // Seven unqualified lookups are passed in constructor order, from the structure repository
        // through to the AutomatismRunner. If any one fails, the loader is not built.
        return new EditorSubmissionLoader(
                (StructureRepository)
                        koinScope5.get(
                                Reflection.getOrCreateKotlinClass(
                                        StructureRepository.class),
                                null,
                                null),
                (CachingSubmissionRepository)
                        koinScope5.get(
                                Reflection.getOrCreateKotlinClass(
                                        CachingSubmissionRepository.class),
                                null,
                                null),
                (AppUserRepository)
                        koinScope5.get(
                                Reflection.getOrCreateKotlinClass(
                                        AppUserRepository.class),
                                null,
                                null),
                (RecordStore)
                        koinScope5.get(
                                Reflection.getOrCreateKotlinClass(RecordStore.class),
                                null,
                                null),
                (ListItemRepository)
                        koinScope5.get(
                                Reflection.getOrCreateKotlinClass(
                                        ListItemRepository.class),
                                null,
                                null),
                (ListItemSerializer)
                        koinScope5.get(
                                Reflection.getOrCreateKotlinClass(
                                        ListItemSerializer.class),
                                null,
                                null),
                (AutomatismRunner)
                        koinScope5.get(
                                Reflection.getOrCreateKotlinClass(
                                        AutomatismRunner.class),
                                null,
                                null));
      case 8:
        Scope koinScope6 = (Scope) obj;
        ParametersHolder it7 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope6, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it7, "it");
        // SearchPair is resolved as a binding like the two repositories; this branch builds none
        // of them itself.
        return new SubmissionSearchViewModel(
                (StructureRepository)
                        koinScope6.get(
                                Reflection.getOrCreateKotlinClass(
                                        StructureRepository.class),
                                null,
                                null),
                (SubmissionSearchRepositoryContract)
                        koinScope6.get(
                                Reflection.getOrCreateKotlinClass(
                                        SubmissionSearchRepositoryContract.class),
                                null,
                                null),
                (SearchPair)
                        koinScope6.get(
                                Reflection.getOrCreateKotlinClass(SearchPair.class),
                                null,
                                null));
      case 9:
        Scope koinScope7 = (Scope) obj;
        ParametersHolder it8 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope7, "$this$single");
        Intrinsics.checkNotNullParameter(it8, "it");
        // Locale.getDefault() is read once, when the Geocoder is built, so a later change of the
        // default locale does not reach this instance.
        Context androidContext = ModuleExtKt.androidContext(koinScope7);
        return new Geocoder(androidContext, Locale.getDefault());
      case 10:
        Scope koinScope8 = (Scope) obj;
        ParametersHolder it9 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope8, "$this$factory");
        Intrinsics.checkNotNullParameter(it9, "it");
        // A factory definition that resolves the app.structure StructureRepository and then the
        // caching submission repository.
        return new SubmissionLocationResolver(
                (StructureRepository)
                        koinScope8.get(
                                Reflection.getOrCreateKotlinClass(
                                        StructureRepository.class),
                                null,
                                null),
                (CachingSubmissionRepository)
                        koinScope8.get(
                                Reflection.getOrCreateKotlinClass(
                                        CachingSubmissionRepository.class),
                                null,
                                null));
      case 11:
        Scope koinScope9 = (Scope) obj;
        ParametersHolder it10 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope9, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it10, "it");
        // Takes no dependencies; the scope is only null-checked.
        return new DrawingViewModel();
      case 12:
        Scope koinScope10 = (Scope) obj;
        ParametersHolder it11 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope10, "$this$factory");
        Intrinsics.checkNotNullParameter(it11, "it");
        // Reads the user_storage PreferenceStore binding, one of several PreferenceStore bindings
        // told apart by qualifier.
        return new SyncPrefs(
                (PreferenceStore)
                        koinScope10.get(
                                Reflection.getOrCreateKotlinClass(PreferenceStore.class),
                                new StringQualifier("user_storage"),
                                null));
      case 13:
        Scope koinScope11 = (Scope) obj;
        ParametersHolder it12 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope11, "$this$single");
        Intrinsics.checkNotNullParameter(it12, "it");
        // Both arguments are FileStorage, told apart only by qualifier: db_dump_storage first,
        // attachments_storage second. Swapping the qualifiers would still compile but would give
        // the manager each storage in the other's place.
        return new DumpFileManager(
                (FileStorage)
                        koinScope11.get(
                                Reflection.getOrCreateKotlinClass(FileStorage.class),
                                new StringQualifier("db_dump_storage"),
                                null),
                (FileStorage)
                        koinScope11.get(
                                Reflection.getOrCreateKotlinClass(FileStorage.class),
                                new StringQualifier("attachments_storage"),
                                null));
      // Reached by classId 14 and by any value without its own case.
      default:
        Scope koinScope12 = (Scope) obj;
        ParametersHolder it13 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope12, "$this$single");
        Intrinsics.checkNotNullParameter(it13, "it");
        Context androidContext2 = ModuleExtKt.androidContext(koinScope12);
        // Builds its PreferenceStore directly under the literal name preferences, using the
        // Context from Koin, instead of resolving one by qualifier.
        return new PreferenceStore(androidContext2, "preferences");
    }
  }
}
