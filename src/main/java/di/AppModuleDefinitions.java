package di;

import app.auth2.FileStorage;

import app.auth2.SessionManager;

import app.data.local.SubmissionsViewRoomSource;

import app.data.repository.StructureRepository;

import app.structure.CachingSubmissionRepository;

import repository.SubmissionRepository;

import app.submission.filter.SubmissionItemFetcher;

import app.submission.relation.SubmissionCopier;

import app.submission.relation.SubmissionRelationSync;

import app.submission.ui.SubmissionStatusViewModel;

import submissions.derivedinfo.SubmissionPairBuilder;

import app.submissions.usecase.SubmissionLiveDataLoader;

import app.submissions.usecase2.DeleteImageFileDataUseCase;

import android.content.Context;

import com.elvotia.air.api.ModulesKt;

import com.elvotia.air.database.room.structures.StructuresDatabase;

import com.elvotia.air.editor.search.editor.SearchEditorState;

import com.elvotia.air.login.passcodepicker.PasscodePickerViewModel;

import database.io.DatabaseDumpImporter;

import database.io.PreferenceStore;

import editor.fields.FieldViewFactory;

import Jc.s_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import ob.k;
import ob.z_2;

import serialization.SessionStore;

import tracing.NoOpTraceListener;

import ua.m_2;

import ta.d_2;

/**
 * One Function2 serves every definition in this module; classId picks which object invoke builds.
 * Any classId other than 0 to 12, negatives included, falls to the default branch and yields the
 * submission_storage PreferenceStore. Renumbering the cases therefore changes what already
 * constructed instances return.
 */
public final class AppModuleDefinitions implements Function2 {
  public final int classId;

  public AppModuleDefinitions(int i) {
    this.classId = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        Zd.a_2 koinScope = (Zd.a_2) obj;
        Wd.a_2 definitionParameters = (Wd.a_2) obj2;
        k.f(koinScope, "$this$single");
        k.f(definitionParameters, "it");
        // The three lookups run in argument order. The FileStorage is the one requested with
        // "attachments_storage", the same string used for FileStorage by CustomAppFileResolver,
        // DumpFileManager and ListItemImageLoader.
        return new DeleteImageFileDataUseCase(
                (CachingSubmissionRepository)
                        koinScope.a(
                                z_2.a.b(
                                        CachingSubmissionRepository.class),
                                null,
                                null),
                (SubmissionItemFetcher)
                        koinScope.a(
                                z_2.a.b(
                                        SubmissionItemFetcher.class),
                                null,
                                null),
                (FileStorage)
                        koinScope.a(
                                z_2.a.b(FileStorage.class),
                                new Xd.a_2("attachments_storage"),
                                null));
      case 1:
        // This branch reads no scope. It hands one element to the first argument's Q0, and the
        // cast requires that argument to be an eb.f_2.
        eb.f_2 coroutineContextHolder = (eb.f_2) obj;
        eb.f_2.a_2 it = (eb.f_2.a_2) obj2;
        // s_2 elements are added through their v0() result instead of themselves
        if (it instanceof s_2) {
          return coroutineContextHolder.Q0(((s_2) it).v0());
        }
        return coroutineContextHolder.Q0(it);
      case 2:
        // Cases 2 and 3 pass both arguments straight to ModulesKt and make no k.f calls here.
        return ModulesKt.provideMapLayerRemoteSource(
                (Zd.a_2) obj, (Wd.a_2) obj2);
      case 3:
        return ModulesKt.provideTokenAuthorizationRefresher(
                (Zd.a_2) obj, (Wd.a_2) obj2);
      case 4:
        Zd.a_2 koinScope2 = (Zd.a_2) obj;
        Wd.a_2 it2 = (Wd.a_2) obj2;
        k.f(koinScope2, "$this$single");
        k.f(it2, "it");
        // Resources are fetched again from the scope's application each time this branch runs;
        // nothing is cached in this class.
        return A.a_2.b(koinScope2).getResources();
      case 5:
        Zd.a_2 koinScope3 = (Zd.a_2) obj;
        Wd.a_2 it3 = (Wd.a_2) obj2;
        k.f(koinScope3, "$this$single");
        k.f(it3, "it");
        return new NoOpTraceListener();
      case 6:
        Zd.a_2 koinScope4 = (Zd.a_2) obj;
        Wd.a_2 it4 = (Wd.a_2) obj2;
        k.f(koinScope4, "$this$single");
        k.f(it4, "it");
        FieldViewFactory fieldViewFactory =
                (FieldViewFactory)
                        koinScope4.a(
                                z_2.a.b(FieldViewFactory.class),
                                null,
                                null);
        return new SearchEditorState(fieldViewFactory);
      case 7:
        Zd.a_2 koinScope5 = (Zd.a_2) obj;
        Wd.a_2 it5 = (Wd.a_2) obj2;
        k.f(koinScope5, "$this$single");
        k.f(it5, "it");
        return new SubmissionLiveDataLoader(
                (SubmissionRepository)
                        koinScope5.a(
                                z_2.a.b(SubmissionRepository.class),
                                null,
                                null),
                (StructureRepository)
                        koinScope5.a(
                                z_2.a.b(StructureRepository.class),
                                null,
                                null),
                (SessionManager)
                        koinScope5.a(
                                z_2.a.b(SessionManager.class),
                                null,
                                null));
      case 8:
        Zd.a_2 koinScope6 = (Zd.a_2) obj;
        Wd.a_2 it6 = (Wd.a_2) obj2;
        k.f(koinScope6, "$this$single");
        k.f(it6, "it");
        Context androidContext = A.a_2.c(koinScope6);
        // Two separate m_2 objects are added, so b gains two entries, and both are added before
        // a() is called.
        d_2 imageLoaderBuilder = new d_2(androidContext);
        m_2 component = new m_2();
        ArrayList arrayList = imageLoaderBuilder.b;
        arrayList.add(component);
        arrayList.add(new m_2());
        return imageLoaderBuilder.a();
      case 9:
        Zd.a_2 koinScope7 = (Zd.a_2) obj;
        Wd.a_2 it7 = (Wd.a_2) obj2;
        k.f(koinScope7, "$this$viewModel");
        k.f(it7, "it");
        return new SubmissionStatusViewModel(
                (SubmissionCopier)
                        koinScope7.a(
                                z_2.a.b(SubmissionCopier.class),
                                null,
                                null),
                (SubmissionRelationSync)
                        koinScope7.a(
                                z_2.a.b(
                                        SubmissionRelationSync.class),
                                null,
                                null),
                (SubmissionPairBuilder)
                        koinScope7.a(
                                z_2.a.b(
                                        SubmissionPairBuilder.class),
                                null,
                                null));
      case 10:
        Zd.a_2 koinScope8 = (Zd.a_2) obj;
        Wd.a_2 it8 = (Wd.a_2) obj2;
        k.f(koinScope8, "$this$viewModel");
        k.f(it8, "it");
        return new PasscodePickerViewModel(
                (SessionManager)
                        koinScope8.a(
                                z_2.a.b(SessionManager.class),
                                null,
                                null));
      case 11:
        Zd.a_2 koinScope9 = (Zd.a_2) obj;
        Wd.a_2 it9 = (Wd.a_2) obj2;
        k.f(koinScope9, "$this$single");
        k.f(it9, "it");
        return new SubmissionsViewRoomSource(
                (StructuresDatabase)
                        koinScope9.a(
                                z_2.a.b(StructuresDatabase.class),
                                null,
                                null));
      case 12:
        Zd.a_2 koinScope10 = (Zd.a_2) obj;
        Wd.a_2 it10 = (Wd.a_2) obj2;
        k.f(koinScope10, "$this$single");
        k.f(it10, "it");
        Context androidContext2 = A.a_2.c(koinScope10);
        // The db_dump_storage FileStorage is passed as the second constructor argument and the
        // database_storage one as the third. Swapping the two strings swaps which storage each
        // parameter receives.
        FileStorage fileStorage =
                (FileStorage)
                        koinScope10.a(
                                z_2.a.b(FileStorage.class),
                                new Xd.a_2("db_dump_storage"),
                                null);
        return new DatabaseDumpImporter(
                androidContext2,
                fileStorage,
                (FileStorage)
                        koinScope10.a(
                                z_2.a.b(FileStorage.class),
                                new Xd.a_2("database_storage"),
                                null),
                (SessionManager)
                        koinScope10.a(
                                z_2.a.b(SessionManager.class),
                                null,
                                null),
                (SessionStore)
                        koinScope10.a(
                                z_2.a.b(SessionStore.class),
                                null,
                                null));
      default:
        Zd.a_2 koinScope11 = (Zd.a_2) obj;
        Wd.a_2 it11 = (Wd.a_2) obj2;
        k.f(koinScope11, "$this$single");
        k.f(it11, "it");
        // Only classId values outside 0 to 12 reach this branch.
        Context androidContext3 = A.a_2.c(koinScope11);
        return new PreferenceStore(androidContext3, "submission_storage");
    }
  }
}
