/*
 * Builds a second set of Koin values, selected by the id given at construction: invoke casts its
 * arguments to a Scope and a ParametersHolder before the switch, then most cases resolve
 * dependencies from the scope and call one constructor. Ids 3 to 5 pass the pair to ModulesKt
 * providers, id 2 returns the bound application, and id 15 and the default build FileCache
 * instances for downloads and plans. Id 0 alone creates a thread: a one-thread scheduled executor
 * wrapped as a coroutine dispatcher for V8JavascriptEngine. No case keeps state between calls.
 */
package app.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import app.auth2.FileStorage;
import app.auth2.SessionManager;
import app.auth2.ConnectedSessionManager;
import app.auth2.AuthPreferences;

import android.content.Context;

import app.auth.RefreshTokenUseCase;

import com.elvotia.air.api.ModulesKt;
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource;
import com.elvotia.air.database.room.values.ValuesDatabase;
import com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel;
import com.elvotia.air.v2.ElvotiaAirApplication;

import app.editor.EditorPageViewModel;

import app.home.WebviewViewModel;

import app.submission3.SubmissionInformationViewModel;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import app.dispatch3.V8JavascriptEngine;

import kotlin.jvm.functions.Function2;

import app.lists.ListItemImageLoader;

import app.concurrent.IdGenerator;
import concurrent.AppDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import app.data.repository.AppUserRepository;
import app.data.repository.ListItemRepository;

import app.session.MustacheTemplateRenderer;
import app.session.DownloadHelper;

import storage.FileCache;
import storage.StorageType;

import app.structure.CachingSubmissionRepository;
import app.structure.StructureRepository;

import repository.SubmissionRepository;

import app.submission.ui.TaskStructureIdLoader;

import tracing.LogSink;

import app.submission.local.SubmissionFilterStore;

/**
 * Every id shares the up-front casts, so a call with anything other than a Scope and a
 * ParametersHolder throws ClassCastException before the switch; null arguments pass the casts and
 * are then rejected by checkNotNullParameter in every case except 3 to 5.
 */
public final class ExtraDefinitionFactory implements Function2 {
    /**
     * Chosen at construction; ids 0 to 15 have cases and any other value reaches the default plans
     * cache.
     */
    public final int id;

    public ExtraDefinitionFactory(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        switch (id) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    new AtomicInteger();
                    // Backed by a single-threaded scheduled executor.
                    ScheduledExecutorService service = Executors.newScheduledThreadPool(1, runnable -> {
                        Thread thread = new Thread(runnable);
                        // A daemon thread does not keep the JVM process alive, so the process can
                        // exit without this executor being shut down.
                        thread.setDaemon(true);
                        return thread;
                    });
                    // ExecutorsKt.from adapts the executor into a CoroutineDispatcher; each
                    // resolution of this case creates its own executor and thread.
                    CoroutineDispatcher dispatcher = ExecutorsKt.from(service);
                    return new V8JavascriptEngine(dispatcher);
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    SubmissionRemoteSource submissionRemoteSource = (SubmissionRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRemoteSource.class),
                            null, null);
                    SubmissionRepository submissionRepository = (SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null);
                    // This is the app.structure StructureRepository, the type that
                    // DefinitionFactory id 1 constructs.
                    StructureRepository structureRepository = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                    StringQualifier qualifier = new StringQualifier("attachments_storage");
                    FileStorage fileStorage = (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), qualifier, null);
                    StringQualifier qualifier2 = new StringQualifier("temp_storage");
                    FileStorage fileStorage2 = (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), qualifier2, null);
                    StringQualifier qualifier3 = new StringQualifier("plans");
                    FileStorage fileStorage3 = (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), qualifier3, null);
                    // The three FileStorage instances are told apart only by qualifier and then by
                    // constructor position: attachments_storage, temp_storage, plans; swapping
                    // qualifiers would hand a slot a different storage without any error.
                    return new CachingSubmissionRepository(submissionRemoteSource, submissionRepository, structureRepository, fileStorage, fileStorage2, fileStorage3);
                }
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The cast throws if the application bound in the scope is not a
                // ElvotiaAirApplication.
                return (ElvotiaAirApplication) ModuleExtKt.androidApplication(scope);
            case 3:
                // Ids 3 to 5 do no null checks; the pair goes straight to the provider, and its
                // result is returned as is.
                return ModulesKt.provideDaaSubmissionRemoteSource(scope, parameters);
            case 4:
                return ModulesKt.provideDaaSubmissionsViewRemoteSource(scope, parameters);
            case 5:
                return ModulesKt.provideConnectivityCheckServices(scope, parameters);
            case 6:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    RefreshTokenUseCase refreshTokenUseCase = (RefreshTokenUseCase) scope.get(Reflection.getOrCreateKotlinClass(RefreshTokenUseCase.class), null, null);
                    SessionManager sessionManager = (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                    // The DownloadHelper keeps the local name sessionState and is the third
                    // constructor argument.
                    DownloadHelper sessionState = (DownloadHelper) scope.get(Reflection.getOrCreateKotlinClass(DownloadHelper.class), null, null);
                    return new WebviewViewModel(refreshTokenUseCase, sessionManager, sessionState);
                }
            case 7:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new MustacheTemplateRenderer();
            case 8:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    ListItemRepository listItemRepository = (ListItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null);
                    ListItemImageLoader imageLoader = (ListItemImageLoader) scope.get(Reflection.getOrCreateKotlinClass(ListItemImageLoader.class), null, null);
                    LogSink logSink = (LogSink) scope.get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null);
                    // All three dependencies are resolved without a qualifier; a missing
                    // definition makes get throw, and no view model is built.
                    return new ListItemPickerViewModel(listItemRepository, imageLoader, logSink);
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
                    StructureRepository structureRepository = (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
                    AppUserRepository appUserRepository = (AppUserRepository) scope.get(Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, null);
                    ListItemRepository listItemRepository = (ListItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null);
                    // Resolve order differs from constructor order: the structure repository goes
                    // first and the caching repository second, so take care with these two
                    // parameters when reordering this call.
                    return new SubmissionInformationViewModel(structureRepository, cachingSubmissionRepository, appUserRepository, listItemRepository);
                }
            case 10:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    app.data.repository.StructureRepository databaseRepository = (app.data.repository.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.StructureRepository.class), null, null);
                    // Takes the app.data.repository StructureRepository, the database-side type,
                    // not the app.structure one used in ids 1 and 9.
                    return new TaskStructureIdLoader(databaseRepository);
                }
            case 11:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new EditorPageViewModel();
            case 12:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    AuthPreferences tokenStore = (AuthPreferences) scope.get(Reflection.getOrCreateKotlinClass(AuthPreferences.class), null, null);
                    IdGenerator httpClientProvider = (IdGenerator) scope.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null);
                    // The IdGenerator keeps the local name httpClientProvider; both dependencies
                    // are unqualified lookups.
                    return new ConnectedSessionManager(tokenStore, httpClientProvider);
                }
            case 13:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    ValuesDatabase valuesDatabase = (ValuesDatabase) scope.get(Reflection.getOrCreateKotlinClass(ValuesDatabase.class), null, null);
                    // Whichever ValuesDatabase the scope resolves is used; when DefinitionFactory
                    // id 14 supplies it, that is the demo database or the current user's cached
                    // one.
                    return new SubmissionFilterStore(valuesDatabase);
                }
            case 14:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // AppDispatcher takes nothing from the scope; only the null checks run before
                // construction.
                return new AppDispatcher();
            case 15:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Context context = ModuleExtKt.androidContext(scope);
                    StorageType storageType = StorageType.EXTERNAL;
                    // Downloads go to EXTERNAL storage, unlike the temp cache in CACHE storage and
                    // the plans cache in INTERNAL storage.
                    return new FileCache(context, "downloads", storageType);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Any id from 16 up, or below 0, lands here and builds the plans FileCache in
                    // INTERNAL storage.
                    Context context = ModuleExtKt.androidContext(scope);
                    StorageType storageType = StorageType.INTERNAL;
                    return new FileCache(context, "plans", storageType);
                }
        }
    }
}
