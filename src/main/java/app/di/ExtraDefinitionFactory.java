package app.di;

import Jc.X_2;
import Jc.x0_2;

import app.auth2.FileStorage;
import app.auth2.SessionManager;
import account.TokenRefresher;
import account.TokenStore;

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

import network.HttpClientProvider;
import network.NetworkSettings;

import ob.A_2;
import ob.k;
import ob.z_2;

import repository.AppUserRepository;
import repository.DatabaseRepository;
import app.data.repository.ListItemRepository;

import app.session.MustacheTemplateRenderer;
import session.SessionState;

import storage.FileCache;
import storage.StorageType;

import app.structure.CachingSubmissionRepository;
import structure.StructureRepository;

import repository.SubmissionRepository;

import app.submission.ui.TaskStructureIdLoader;

import tracing.LogSink;

import values.ValuesRepository;

/**
 * Unlike DefinitionFactory, both arguments are cast before the switch. Every id therefore fails on
 * a wrong argument type before its case runs, including the ids passed straight to ModulesKt.
 */
public final class ExtraDefinitionFactory implements Function2 {
    public final int id;

    public ExtraDefinitionFactory(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Zd.a_2 scope = (Zd.a_2) obj;
        Wd.a_2 parameters = (Wd.a_2) obj2;
        switch (id) {
            case 0:
                {
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    new AtomicInteger();
                    // Backed by a single-threaded scheduled executor.
                    ScheduledExecutorService service = Executors.newScheduledThreadPool(1, new x0_2());
                    // Each call creates its own one-thread scheduled executor. The engine's
                    // dispatcher runs all of its work on that single thread, one task at a time.
                    X_2 dispatcher = new X_2(service);
                    return new V8JavascriptEngine(dispatcher);
                }
            case 1:
                {
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    A_2 factory = z_2.a;
                    SubmissionRemoteSource submissionRemoteSource = (SubmissionRemoteSource) scope.a(factory.b(SubmissionRemoteSource.class),
                            null, null);
                    SubmissionRepository submissionRepository = (SubmissionRepository) scope.a(factory.b(SubmissionRepository.class), null, null);
                    StructureRepository structureRepository = (StructureRepository) scope.a(factory.b(StructureRepository.class), null, null);
                    // The three FileStorage instances are told apart only by qualifier. They are
                    // passed in a fixed order (attachments, temp, plans), which must match the
                    // order of the constructor's parameters.
                    Xd.a_2 qualifier = new Xd.a_2("attachments_storage");
                    FileStorage fileStorage = (FileStorage) scope.a(factory.b(FileStorage.class), qualifier, null);
                    Xd.a_2 qualifier2 = new Xd.a_2("temp_storage");
                    FileStorage fileStorage2 = (FileStorage) scope.a(factory.b(FileStorage.class), qualifier2, null);
                    Xd.a_2 qualifier3 = new Xd.a_2("plans");
                    FileStorage fileStorage3 = (FileStorage) scope.a(factory.b(FileStorage.class), qualifier3, null);
                    return new CachingSubmissionRepository(submissionRemoteSource, submissionRepository, structureRepository, fileStorage, fileStorage2, fileStorage3);
                }
            case 2:
                k.f(scope, "$this$single");
                k.f(parameters, "it");
                // The cast throws if the application bound in the scope is not a
                // ElvotiaAirApplication.
                return (ElvotiaAirApplication) A.a_2.b(scope);
            case 3:
                return ModulesKt.provideDaaSubmissionRemoteSource(scope, parameters);
            case 4:
                return ModulesKt.provideDaaSubmissionsViewRemoteSource(scope, parameters);
            case 5:
                return ModulesKt.provideConnectivityCheckServices(scope, parameters);
            case 6:
                {
                    k.f(scope, "$this$viewModel");
                    k.f(parameters, "it");
                    A_2 factory = z_2.a;
                    RefreshTokenUseCase refreshTokenUseCase = (RefreshTokenUseCase) scope.a(factory.b(RefreshTokenUseCase.class), null, null);
                    SessionManager sessionManager = (SessionManager) scope.a(factory.b(SessionManager.class), null, null);
                    SessionState sessionState = (SessionState) scope.a(factory.b(SessionState.class), null, null);
                    return new WebviewViewModel(refreshTokenUseCase, sessionManager, sessionState);
                }
            case 7:
                k.f(scope, "$this$single");
                k.f(parameters, "it");
                return new MustacheTemplateRenderer();
            case 8:
                {
                    k.f(scope, "$this$viewModel");
                    k.f(parameters, "it");
                    A_2 factory = z_2.a;
                    ListItemRepository listItemRepository = (ListItemRepository) scope.a(factory.b(ListItemRepository.class), null, null);
                    ListItemImageLoader imageLoader = (ListItemImageLoader) scope.a(factory.b(ListItemImageLoader.class), null, null);
                    LogSink logSink = (LogSink) scope.a(factory.b(LogSink.class), null, null);
                    return new ListItemPickerViewModel(listItemRepository, imageLoader, logSink);
                }
            case 9:
                {
                    k.f(scope, "$this$viewModel");
                    k.f(parameters, "it");
                    A_2 factory = z_2.a;
                    // The lookup order differs from the argument order. The constructor takes the
                    // structure repository first and the caching repository second.
                    CachingSubmissionRepository cachingSubmissionRepository = (CachingSubmissionRepository) scope.a(factory.b(CachingSubmissionRepository.class), null, null);
                    StructureRepository structureRepository = (StructureRepository) scope.a(factory.b(StructureRepository.class), null, null);
                    AppUserRepository appUserRepository = (AppUserRepository) scope.a(factory.b(AppUserRepository.class), null, null);
                    ListItemRepository listItemRepository = (ListItemRepository) scope.a(factory.b(ListItemRepository.class), null, null);
                    return new SubmissionInformationViewModel(structureRepository, cachingSubmissionRepository, appUserRepository, listItemRepository);
                }
            case 10:
                {
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    DatabaseRepository databaseRepository = (DatabaseRepository) scope.a(z_2.a.b(DatabaseRepository.class), null, null);
                    return new TaskStructureIdLoader(databaseRepository);
                }
            case 11:
                k.f(scope, "$this$viewModel");
                k.f(parameters, "it");
                return new EditorPageViewModel();
            case 12:
                {
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    A_2 factory = z_2.a;
                    TokenStore tokenStore = (TokenStore) scope.a(factory.b(TokenStore.class), null, null);
                    HttpClientProvider httpClientProvider = (HttpClientProvider) scope.a(factory.b(HttpClientProvider.class), null, null);
                    return new TokenRefresher(tokenStore, httpClientProvider);
                }
            case 13:
                {
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    // Resolving ValuesDatabase here picks up whichever database that binding gives
                    // for the current session. The repository keeps that instance.
                    ValuesDatabase valuesDatabase = (ValuesDatabase) scope.a(z_2.a.b(ValuesDatabase.class), null, null);
                    return new ValuesRepository(valuesDatabase);
                }
            case 14:
                k.f(scope, "$this$single");
                k.f(parameters, "it");
                return new NetworkSettings();
            case 15:
                {
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    Context context = A.a_2.c(scope);
                    // Downloads use EXTERNAL storage, while plans below use INTERNAL storage.
                    // Swapping the type changes where the files live, not just the directory name.
                    StorageType storageType = StorageType.EXTERNAL;
                    return new FileCache(context, "downloads", storageType);
                }
            default:
                {
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    Context context = A.a_2.c(scope);
                    StorageType storageType = StorageType.INTERNAL;
                    return new FileCache(context, "plans", storageType);
                }
        }
    }
}
