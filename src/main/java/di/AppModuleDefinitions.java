/*
 * Supplies objects for a Koin container through one Function2 class, where the int classId chosen
 * at construction decides which object invoke returns. Most branches take a Koin Scope and a
 * ParametersHolder, null-check both, resolve their dependencies from the scope by Kotlin class,
 * and construct one new object. Where several bindings share a type, as FileStorage does, the
 * lookup adds a StringQualifier. Branch 1 instead acts as a fold step over coroutine context
 * elements, and branches 2 and 3 delegate to ModulesKt. The instance holds no state besides
 * classId, so invoke can be called any number of times.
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

import kotlinx.coroutines.CopyableThreadContextElement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;


import serialization.SessionStore;

import tracing.NoOpTraceListener;


import io.noties.markwon.Markwon;

public final class AppModuleDefinitions implements Function2 {
  /**
   * Read only by the switch in invoke. Values 0 to 12 have their own case, and every other value,
   * negative ones included, reaches the default branch.
   */
  public final int classId;

  public AppModuleDefinitions(int i) {
    this.classId = i;
  }

  /**
   * Both arguments arrive as Object and each branch casts them, so a wrong type fails with
   * ClassCastException before any lookup. In branches that call checkNotNullParameter, a null
   * argument throws NullPointerException whose message carries the given name. The names
   * $this$single and $this$viewModel tell which Koin DSL receiver the branch was written for.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        Scope koinScope = (Scope) obj;
        ParametersHolder definitionParameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Java evaluates the three lookups left to right before the constructor runs, so if any
        // binding cannot be resolved, no use case is built. The FileStorage lookup uses the
        // attachments_storage qualifier and so gets that named binding, not an unqualified
        // FileStorage.
        return new DeleteImageFileDataUseCase(
                (CachingSubmissionRepository)
                        koinScope.get(
                                Reflection.getOrCreateKotlinClass(
                                        CachingSubmissionRepository.class),
                                null,
                                null),
                (SubmissionItemFetcher)
                        koinScope.get(
                                Reflection.getOrCreateKotlinClass(
                                        SubmissionItemFetcher.class),
                                null,
                                null),
                (FileStorage)
                        koinScope.get(
                                Reflection.getOrCreateKotlinClass(FileStorage.class),
                                new StringQualifier("attachments_storage"),
                                null));
      case 1:
        // This branch reads no scope. It hands one element to the first argument's plus, and the
        // cast requires that argument to be a CoroutineContext.
        kotlin.coroutines.CoroutineContext coroutineContextHolder = (kotlin.coroutines.CoroutineContext) obj;
        kotlin.coroutines.CoroutineContext.Element it = (kotlin.coroutines.CoroutineContext.Element) obj2;
        // CopyableThreadContextElement elements are added through their copyForChild() result instead of themselves
        if (it instanceof CopyableThreadContextElement) {
          // copyForChild() yields the copy meant for a child coroutine, so the element passed in
          // is not itself placed in the returned context.
          return coroutineContextHolder.plus(((CopyableThreadContextElement) it).copyForChild());
        }
        // Example: for an accumulator holding element A and a plain element B, the result is A
        // plus B. Under CoroutineContext rules, an element whose key is already present replaces
        // the old one instead of being added beside it.
        return coroutineContextHolder.plus(it);
      case 2:
        // Cases 2 and 3 pass both arguments straight to ModulesKt and make no checkNotNullParameter calls here.
        return ModulesKt.provideMapLayerRemoteSource(
                (Scope) obj, (ParametersHolder) obj2);
      case 3:
        return ModulesKt.provideTokenAuthorizationRefresher(
                (Scope) obj, (ParametersHolder) obj2);
      case 4:
        Scope koinScope2 = (Scope) obj;
        ParametersHolder it2 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope2, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Nothing new is created here: the Resources come from the Application registered with
        // Koin, and androidApplication throws if no Android application was registered.
        return ModuleExtKt.androidApplication(koinScope2).getResources();
      case 5:
        Scope koinScope3 = (Scope) obj;
        ParametersHolder it3 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope3, "$this$single");
        Intrinsics.checkNotNullParameter(it3, "it");
        // No dependencies are resolved, and each invocation constructs a fresh NoOpTraceListener.
        // Whether callers share one depends on how the definition is registered.
        return new NoOpTraceListener();
      case 6:
        Scope koinScope4 = (Scope) obj;
        ParametersHolder it4 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope4, "$this$single");
        Intrinsics.checkNotNullParameter(it4, "it");
        FieldViewFactory fieldViewFactory =
                (FieldViewFactory)
                        koinScope4.get(
                                Reflection.getOrCreateKotlinClass(FieldViewFactory.class),
                                null,
                                null);
        // The resolved FieldViewFactory, looked up without a qualifier, is the only constructor
        // argument.
        return new SearchEditorState(fieldViewFactory);
      case 7:
        Scope koinScope5 = (Scope) obj;
        ParametersHolder it5 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope5, "$this$single");
        Intrinsics.checkNotNullParameter(it5, "it");
        // The three unqualified lookups follow constructor order: submission repository, structure
        // repository, session manager. DataModuleDefinitions branch 9 builds its
        // SubmissionListSyncer from the same three types.
        return new SubmissionLiveDataLoader(
                (SubmissionRepository)
                        koinScope5.get(
                                Reflection.getOrCreateKotlinClass(SubmissionRepository.class),
                                null,
                                null),
                (StructureRepository)
                        koinScope5.get(
                                Reflection.getOrCreateKotlinClass(StructureRepository.class),
                                null,
                                null),
                (SessionManager)
                        koinScope5.get(
                                Reflection.getOrCreateKotlinClass(SessionManager.class),
                                null,
                                null));
      case 8:
        Scope koinScope6 = (Scope) obj;
        ParametersHolder it6 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope6, "$this$single");
        Intrinsics.checkNotNullParameter(it6, "it");
        // androidContext resolves the Context given to Koin at startup and throws if none was
        // given, before Markwon is reached.
        Context androidContext = ModuleExtKt.androidContext(koinScope6);
        // Markwon.create: the builder and create() each add a CorePlugin before build().
        return Markwon.create(androidContext);
      case 9:
        Scope koinScope7 = (Scope) obj;
        ParametersHolder it7 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope7, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it7, "it");
        // Lookup order matches the constructor: copier, relation sync, pair builder. None of the
        // three uses a qualifier.
        return new SubmissionStatusViewModel(
                (SubmissionCopier)
                        koinScope7.get(
                                Reflection.getOrCreateKotlinClass(SubmissionCopier.class),
                                null,
                                null),
                (SubmissionRelationSync)
                        koinScope7.get(
                                Reflection.getOrCreateKotlinClass(
                                        SubmissionRelationSync.class),
                                null,
                                null),
                (SubmissionPairBuilder)
                        koinScope7.get(
                                Reflection.getOrCreateKotlinClass(
                                        SubmissionPairBuilder.class),
                                null,
                                null));
      case 10:
        Scope koinScope8 = (Scope) obj;
        ParametersHolder it8 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope8, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it8, "it");
        // The view model receives only the SessionManager, resolved without a qualifier.
        return new PasscodePickerViewModel(
                (SessionManager)
                        koinScope8.get(
                                Reflection.getOrCreateKotlinClass(SessionManager.class),
                                null,
                                null));
      case 11:
        Scope koinScope9 = (Scope) obj;
        ParametersHolder it9 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope9, "$this$single");
        Intrinsics.checkNotNullParameter(it9, "it");
        // Wraps the StructuresDatabase binding; DataModuleDefinitions branch 12 hands the same
        // type to ListRepository.
        return new SubmissionsViewRoomSource(
                (StructuresDatabase)
                        koinScope9.get(
                                Reflection.getOrCreateKotlinClass(StructuresDatabase.class),
                                null,
                                null));
      case 12:
        Scope koinScope10 = (Scope) obj;
        ParametersHolder it10 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope10, "$this$single");
        Intrinsics.checkNotNullParameter(it10, "it");
        Context androidContext2 = ModuleExtKt.androidContext(koinScope10);
        // Two FileStorage bindings share one type and differ only by qualifier. db_dump_storage is
        // resolved first and goes in as the second argument, and database_storage goes third.
        // Swapping the qualifiers would still compile but would swap the storages the importer
        // receives.
        FileStorage fileStorage =
                (FileStorage)
                        koinScope10.get(
                                Reflection.getOrCreateKotlinClass(FileStorage.class),
                                new StringQualifier("db_dump_storage"),
                                null);
        // The context comes first, then the two storages, then the SessionManager and the
        // serialization SessionStore, each of the last two resolved by class alone.
        return new DatabaseDumpImporter(
                androidContext2,
                fileStorage,
                (FileStorage)
                        koinScope10.get(
                                Reflection.getOrCreateKotlinClass(FileStorage.class),
                                new StringQualifier("database_storage"),
                                null),
                (SessionManager)
                        koinScope10.get(
                                Reflection.getOrCreateKotlinClass(SessionManager.class),
                                null,
                                null),
                (SessionStore)
                        koinScope10.get(
                                Reflection.getOrCreateKotlinClass(SessionStore.class),
                                null,
                                null));
      // Reached by classId 13 and by any value without its own case above.
      default:
        Scope koinScope11 = (Scope) obj;
        ParametersHolder it11 = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope11, "$this$single");
        Intrinsics.checkNotNullParameter(it11, "it");
        Context androidContext3 = ModuleExtKt.androidContext(koinScope11);
        // Unlike the qualified PreferenceStore lookups elsewhere in this package, this branch
        // constructs its store directly, naming it with the literal submission_storage.
        return new PreferenceStore(androidContext3, "submission_storage");
    }
  }
}
