/*
 * Supplies Koin definitions for synchronisation, caching, ciphering, view models and databases
 * through one Function2 selected by an int index. Most branches cast invoke's arguments to the
 * Koin Scope and ParametersHolder and null-check them; the three branches that hand off to
 * ModulesKt providers skip the checks. Each branch then resolves constructor arguments from the
 * scope and returns the object. Index 0 gathers twenty-three collaborators into the synchroniser,
 * and index 1 wraps a new single-thread executor as a coroutine dispatcher. Index 13 returns a
 * demo structures database when the session store reports verified, and otherwise a per-user
 * database reused through a shared map keyed by uuid.
 */
package di;

import app.auth.UpdateFirebaseKeyUseCase;
import app.auth.UpdateSessionUserInfoUseCase;
import app.auth2.AuthPreferences;
import app.auth2.FileStorage;
import app.auth2.SessionManager;
import app.torveria.continuations.UpdateTorveriaUseCase;
import app.concurrent.AppScope;
import app.customapp.CustomAppSynchronizer;
import app.data.repository.ListItemRepository;
import app.data.repository.SubmissionsViewRepository;
import app.editor.LocationTracker;
import app.editor.location2.LocationFinder;
import storage.FileCache;
import storage.StorageType;
import app.lists.ListItemSyncer;
import app.lists.ListSyncer;
import app.repository.SubmissionsLoader;
import app.session.SpannedTextHelper;
import app.storage.FileStorageCache;
import app.structure.CachingSubmissionRepository;
import app.structure.StructureRepository;
import app.structure2.DeleteBroadcastSubmissionsUseCase;
import app.structure2.MapLayerRepository;
import app.structure2.StructureUpdater;
import app.submission.filter.CustomAppFilterBuilder;
import app.submission.filter.SubmissionFilterer;
import app.submission.filter.TaskSyncRepository;
import app.submission.filter.UpdateAssignedSubmissionsUseCase;
import app.submission.filter.UpdateBroadcastSubmissionsUseCase;
import app.submission.ui.SubmissionListingViewModel;
import app.submissions.ui.ApiConfigStore;
import app.submissions.ui.SubmissionFilterViewModel;
import app.submissions.usecase.SubmissionLiveDataLoader;
import app.sync.CustomAppSync;
import app.sync.AppSynchronizer;
import app.upload.SubmissionUploader;
import app.user.sync.AppUserGroupsUpdater;
import app.viewmodel2.LoginViewModel;
import repository.CustomAppRepository;
import serialization.SessionStore;
import submissions.derivedinfo.DerivedInfoUpdater;
import tracing.LogSink;
import tracing.TraceListener;
import database.io.KeyStoreCipher;
import editor.fields.FieldFactory;
import editor.fields.FieldViewFactory;
import air.ui.actions.SessionUserRepository;
import android.content.Context;
import com.elvotia.air.api.ModulesKt;
import com.elvotia.air.database.room.structures.StructuresDatabase;
import com.elvotia.air.database.room.users.SessionUsersDatabase;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ServiceDefinitions implements Function2 {
    /**
     * Picks the branch of invoke; 0 to 14 are explicit, and any other value, such as 15 or -1,
     * builds the "databases" FileCache in default.
     */
    public final int index;

    public ServiceDefinitions(int i) {
        this.index = i;
    }

    /**
     * Casts are not checked until used, so passing anything but a Scope and a ParametersHolder
     * fails with ClassCastException. The label strings in the null checks only appear in the
     * resulting exception message.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Java evaluates the twenty-three lookups left to right, so the first missing
                // binding throws before later ones are touched. The LogSink here is the
                // serialization package's type, a different Koin lookup from the tracing LogSink
                // that index 10 resolves.
                return new AppSynchronizer((CustomAppRepository) scope.get(Reflection.getOrCreateKotlinClass(CustomAppRepository.class), null, null), (CustomAppSynchronizer) scope.get(Reflection.getOrCreateKotlinClass(CustomAppSynchronizer.class), null, null), (CustomAppSync) scope.get(Reflection.getOrCreateKotlinClass(CustomAppSync.class), null, null), (UpdateSessionUserInfoUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateSessionUserInfoUseCase.class), null, null), (UpdateFirebaseKeyUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateFirebaseKeyUseCase.class), null, null), (ListSyncer) scope.get(Reflection.getOrCreateKotlinClass(ListSyncer.class), null, null), (CustomAppFilterBuilder) scope.get(Reflection.getOrCreateKotlinClass(CustomAppFilterBuilder.class), null, null), (AppUserGroupsUpdater) scope.get(Reflection.getOrCreateKotlinClass(AppUserGroupsUpdater.class), null, null), (MapLayerRepository) scope.get(Reflection.getOrCreateKotlinClass(MapLayerRepository.class), null, null), (SubmissionFilterer) scope.get(Reflection.getOrCreateKotlinClass(SubmissionFilterer.class), null, null), (AuthPreferences) scope.get(Reflection.getOrCreateKotlinClass(AuthPreferences.class), null, null), (SubmissionUploader) scope.get(Reflection.getOrCreateKotlinClass(SubmissionUploader.class), null, null), (UpdateAssignedSubmissionsUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateAssignedSubmissionsUseCase.class), null, null), (UpdateBroadcastSubmissionsUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateBroadcastSubmissionsUseCase.class), null, null), (TaskSyncRepository) scope.get(Reflection.getOrCreateKotlinClass(TaskSyncRepository.class), null, null), (ListItemSyncer) scope.get(Reflection.getOrCreateKotlinClass(ListItemSyncer.class), null, null), (StructureUpdater) scope.get(Reflection.getOrCreateKotlinClass(StructureUpdater.class), null, null), (DeleteBroadcastSubmissionsUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeleteBroadcastSubmissionsUseCase.class), null, null), (SubmissionsLoader) scope.get(Reflection.getOrCreateKotlinClass(SubmissionsLoader.class), null, null), (UpdateTorveriaUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateTorveriaUseCase.class), null, null), (DerivedInfoUpdater) scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoUpdater.class), null, null), (serialization.LogSink) scope.get(Reflection.getOrCreateKotlinClass(serialization.LogSink.class), null, null), (TraceListener) scope.get(Reflection.getOrCreateKotlinClass(TraceListener.class), null, null));
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // A fresh single-threaded executor is created on each run of this branch. Wrapped
                // as a dispatcher, it runs every coroutine dispatched to it one at a time on its
                // one thread, so that work is serialised.
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
                return new ExecutorCoroutineDispatcherImpl(newSingleThreadExecutor);
            case 2:
                // Indexes 2 to 4 call ModulesKt providers with the raw arguments and no local null
                // checks.
                return ModulesKt.provideDaaAutomatismRemoteSource((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return ModulesKt.provideOkHttpClientBuilder((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return ModulesKt.provideDaaLoginMethodRemoteSource((Scope) obj, (ParametersHolder) obj2);
            case 5:
                Scope scope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // The cache's FileStorage is the binding under "db_dump_storage", the same text
                // used as the folder name of the StorageDefinitions default FileCache.
                // SessionStore and SessionManager are resolved unqualified.
                return new FileStorageCache((FileStorage) scope3.get(Reflection.getOrCreateKotlinClass(FileStorage.class), new StringQualifier("db_dump_storage"), null), (SessionStore) scope3.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (SessionManager) scope3.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
            case 6:
                Scope scope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope4, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                // The Android context comes from the Koin setup, and Koin throws if none was
                // registered at startup.
                Context context = ModuleExtKt.androidContext(scope4);
                return new SpannedTextHelper(context);
            case 7:
                Scope scope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope5, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                // Wraps the unqualified FieldViewFactory binding, the same type the prefill value
                // resolver in FeatureDefinitions is built from.
                return new FieldFactory((FieldViewFactory) scope5.get(Reflection.getOrCreateKotlinClass(FieldViewFactory.class), null, null));
            case 8:
                Scope scope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                // Three unqualified lookups; Java evaluates them left to right, so the first
                // missing binding stops the rest.
                return new SubmissionListingViewModel((SubmissionLiveDataLoader) scope6.get(Reflection.getOrCreateKotlinClass(SubmissionLiveDataLoader.class), null, null), (StructureRepository) scope6.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null), (SubmissionsViewRepository) scope6.get(Reflection.getOrCreateKotlinClass(SubmissionsViewRepository.class), null, null));
            case 9:
                Scope scope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope7, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                return new LoginViewModel((ListItemRepository) scope7.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null), (CachingSubmissionRepository) scope7.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null));
            case 10:
                Scope scope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope8, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                // This LogSink is the tracing package's type, so Koin resolves a different binding
                // than the serialization LogSink index 0 asks for.
                return new SubmissionFilterViewModel((LogSink) scope8.get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null), (ApiConfigStore) scope8.get(Reflection.getOrCreateKotlinClass(ApiConfigStore.class), null, null), (StructureRepository) scope8.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null), (CachingSubmissionRepository) scope8.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null));
            case 11:
                Scope scope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope9, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                // The check labels read "$this$viewModel", but the branch builds a LocationTracker
                // from the caching submission repository and a LocationFinder.
                return new LocationTracker((CachingSubmissionRepository) scope9.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null), (LocationFinder) scope9.get(Reflection.getOrCreateKotlinClass(LocationFinder.class), null, null));
            case 12:
                Scope scope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope10, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                // AppScope and SessionUsersDatabase are both resolved unqualified.
                return new SessionUserRepository((AppScope) scope10.get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null), (SessionUsersDatabase) scope10.get(Reflection.getOrCreateKotlinClass(SessionUsersDatabase.class), null, null));
            case 13:
                Scope scope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope11, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                StructuresDatabase structuresDatabase;
                // When isVerified() returns true, a demo database is created on every run of this
                // branch and never stored in the map; only the other path reuses databases.
                if (((SessionStore) scope11.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null)).isVerified()) {
                    structuresDatabase = StructuresDatabase.Companion.createDbForDemo(ModuleExtKt.androidContext(scope11));
                } else {
                    // The uuid from requireSessionUser is both the map key and the argument to
                    // createDb, so two users get two separate databases.
                    String uuid = ((SessionManager) scope11.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null)).requireSessionUser().getUuid();
                    // One structures database is kept per session user uuid.
                    LinkedHashMap databases = app.session2.SessionStore.sessionsById;
                    Object cached = databases.get(uuid);
                    // A missing key returns null and triggers creation. For example, the first
                    // resolution for uuid "a" creates a database and stores it, and a later
                    // resolution for "a" finds it and returns that same instance.
                    if (cached == null) {
                        cached = StructuresDatabase.Companion.createDb(ModuleExtKt.androidContext(scope11), uuid);
                        databases.put(uuid, cached);
                    }
                    // The map is raw, so the stored value is cast back; an entry of another type
                    // under that uuid would fail here with ClassCastException.
                    structuresDatabase = (StructuresDatabase) cached;
                }
                return structuresDatabase;
            case 14:
                Scope scope12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope12, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                Context context2 = ModuleExtKt.androidContext(scope12);
                // The cipher is built from the Android context alone, with no other scope lookups.
                return new KeyStoreCipher(context2);
            default:
                Scope scope13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope13, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder13, "it");
                Context context3 = ModuleExtKt.androidContext(scope13);
                // The folder name "databases" is paired with StorageType.MAIN_FOLDER, unlike the
                // "db_dump_storage" cache in StorageDefinitions, which uses StorageType.CACHE.
                return new FileCache(context3, "databases", StorageType.MAIN_FOLDER);
        }
    }
}
