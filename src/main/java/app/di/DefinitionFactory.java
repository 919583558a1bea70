/*
 * Builds the values a Koin module needs, one kind per id: invoke switches on the id fixed at
 * construction, and most cases resolve their dependencies from the scope by Kotlin class, with a
 * StringQualifier where several FileStorage definitions share the type, then call one constructor.
 * Ids 3 and 9 are not scope definitions: id 3 adds one to an Integer count, and id 9 takes a
 * Submission and returns Unit. Ids 4 to 6 hand the pair straight to ModulesKt providers. Only id
 * 14 keeps state across calls, caching one values database per user in a static map.
 */
package app.di;

import kotlin.Unit;

import app.auth2.FileStorage;
import app.auth2.SessionManager;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.auth.SessionUserStateUseCase;

import cleanup.SubmissionCleaner;

import com.elvotia.air.api.ModulesKt;
import com.elvotia.air.core.definitions.remote.StructureRemoteSource;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.database.room.events.ElvotiaAirEventsDatabase;
import com.elvotia.air.database.room.structures.StructuresDatabase;
import com.elvotia.air.database.room.values.ValuesDatabase;
import com.google.android.gms.location.LocationRequest;


import app.submission.derived.DerivedInfoBuilder;

import app.dialcode.DialCodeViewModel;

import app.editor.EditorUpdaterViewModel;

import app.submission.filter.SubmissionItemFetcher;

import editor.EditorViewModel;

import app.home.HomeViewModel;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

import app.data.local.AppUserRepository;

import app.concurrent.IdGenerator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import app.plan.coroutines.FileResolverHolder;

import app.data.repository.AutomatismRepository;

import serialization.PreferenceStore;
import serialization.SessionStore;

import session.SessionContextHolder;

import storage.FileCache;
import storage.StorageType;

import app.structure.StructureRepository;

import domain.sync.SubmissionItemDeleter;
import domain.sync.SubmissionSynchronizer;

/**
 * The id picks which definition this function builds; every scope/parameters pair goes through the
 * same switch. The checkNotNullParameter calls reject a null argument before anything is resolved.
 */
public final class DefinitionFactory implements Function2 {
    /**
     * Fixed at construction, it selects the case in invoke, so one instance always builds the same
     * kind of value; ids 0 to 17 have their own cases and any other value reaches the default.
     */
    public final int id;

    public DefinitionFactory(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // PerformanceTracer takes nothing from the scope here; it resolves its
                    // SessionManager lazily from the global Koin context on first use.
                    return new PerformanceTracer();
                }
            case 1:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Two different StructureRepository types meet here: the app.data.repository
                    // one is resolved as an input, and the imported app.structure one is the
                    // result.
                    StructureRemoteSource source = (StructureRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(StructureRemoteSource.class), null,
                            null);
                    app.data.repository.StructureRepository databaseRepository = (app.data.repository.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.data.repository.StructureRepository.class), null, null);
                    // The qualifier string must equal the one the FileStorage definition was
                    // declared with; Koin's get throws when no definition matches the class and
                    // qualifier pair.
                    StringQualifier qualifier = new StringQualifier("attachments_storage");
                    FileStorage fileStorage = (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), qualifier, null);
                    AutomatismRepository automatismRepository = (AutomatismRepository) scope.get(Reflection.getOrCreateKotlinClass(AutomatismRepository.class), null, null);
                    return new StructureRepository(source, databaseRepository, fileStorage, automatismRepository);
                }
            case 2:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    return new SubmissionCleaner();
                }
            case 3:
                {
                    // Fold step that counts one per element.
                    int intValue = (Integer) obj;
                    // obj is the running count and obj2, the element, is ignored; folding three
                    // elements from 0 goes 0, 1, 2, 3. A null count fails while unboxing.
                    return intValue + 1;
                }
            case 4:
                // This case does no null check of its own and returns whatever the ModulesKt
                // provider builds; ids 5 and 6 do the same.
                return ModulesKt.provideDaaServersRemoteSource((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return ModulesKt.provideDiscoveryServices((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return ModulesKt.provideJsonSerializer((Scope) obj, (ParametersHolder) obj2);
            case 7:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    // The string only names the argument in the NullPointerException that
                    // checkNotNullParameter throws.
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    SessionUserStateUseCase sessionUserStateUseCase = (SessionUserStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(SessionUserStateUseCase.class), null, null);
                    SessionManager sessionManager = (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                    SessionStore sessionStore = (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                    // Each dependency is looked up by class with no qualifier, so each needs an
                    // unqualified definition of that class or get throws before the view model is
                    // built.
                    return new HomeViewModel(sessionUserStateUseCase, sessionManager, sessionStore);
                }
            case 8:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // androidContext reads the Context registered when Koin was started and throws
                    // if none was registered.
                    Context context = ModuleExtKt.androidContext(scope);
                    return new SessionContextHolder(context);
                }
            case 9:
                {
                    Submission submission = (Submission) obj;
                    // The submission is used for nothing but this null check; every call returns
                    // the same Unit value.
                    Intrinsics.checkNotNullParameter(submission, "<unused var>");
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    SessionUserStateUseCase sessionUserStateUseCase = (SessionUserStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(SessionUserStateUseCase.class), null, null);
                    // SavedStateHandle is resolved from the scope like the use case; without a
                    // definition or binding for it in this scope, the get call throws.
                    SavedStateHandle savedState = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                    return new EditorViewModel(sessionUserStateUseCase, savedState);
                }
            case 11:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Context context = ModuleExtKt.androidContext(scope);
                    return new DialCodeViewModel(context);
                }
            case 12:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    LocationRequest request = new LocationRequest();
                    // Priority 100 is high accuracy.
                    // Both fields are set on a new request built inside this case, so no other
                    // caller shares its settings.
                    request.setPriority(100).setNumUpdates(1);
                    // setPriority returns the request, so setNumUpdates applies to the same object
                    // returned here; with one update, the request delivers a single location fix.
                    return request;
                }
            case 13:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    SubmissionItemFetcher fetcher = (SubmissionItemFetcher) scope.get(Reflection.getOrCreateKotlinClass(SubmissionItemFetcher.class), null, null);
                    SubmissionSynchronizer synchronizer = (SubmissionSynchronizer) scope.get(Reflection.getOrCreateKotlinClass(SubmissionSynchronizer.class), null, null);
                    SubmissionItemDeleter deleter = (SubmissionItemDeleter) scope.get(Reflection.getOrCreateKotlinClass(SubmissionItemDeleter.class), null, null);
                    PreferenceStore preferenceStore = (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
                    DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) scope.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
                    return new EditorUpdaterViewModel(fetcher, synchronizer, deleter, preferenceStore, derivedInfoBuilder);
                }
            case 14:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    ValuesDatabase database;
                    // The SessionStore verified flag picks the branch: when it is true, a demo
                    // database is created on every resolution and nothing is put in the shared
                    // map; otherwise the database is looked up per user.
                    if (((SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null)).isVerified()) {
                        database = ValuesDatabase.Companion.createDbForDemo(ModuleExtKt.androidContext(scope));
                    } else {
                        // One values database per user, cached by uuid.
                        String uuid = ((SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null)).requireSessionUser().getUuid();
                        // usersById is a static field on app.session2.SessionStore, so this cache
                        // outlives the scope and is shared with any other code that uses that
                        // field.
                        LinkedHashMap databases = app.session2.SessionStore.usersById;
                        Object cached = databases.get(uuid);
                        // Worked case: the first resolution for uuid u1 finds null, creates the
                        // database and stores it; a later resolution for u1 returns that same
                        // object, while u2 creates and stores a second one.
                        if (cached == null) {
                            cached = ValuesDatabase.Companion.createDb(ModuleExtKt.androidContext(scope), uuid);
                            databases.put(uuid, cached);
                        }
                        // The map is raw, so the stored value is cast back; anything else put
                        // under a uuid would fail this cast.
                        database = (ValuesDatabase) cached;
                    }
                    return database;
                }
            case 15:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    StructuresDatabase database = (StructuresDatabase) scope.get(Reflection.getOrCreateKotlinClass(StructuresDatabase.class), null, null);
                    SessionManager sessionManager = (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                    // AppUserRepository here is the app.data.local one, built from the structures
                    // database and session manager; ExtraDefinitionFactory resolves a different
                    // app.data.repository.AppUserRepository.
                    return new AppUserRepository(database, sessionManager);
                }
            case 16:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Unlike the values database, the events database is created from the context
                    // alone, with no uuid, so this code does not split it per user.
                    return ElvotiaAirEventsDatabase.Companion.createDb(ModuleExtKt.androidContext(scope));
                }
            case 17:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Context context = ModuleExtKt.androidContext(scope);
                    StorageType storageType = StorageType.CACHE;
                    // The temp cache lives in CACHE storage; ExtraDefinitionFactory builds the
                    // downloads cache in EXTERNAL storage and the plans cache in INTERNAL storage.
                    return new FileCache(context, "temp", storageType);
                }
            default:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Reached for any id other than 0 to 17, this case pairs the plans FileStorage
                    // with the IdGenerator, which keeps the local name httpClientProvider.
                    StringQualifier qualifier = new StringQualifier("plans");
                    FileStorage fileStorage = (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), qualifier, null);
                    IdGenerator httpClientProvider = (IdGenerator) scope.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null);
                    return new FileResolverHolder(fileStorage, httpClientProvider);
                }
        }
    }
}
