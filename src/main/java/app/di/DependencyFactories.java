/*
 * Supplies the build lambdas behind the dependency definitions. Each instance carries an int kind,
 * and invoke(scope, parameters) switches on it to produce one object, taking its collaborators
 * from the Koin scope with scope.get by Kotlin class and, where needed, a string qualifier.
 * ModuleRegistrar in this package creates kinds 0 and 1 and wraps them in bean definitions, so
 * Koin runs invoke only when the bound type is resolved, or at start for eager singles. Most
 * branches construct a new object on each call; whether that object is reused is decided by the
 * definition kind that wraps the lambda.
 */
package app.di;

import android.content.Context;
import android.location.Geocoder;

import app.auth2.AuthPreferences;
import app.auth2.FileStorage;
import app.auth.SessionUserStateUseCase;
import app.auth2.SessionManager;
import app.concurrent.IdGenerator;
import app.concurrent.ResultViewModel;
import app.data.repository.AppUserRepository;
import app.data.repository.StructureRepository;
import app.data.repository.SubmissionsViewRepository;
import app.editor.EditorConfigViewModel;
import app.editor.location2.LocationFinder;
import app.editor.picker.TelbeNexViewModel;
import app.home.HomeViewModel;
import app.plan.coroutines.FileResolverHolder;
import app.plan.soldebex.SoldeBexViewModel;
import app.prefs.SubmissionMarks;
import storage.FileCache;
import storage.StorageType;
import app.structure.CachingSubmissionRepository;
import repository.SubmissionRepository;
import app.submission.local.RoomSubmissionSource;
import app.userpicker.UserPickerViewModel;

import com.elvotia.air.api.ModulesKt;
import com.elvotia.air.database.room.values.ValuesDatabase;

import database.io.DumpFiles;
import database.io.PreferenceStore;

import kotlin.jvm.functions.Function2;

import migrator.MigrationStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import serialization.SessionStore;

import submission.RelationLoader;
import submission.SubmissionLoader;

import tracing.LogSink;

/**
 * Each instance is one factory, chosen by kind. Most cases take a scope and a parameter holder. The
 * parameters are null-checked but never read.
 */
public final class DependencyFactories implements Function2 {
    /**
     * Selects the branch of invoke and is fixed at construction, so one instance always yields the
     * same type. Kinds 3 to 5 delegate to ModulesKt providers, and a negative kind, like one above
     * 15, reaches default.
     */
    public final int kind;

    public DependencyFactories(int kind) {
        this.kind = kind;
    }

    /**
     * obj must be a Koin Scope and obj2 a ParametersHolder, or the casts throw ClassCastException
     * before any dependency is looked up.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind above 15 reaches default and builds a SoldeBexViewModel.
        switch (this.kind) {
            case 0: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                // The string is only the parameter name reported in the error. The check throws on
                // a null argument before anything is built, and every branch with its own checks
                // makes the same two calls.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new SentryTrackingTool();
            }
            case 1: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // androidContext reads the Context given to Koin at start-up rather than a
                // definition in the scope, and it fails if Koin was started without one.
                Context context = ModuleExtKt.androidContext(scope);
                return new MigrationStore(context);
            }
            case 2: {
                // kotlinx.coroutines' own ThreadState update, merged in by R8: ThreadState is
                // private to the library, which runs its own copy; no definition uses this kind.
                throw new UnsupportedOperationException("kotlinx.coroutines ThreadState update");
            }
            case 3:
                // Cases 3 to 5 cast and forward the raw arguments with no null check of their own.
                return ModulesKt.provideStructureRemoteSource((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return ModulesKt.provideTaskRemoteSource((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return ModulesKt.provideRemoteServices((Scope) obj, (ParametersHolder) obj2);
            case 6: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The three collaborators are resolved in argument order, each by type with no
                // qualifier and no parameters. A missing definition makes scope.get throw, so the
                // view model is never constructed.
                return new HomeViewModel((SessionUserStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(SessionUserStateUseCase.class), null, null), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
            }
            case 7: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Needs no collaborators. The scope and parameters are only checked for null.
                return new ResultViewModel();
            }
            case 8: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The fully qualified name picks app.structure.StructureRepository, which is a
                // different type from the imported app.data.repository.StructureRepository that
                // default asks for. Swapping the two would resolve a different definition.
                return new TelbeNexViewModel((app.structure.StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(app.structure.StructureRepository.class), null, null));
            }
            case 9: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // CachingSubmissionRepository is requested by its concrete class, so the lookup
                // matches only a definition indexed under that class, either as its primary type
                // or through a secondary binding.
                return new UserPickerViewModel((CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null), (AppUserRepository) scope.get(Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, null));
            }
            case 10: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Geocoder and SessionStore come from the scope, while the Context comes from
                // androidContext, which is a separate source with its own failure case.
                Geocoder geocoder = (Geocoder) scope.get(Reflection.getOrCreateKotlinClass(Geocoder.class), null, null);
                SessionStore sessionStore = (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                Context context = ModuleExtKt.androidContext(scope);
                return new LocationFinder(geocoder, sessionStore, context);
            }
            case 11: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new EditorConfigViewModel((CachingSubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null), (SubmissionLoader) scope.get(Reflection.getOrCreateKotlinClass(SubmissionLoader.class), null, null), (RelationLoader) scope.get(Reflection.getOrCreateKotlinClass(RelationLoader.class), null, null), (LogSink) scope.get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null));
            }
            case 12: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The qualifier must equal the name the PreferenceStore was registered under.
                // StringQualifier compares by value, so building a new one on each call still
                // matches, but any other spelling, or null, misses that definition.
                StringQualifier storageQualifier = new StringQualifier("submission_storage");
                return new SubmissionMarks((PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), storageQualifier, null));
            }
            case 13: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The Room-backed source gets its database from an unqualified lookup, so exactly
                // one ValuesDatabase definition must be reachable by type alone.
                return new RoomSubmissionSource((ValuesDatabase) scope.get(Reflection.getOrCreateKotlinClass(ValuesDatabase.class), null, null));
            }
            case 14: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                AuthPreferences authPreferences = (AuthPreferences) scope.get(Reflection.getOrCreateKotlinClass(AuthPreferences.class), null, null);
                // Only FileStorage is qualified. AuthPreferences is resolved by type, so an
                // AuthPreferences registered under a name would not be found here.
                StringQualifier dumpQualifier = new StringQualifier("db_dump_storage");
                FileStorage fileStorage = (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), dumpQualifier, null);
                return new DumpFiles(authPreferences, fileStorage);
            }
            case 15: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Context context = ModuleExtKt.androidContext(scope);
                // Apart from the Android context, no lookup is made. The fixed name "attachments"
                // and StorageType.INTERNAL are passed along with it.
                return new FileCache(context, "attachments", StorageType.INTERNAL);
            }
            default: {
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Four unqualified lookups made in argument order. For example, an instance
                // created with kind 16 or kind -1 lands here and returns this view model.
                // SubmissionRepository is from the repository package, not the caching one used in
                // cases 9 and 11.
                return new SoldeBexViewModel((SubmissionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubmissionRepository.class), null, null), (StructureRepository) scope.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null), (FileResolverHolder) scope.get(Reflection.getOrCreateKotlinClass(FileResolverHolder.class), null, null), (IdGenerator) scope.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null));
            }
        }
    }
}
