/*
 * Supplies Koin definitions for filtering, migrations, settings, view models, local sources and
 * storage through one Function2 whose int index selects the branch. Definition branches cast
 * invoke's arguments to Scope and ParametersHolder, null-check them, resolve dependencies from the
 * scope and return the built object; indexes 3 to 5 pass the raw arguments to ModulesKt providers.
 * Index 2 is not a definition but a fold step over coroutine context elements. It takes a Boolean
 * accumulator and an Element and reports whether any element seen so far is a
 * CopyableThreadContextElement.
 */
package di;

import app.auth2.SessionManager;
import app.background.BackgroundManager;
import app.base.BaseSettings;
import app.concurrent.IdGenerator;
import app.data.local.CustomAppRoomLocalSource;
import app.data.repository.AppUserRepository;
import app.data.repository.ListItemRepository;
import app.fields.file.SignatureUploader;
import storage.FileCache;
import storage.StorageType;
import app.structure.CachingSubmissionRepository;
import app.structure.StructureRepository;
import app.telbenex.StructureSelectorViewModel;
import app.submission.derived.DerivedInfoBuilder;
import app.submission.filter.SubmissionFilterer;
import app.submission.filter.SubmissionItemFetcher;
import app.submission.local.SubmissionSearchRepository;
import app.ui.callbacks.StructureViewModel;
import editor.submissions.map.ClusterLiveDataHolder;
import database.io.PreferenceStore;
import tracing.NoOpLogSink;
import migrations.Migration;
import migrations.MigrationFixingStructureFieldTypeIn161;
import migrations.MigrationFixingSubmissionItemRelationIn114AndOver;
import migrations.MigrationRemovingNaNIn176;
import migrations.MigrationRemovingTaskConditions;
import migrations.PluginRegistry;
import serialization.SessionStore;
import v4.SSOWebviewViewModel;
import android.content.ContentResolver;
import android.content.Context;
import com.elvotia.air.api.ModulesKt;
import com.elvotia.air.database.room.structures.StructuresDatabase;
import com.elvotia.air.database.room.values.ValuesDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

public final class StorageDefinitions implements Function2 {
    /**
     * Values 0 to 16 have their own case; any other, such as 17 or -1, builds the
     * "db_dump_storage" FileCache in default.
     */
    public final int index;

    public StorageDefinitions(int i) {
        this.index = i;
    }

    /**
     * What obj and obj2 mean depends on the index: a Scope and a ParametersHolder for the
     * definition branches, a Boolean and a CoroutineContext.Element for index 2.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The four repositories are resolved into locals first, in this order, and Koin
                // throws at the first missing binding.
                StructureRepository structureRepository = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                ListItemRepository listItemRepository = (ListItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null);
                AppUserRepository appUserRepository = (AppUserRepository) scope.get(Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, null);
                // Arguments are passed by local name, so the constructor gets the app user
                // repository before the list item repository, whatever the lookup order above.
                return new SubmissionFilterer(structureRepository, cachingSubmissionRepository, appUserRepository, listItemRepository);
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // The element order is the order PluginRegistry receives the four migrations, and
                // a missing binding for any of them throws before the registry is built.
                Migration[] migrations = {(MigrationFixingSubmissionItemRelationIn114AndOver) scope2.get(Reflection.getOrCreateKotlinClass(MigrationFixingSubmissionItemRelationIn114AndOver.class), null, null), (MigrationFixingStructureFieldTypeIn161) scope2.get(Reflection.getOrCreateKotlinClass(MigrationFixingStructureFieldTypeIn161.class), null, null), (MigrationRemovingNaNIn176) scope2.get(Reflection.getOrCreateKotlinClass(MigrationRemovingNaNIn176.class), null, null), (MigrationRemovingTaskConditions) scope2.get(Reflection.getOrCreateKotlinClass(MigrationRemovingTaskConditions.class), null, null)};
                return new PluginRegistry(migrations);
            case 2:
                // Fold step: true once any context element is copyable.
                Boolean bool = (Boolean) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // This branch has no null checks, so a null accumulator throws on booleanValue.
                // Folding [plain, copyable] from false gives false after the first step and true
                // after the second. Because the accumulator is tested first, true stays true for
                // every later element.
                if (bool.booleanValue() || (element instanceof CopyableThreadContextElement)) {
                    return true;
                }
                return false;
            case 3:
                // Indexes 3 to 5 call ModulesKt providers directly and skip the null checks the
                // other branches make.
                return ModulesKt.provideAppServices((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return ModulesKt.provideRetrofitMainServicesProvider((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return ModulesKt.provideDaaVerticalRemoteSource((Scope) obj, (ParametersHolder) obj2);
            case 6:
                Scope scope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // Nothing is resolved from the scope; a new NoOpLogSink is returned on every run
                // of this branch.
                return new NoOpLogSink();
            case 7:
                Scope scope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope4, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                SessionStore sessionStore = (SessionStore) scope4.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                return new BaseSettings(0);
            case 8:
                Scope scope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope5, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                Context context = ModuleExtKt.androidContext(scope5);
                // The manager is built from the Android context alone; index 12 resolves a
                // BackgroundManager binding from the scope for ClusterLiveDataHolder.
                return new BackgroundManager(context);
            case 9:
                Scope scope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                CachingSubmissionRepository cachingSubmissionRepository2 = (CachingSubmissionRepository) scope6.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                StructureRepository structureRepository2 = (StructureRepository) scope6.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                // The locals are fetched caching repository first, but the constructor takes the
                // structure repository first.
                return new StructureSelectorViewModel(structureRepository2, cachingSubmissionRepository2);
            case 10:
                Scope scope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope7, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                // Resolves the same pair as index 9 plus a SubmissionItemFetcher, passing the
                // structure repository first.
                return new StructureViewModel((StructureRepository) scope7.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null), (CachingSubmissionRepository) scope7.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null), (SubmissionItemFetcher) scope7.get(Reflection.getOrCreateKotlinClass(SubmissionItemFetcher.class), null, null));
            case 11:
                Scope scope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope8, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                // Three scope lookups plus the Android context from the Koin setup, which is not
                // looked up as a bound Context. ContentResolver needs its own binding, or Koin
                // throws.
                return new SignatureUploader((IdGenerator) scope8.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null), (ContentResolver) scope8.get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null), (CachingSubmissionRepository) scope8.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null), ModuleExtKt.androidContext(scope8));
            case 12:
                Scope scope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope9, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                // Combines the DerivedInfoBuilder binding with the BackgroundManager binding, the
                // type index 8 constructs.
                return new ClusterLiveDataHolder((DerivedInfoBuilder) scope9.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null), (BackgroundManager) scope9.get(Reflection.getOrCreateKotlinClass(BackgroundManager.class), null, null));
            case 13:
                Scope scope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope10, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                // The view model takes no dependencies, so nothing is resolved from the scope.
                return new SSOWebviewViewModel();
            case 14:
                Scope scope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope11, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                // Uses the unqualified StructuresDatabase binding, the type ServiceDefinitions
                // index 13 produces, chosen there per session user or as a demo database.
                return new CustomAppRoomLocalSource((StructuresDatabase) scope11.get(Reflection.getOrCreateKotlinClass(StructuresDatabase.class), null, null), (SessionManager) scope11.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
            case 15:
                Scope scope12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope12, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                // This source reads from the ValuesDatabase binding rather than the structures
                // database.
                return new SubmissionSearchRepository((ValuesDatabase) scope12.get(Reflection.getOrCreateKotlinClass(ValuesDatabase.class), null, null));
            case 16:
                Scope scope13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope13, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder13, "it");
                Context context2 = ModuleExtKt.androidContext(scope13);
                // "session_storage" names this preferences store, separate from the
                // "region_storage" store in FeatureDefinitions.
                return new PreferenceStore(context2, "session_storage");
            default:
                Scope scope14 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope14, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder14, "it");
                Context context3 = ModuleExtKt.androidContext(scope14);
                // Reached for index 17 and any other unlisted value. It builds a StorageType.CACHE
                // FileCache named "db_dump_storage", the same text ServiceDefinitions uses as a
                // FileStorage qualifier.
                return new FileCache(context3, "db_dump_storage", StorageType.CACHE);
        }
    }
}
