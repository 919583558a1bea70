package app.di;

import ab.B_2;

import app.auth2.FileStorage;
import app.auth2.SessionManager;

import android.content.Context;

import androidx.lifecycle.T_2;

import app.auth.SessionUserStateUseCase;

import cleanup.SubmissionCleaner;

import com.elvotia.air.api.ModulesKt;
import com.elvotia.air.core.definitions.remote.StructureRemoteSource;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.database.room.events.ElvotiaAirEventsDatabase;
import com.elvotia.air.database.room.structures.StructuresDatabase;
import com.elvotia.air.database.room.values.ValuesDatabase;
import com.google.android.gms.location.LocationRequest;

import databases.DatabaseCache;

import app.submission.derived.DerivedInfoBuilder;

import app.dialcode.DialCodeViewModel;

import app.editor.EditorUpdaterViewModel;

import app.submission.filter.SubmissionItemFetcher;

import form.FormViewModel;

import app.home.HomeViewModel;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

import local.LocalAppUserRepository;

import network.HttpClientProvider;

import ob.A_2;
import ob.k;
import ob.z_2;

import app.plan.coroutines.FileResolverHolder;

import app.data.repository.AutomatismRepository;
import repository.DatabaseRepository;

import serialization.PreferenceStore;
import serialization.SessionStore;

import session.SessionContextHolder;

import storage.FileCache;
import storage.StorageType;

import structure.StructureRepository;

import domain.sync.SubmissionItemDeleter;
import domain.sync.SubmissionSynchronizer;

/**
 * The id picks which definition this function builds; every scope/parameters pair goes through the
 * same switch. The k.f calls reject a null argument before anything is resolved.
 */
public final class DefinitionFactory implements Function2 {
    public final int id;

    /**
     * Ids 0 to 17 have their own case; any other id, negative ones included, falls through to the
     * default branch and builds a FileResolverHolder.
     */
    public DefinitionFactory(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0:
                {
                    Zd.a_2 scope = (Zd.a_2) obj;
                    Wd.a_2 parameters = (Wd.a_2) obj2;
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    return new PerformanceTracer();
                }
            case 1:
                {
                    Zd.a_2 scope = (Zd.a_2) obj;
                    Wd.a_2 parameters = (Wd.a_2) obj2;
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    A_2 factory = z_2.a;
                    StructureRemoteSource source = (StructureRemoteSource) scope.a(factory.b(StructureRemoteSource.class), null,
                            null);
                    DatabaseRepository databaseRepository = (DatabaseRepository) scope.a(factory.b(DatabaseRepository.class), null, null);
                    // FileStorage is resolved under several names ("attachments_storage",
                    // "temp_storage", "plans"), so this string has to match the name the wanted
                    // storage was registered with.
                    Xd.a_2 qualifier = new Xd.a_2("attachments_storage");
                    FileStorage fileStorage = (FileStorage) scope.a(factory.b(FileStorage.class), qualifier, null);
                    AutomatismRepository automatismRepository = (AutomatismRepository) scope.a(factory.b(AutomatismRepository.class), null, null);
                    return new StructureRepository(source, databaseRepository, fileStorage, automatismRepository);
                }
            case 2:
                {
                    Zd.a_2 scope = (Zd.a_2) obj;
                    Wd.a_2 parameters = (Wd.a_2) obj2;
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    return new SubmissionCleaner();
                }
            case 3:
                {
                    // Fold step that counts one per element.
                    int intValue = (Integer) obj;
                    // The running count arrives boxed. A null accumulator fails on unboxing, and a
                    // count of Integer.MAX_VALUE wraps to a negative number, e.g. 3 becomes 4 but
                    // 2147483647 becomes -2147483648.
                    return intValue + 1;
                }
            case 4:
                // Cases 4 to 6 hand both arguments straight to ModulesKt. No null check is made
                // here; only the casts apply.
                return ModulesKt.provideDaaServersRemoteSource((Zd.a_2) obj, (Wd.a_2) obj2);
            case 5:
                return ModulesKt.provideDiscoveryServices((Zd.a_2) obj, (Wd.a_2) obj2);
            case 6:
                return ModulesKt.provideJsonSerializer((Zd.a_2) obj, (Wd.a_2) obj2);
            case 7:
                {
                    Zd.a_2 scope = (Zd.a_2) obj;
                    Wd.a_2 parameters = (Wd.a_2) obj2;
                    k.f(scope, "$this$viewModel");
                    k.f(parameters, "it");
                    A_2 factory = z_2.a;
                    SessionUserStateUseCase sessionUserStateUseCase = (SessionUserStateUseCase) scope.a(factory.b(SessionUserStateUseCase.class), null, null);
                    SessionManager sessionManager = (SessionManager) scope.a(factory.b(SessionManager.class), null, null);
                    SessionStore sessionStore = (SessionStore) scope.a(factory.b(SessionStore.class), null, null);
                    return new HomeViewModel(sessionUserStateUseCase, sessionManager, sessionStore);
                }
            case 8:
                {
                    Zd.a_2 scope = (Zd.a_2) obj;
                    Wd.a_2 parameters = (Wd.a_2) obj2;
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    Context context = A.a_2.c(scope);
                    return new SessionContextHolder(context);
                }
            case 9:
                {
                    Submission submission = (Submission) obj;
                    // The submission is used for nothing but this null check; every call returns
                    // the same B_2.a value.
                    k.f(submission, "<unused var>");
                    return B_2.a;
                }
            case 10:
                {
                    Zd.a_2 scope = (Zd.a_2) obj;
                    Wd.a_2 parameters = (Wd.a_2) obj2;
                    k.f(scope, "$this$viewModel");
                    k.f(parameters, "it");
                    A_2 factory = z_2.a;
                    SessionUserStateUseCase sessionUserStateUseCase = (SessionUserStateUseCase) scope.a(factory.b(SessionUserStateUseCase.class), null, null);
                    T_2 savedState = (T_2) scope.a(factory.b(T_2.class), null, null);
                    return new FormViewModel(sessionUserStateUseCase, savedState);
                }
            case 11:
                {
                    Zd.a_2 scope = (Zd.a_2) obj;
                    Wd.a_2 parameters = (Wd.a_2) obj2;
                    k.f(scope, "$this$viewModel");
                    k.f(parameters, "it");
                    Context context = A.a_2.c(scope);
                    return new DialCodeViewModel(context);
                }
            case 12:
                {
                    Zd.a_2 scope = (Zd.a_2) obj;
                    Wd.a_2 parameters = (Wd.a_2) obj2;
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    LocationRequest request = new LocationRequest();
                    // Priority 100 is high accuracy.
                    D7.a_2.K(100);
                    // Both fields are set on a new request built inside this case, so no other
                    // caller shares its settings.
                    request.i = 100;
                    request.r = 1;
                    return request;
                }
            case 13:
                {
                    Zd.a_2 scope = (Zd.a_2) obj;
                    Wd.a_2 parameters = (Wd.a_2) obj2;
                    k.f(scope, "$this$viewModel");
                    k.f(parameters, "it");
                    A_2 factory = z_2.a;
                    SubmissionItemFetcher fetcher = (SubmissionItemFetcher) scope.a(factory.b(SubmissionItemFetcher.class), null, null);
                    SubmissionSynchronizer synchronizer = (SubmissionSynchronizer) scope.a(factory.b(SubmissionSynchronizer.class), null, null);
                    SubmissionItemDeleter deleter = (SubmissionItemDeleter) scope.a(factory.b(SubmissionItemDeleter.class), null, null);
                    PreferenceStore preferenceStore = (PreferenceStore) scope.a(factory.b(PreferenceStore.class), null, null);
                    DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) scope.a(factory.b(DerivedInfoBuilder.class), null, null);
                    return new EditorUpdaterViewModel(fetcher, synchronizer, deleter, preferenceStore, derivedInfoBuilder);
                }
            case 14:
                {
                    Zd.a_2 scope = (Zd.a_2) obj;
                    Wd.a_2 parameters = (Wd.a_2) obj2;
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    A_2 factory = z_2.a;
                    ValuesDatabase database;
                    // Demo sessions get a database built without any user uuid. It is never put in
                    // DatabaseCache, so the per-user map only ever holds real users.
                    if (((SessionStore) scope.a(factory.b(SessionStore.class), null, null)).isDemo()) {
                        database = ValuesDatabase.Companion.createDbForDemo(A.a_2.c(scope));
                    } else {
                        // One values database per user, cached by uuid.
                        String uuid = ((SessionManager) scope.a(factory.b(SessionManager.class), null, null)).requireSessionUser().getUuid();
                        // The cache outlives a session. Switching users gives a different
                        // database, and coming back to a user reuses the first one built for that
                        // uuid.
                        LinkedHashMap databases = DatabaseCache.valuesDatabases;
                        Object cached = databases.get(uuid);
                        // A missing entry means this uuid has no database yet. The new one is
                        // stored, so later resolutions for the same user return this instance
                        // instead of creating another.
                        if (cached == null) {
                            cached = ValuesDatabase.Companion.createDb(A.a_2.c(scope), uuid);
                            databases.put(uuid, cached);
                        }
                        database = (ValuesDatabase) cached;
                    }
                    return database;
                }
            case 15:
                {
                    Zd.a_2 scope = (Zd.a_2) obj;
                    Wd.a_2 parameters = (Wd.a_2) obj2;
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    A_2 factory = z_2.a;
                    StructuresDatabase database = (StructuresDatabase) scope.a(factory.b(StructuresDatabase.class), null, null);
                    SessionManager sessionManager = (SessionManager) scope.a(factory.b(SessionManager.class), null, null);
                    return new LocalAppUserRepository(database, sessionManager);
                }
            case 16:
                {
                    Zd.a_2 scope = (Zd.a_2) obj;
                    Wd.a_2 parameters = (Wd.a_2) obj2;
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    return ElvotiaAirEventsDatabase.Companion.createDb(A.a_2.c(scope));
                }
            case 17:
                {
                    Zd.a_2 scope = (Zd.a_2) obj;
                    Wd.a_2 parameters = (Wd.a_2) obj2;
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    Context context = A.a_2.c(scope);
                    // Scratch files go under the "temp" name in cache storage. The other FileCache
                    // definitions use "downloads" on EXTERNAL and "plans" on INTERNAL.
                    StorageType storageType = StorageType.CACHE;
                    return new FileCache(context, "temp", storageType);
                }
            default:
                {
                    Zd.a_2 scope = (Zd.a_2) obj;
                    Wd.a_2 parameters = (Wd.a_2) obj2;
                    k.f(scope, "$this$single");
                    k.f(parameters, "it");
                    // The "plans" qualifier keeps this FileStorage apart from the attachments and
                    // temp storages, which share the same type.
                    Xd.a_2 qualifier = new Xd.a_2("plans");
                    A_2 factory = z_2.a;
                    FileStorage fileStorage = (FileStorage) scope.a(factory.b(FileStorage.class), qualifier, null);
                    HttpClientProvider httpClientProvider = (HttpClientProvider) scope.a(factory.b(HttpClientProvider.class), null, null);
                    return new FileResolverHolder(fileStorage, httpClientProvider);
                }
        }
    }
}
