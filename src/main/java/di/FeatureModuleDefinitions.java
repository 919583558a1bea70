package di;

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

import app.search.relation.SearchRelationLocationResolver;

import app.session.Services;

import app.structure.CachingStructureRepository;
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

import Jc.v0_2;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

import ob.k;
import ob.z_2;

import app.editor.search.SubmissionSearchViewModel;

import repository.SubmissionSearchRepositoryContract;

import search.SearchPair;

import serialization.LogSink;
import serialization.NoOpRecordStore;
import serialization.RecordStore;

import tracing.TraceLogSink;

/**
 * One Function2 serves every definition in this module, and classId picks the branch. Values 0 to
 * 13 have their own cases; every other value, negatives included, builds the "preferences"
 * PreferenceStore. Renumbering cases changes what existing instances return.
 */
public final class FeatureModuleDefinitions implements Function2 {
  public final int classId;

  public FeatureModuleDefinitions(int i) {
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
        // This FileStorage lookup uses "attachments_storage", the same string as DumpFileManager's
        // second storage below.
        return new CustomAppFileResolver(
                (CustomAppRemoteSource)
                        koinScope.a(
                                z_2.a.b(
                                        CustomAppRemoteSource.class),
                                null,
                                null),
                (ConnectedSessionManager)
                        koinScope.a(
                                z_2.a.b(
                                        ConnectedSessionManager.class),
                                null,
                                null),
                (FileStorage)
                        koinScope.a(
                                z_2.a.b(FileStorage.class),
                                new Xd.a_2("attachments_storage"),
                                null));
      case 1:
        // The accumulator is any Object. An Integer continues the count, and anything else, null
        // included, is read as 1. Starting from 0, the first v0_2 element returns itself, the next
        // one sees a non-Integer and returns 2, and the one after that returns 3. Starting from 5,
        // one v0_2 element gives 6. Elements that are not v0_2 leave the accumulator unchanged.
        int intValue;
        Object acc = obj;
        eb.f_2.a_2 it2 = (eb.f_2.a_2) obj2;
        // Counts v0_2 elements; a count of zero yields the element itself
        if (!(it2 instanceof v0_2)) {
          return acc;
        }
        Integer num = acc instanceof Integer ? (Integer) acc : null;
        if (num != null) {
          intValue = num.intValue();
        } else {
          intValue = 1;
        }
        // Zero is the only count that is replaced by the element itself instead of being
        // incremented.
        if (intValue == 0) {
          return it2;
        }
        return Integer.valueOf(intValue + 1);
      case 2:
        return ModulesKt.provideDemoUser(
                (Zd.a_2) obj, (Wd.a_2) obj2);
      case 3:
        return ModulesKt.provideUserInfoRemoteSource(
                (Zd.a_2) obj, (Wd.a_2) obj2);
      case 4:
        Zd.a_2 koinScope2 = (Zd.a_2) obj;
        Wd.a_2 it3 = (Wd.a_2) obj2;
        k.f(koinScope2, "$this$single");
        k.f(it3, "it");
        Services services = Services.instance;
        // Settings come from the static Services holder, not from the scope, so this definition
        // does not depend on other registrations.
        return Services.getSettings();
      case 5:
        Zd.a_2 koinScope3 = (Zd.a_2) obj;
        Wd.a_2 it4 = (Wd.a_2) obj2;
        k.f(koinScope3, "$this$single");
        k.f(it4, "it");
        return new NoOpRecordStore();
      case 6:
        Zd.a_2 koinScope4 = (Zd.a_2) obj;
        Wd.a_2 it5 = (Wd.a_2) obj2;
        k.f(koinScope4, "$this$single");
        k.f(it5, "it");
        Application androidApplication = A.a_2.b(koinScope4);
        // Thirteen constructor arguments are matched by position. Several share related roles,
        // such as the two log sinks and the submission and task repositories, so the order must
        // track the constructor's parameter list exactly.
        return new BackgroundSyncCoordinator(
                androidApplication,
                (CachingSubmissionRepository)
                        koinScope4.a(
                                z_2.a.b(
                                        CachingSubmissionRepository.class),
                                null,
                                null),
                (SubmissionUpdater)
                        koinScope4.a(
                                z_2.a.b(SubmissionUpdater.class),
                                null,
                                null),
                (TaskSyncRepository)
                        koinScope4.a(
                                z_2.a.b(TaskSyncRepository.class),
                                null,
                                null),
                (SubmissionProcessor)
                        koinScope4.a(
                                z_2.a.b(
                                        SubmissionProcessor.class),
                                null,
                                null),
                (ListItemSyncer)
                        koinScope4.a(
                                z_2.a.b(ListItemSyncer.class),
                                null,
                                null),
                (SubmissionFilesUpdater)
                        koinScope4.a(
                                z_2.a.b(
                                        SubmissionFilesUpdater.class),
                                null,
                                null),
                (AssignedSubmissionChecker)
                        koinScope4.a(
                                z_2.a.b(
                                        AssignedSubmissionChecker.class),
                                null,
                                null),
                (SessionManager)
                        koinScope4.a(
                                z_2.a.b(SessionManager.class),
                                null,
                                null),
                (AppUserRepository)
                        koinScope4.a(
                                z_2.a.b(
                                        AppUserRepository.class),
                                null,
                                null),
                (SessionUserStateUseCase)
                        koinScope4.a(
                                z_2.a.b(
                                        SessionUserStateUseCase.class),
                                null,
                                null),
                (TraceLogSink)
                        koinScope4.a(
                                z_2.a.b(
                                        TraceLogSink.class),
                                null,
                                null),
                (LogSink)
                        koinScope4.a(
                                z_2.a.b(
                                        LogSink.class),
                                null,
                                null));
      case 7:
        Zd.a_2 koinScope5 = (Zd.a_2) obj;
        Wd.a_2 it6 = (Wd.a_2) obj2;
        // This branch and cases 10 and 12 label their scope "$this$factory", while the others use
        // "$this$single" or "$this$viewModel".
        k.f(koinScope5, "$this$factory");
        k.f(it6, "it");
        // RecordStore is requested without a string. Case 5 builds a NoOpRecordStore, so what this
        // lookup returns depends on how case 5 is registered.
        return new EditorSubmissionLoader(
                (CachingStructureRepository)
                        koinScope5.a(
                                z_2.a.b(
                                        CachingStructureRepository.class),
                                null,
                                null),
                (CachingSubmissionRepository)
                        koinScope5.a(
                                z_2.a.b(
                                        CachingSubmissionRepository.class),
                                null,
                                null),
                (AppUserRepository)
                        koinScope5.a(
                                z_2.a.b(
                                        AppUserRepository.class),
                                null,
                                null),
                (RecordStore)
                        koinScope5.a(
                                z_2.a.b(RecordStore.class),
                                null,
                                null),
                (ListItemRepository)
                        koinScope5.a(
                                z_2.a.b(
                                        ListItemRepository.class),
                                null,
                                null),
                (ListItemSerializer)
                        koinScope5.a(
                                z_2.a.b(
                                        ListItemSerializer.class),
                                null,
                                null),
                (AutomatismRunner)
                        koinScope5.a(
                                z_2.a.b(
                                        AutomatismRunner.class),
                                null,
                                null));
      case 8:
        Zd.a_2 koinScope6 = (Zd.a_2) obj;
        Wd.a_2 it7 = (Wd.a_2) obj2;
        k.f(koinScope6, "$this$viewModel");
        k.f(it7, "it");
        return new SubmissionSearchViewModel(
                (CachingStructureRepository)
                        koinScope6.a(
                                z_2.a.b(
                                        CachingStructureRepository.class),
                                null,
                                null),
                (SubmissionSearchRepositoryContract)
                        koinScope6.a(
                                z_2.a.b(
                                        SubmissionSearchRepositoryContract.class),
                                null,
                                null),
                (SearchPair)
                        koinScope6.a(
                                z_2.a.b(SearchPair.class),
                                null,
                                null));
      case 9:
        Zd.a_2 koinScope7 = (Zd.a_2) obj;
        Wd.a_2 it8 = (Wd.a_2) obj2;
        k.f(koinScope7, "$this$single");
        k.f(it8, "it");
        Context androidContext = A.a_2.c(koinScope7);
        // The default Locale is read once, when the Geocoder is created. A later change of the
        // device locale does not reach this instance.
        return new Geocoder(androidContext, Locale.getDefault());
      case 10:
        Zd.a_2 koinScope8 = (Zd.a_2) obj;
        Wd.a_2 it9 = (Wd.a_2) obj2;
        k.f(koinScope8, "$this$factory");
        k.f(it9, "it");
        return new SearchRelationLocationResolver(
                (CachingStructureRepository)
                        koinScope8.a(
                                z_2.a.b(
                                        CachingStructureRepository.class),
                                null,
                                null),
                (CachingSubmissionRepository)
                        koinScope8.a(
                                z_2.a.b(
                                        CachingSubmissionRepository.class),
                                null,
                                null));
      case 11:
        Zd.a_2 koinScope9 = (Zd.a_2) obj;
        Wd.a_2 it10 = (Wd.a_2) obj2;
        k.f(koinScope9, "$this$viewModel");
        k.f(it10, "it");
        return new DrawingViewModel();
      case 12:
        Zd.a_2 koinScope10 = (Zd.a_2) obj;
        Wd.a_2 it11 = (Wd.a_2) obj2;
        k.f(koinScope10, "$this$factory");
        k.f(it11, "it");
        // SyncPrefs reads the PreferenceStore requested with "user_storage". That store is
        // distinct by name from the "preferences" store built in the default branch.
        return new SyncPrefs(
                (PreferenceStore)
                        koinScope10.a(
                                z_2.a.b(PreferenceStore.class),
                                new Xd.a_2("user_storage"),
                                null));
      case 13:
        Zd.a_2 koinScope11 = (Zd.a_2) obj;
        Wd.a_2 it12 = (Wd.a_2) obj2;
        k.f(koinScope11, "$this$single");
        k.f(it12, "it");
        // The db_dump_storage FileStorage comes first and the attachments_storage one second.
        // Swapping the strings swaps which storage each parameter receives.
        return new DumpFileManager(
                (FileStorage)
                        koinScope11.a(
                                z_2.a.b(FileStorage.class),
                                new Xd.a_2("db_dump_storage"),
                                null),
                (FileStorage)
                        koinScope11.a(
                                z_2.a.b(FileStorage.class),
                                new Xd.a_2("attachments_storage"),
                                null));
      default:
        Zd.a_2 koinScope12 = (Zd.a_2) obj;
        Wd.a_2 it13 = (Wd.a_2) obj2;
        k.f(koinScope12, "$this$single");
        k.f(it13, "it");
        // Only classId values outside 0 to 13 reach this branch.
        Context androidContext2 = A.a_2.c(koinScope12);
        return new PreferenceStore(androidContext2, "preferences");
    }
  }
}
