/*
 * Supplies Koin dependency definitions through one Function2 whose int index decides which object
 * invoke builds. Koin calls invoke with the resolving Scope and a ParametersHolder. Most branches
 * null-check both, pull each constructor argument from the scope by Kotlin class, and return a new
 * instance. Where several bindings share a type, a string qualifier picks the right one. A few
 * branches return an existing object instead, such as a lazily held shared service or the
 * WorkManager instance, and three hand both arguments to ModulesKt providers; no branch here reads
 * values out of the ParametersHolder itself.
 */
package di;

import app.ui.callbacks.PrefillValueResolver;
import app.data.local.RoomStructureLocalSource;
import app.data.local.AutomatismRepository;
import app.map.layer.MapLayerSource;
import app.search.fields.SubmissionSearchEditorViewModel;
import app.structure.CachingSubmissionRepository;
import app.structure.StructureRepository;
import app.submission.ui.SubmissionRelationViewModel;
import app.submission.relation.SubmissionCopier;
import app.structure2.MapLayerRepository;
import app.session.Services;
import app.session.DownloadHelper;
import androidx.work.WorkManager;
import app.concurrent.IdGenerator;
import app.auth2.FileStorage;
import app.auth2.RegionProvider;
import app.prefs.RegionStore;
import app.fieldscreen.FieldDedicatedScreenViewModel;
import repository.ApiRepository;
import app.shared.SharedService;
import search.CompleteSubmissionSearchLoader;
import search.SubmissionSearchMatcher;
import editor.fields.FieldViewFactory;
import database.io.PreferenceStore;
import serialization.SessionStore;
import android.app.Application;
import android.content.Context;
import com.elvotia.air.api.ModulesKt;
import com.elvotia.air.core.definitions.remote.MapLayerRemoteSource;
import com.elvotia.air.database.room.structures.StructuresDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;
import org.koin.android.ext.koin.ModuleExtKt;

public final class FeatureDefinitions implements Function2 {
    /**
     * Chooses the branch of invoke and is fixed at construction, so each instance always builds
     * the same kind of object. Values 0 to 14 have their own case and every other int, negatives
     * included, falls to default; for example 15 and 99 both build a RegionStore.
     */
    public final int index;

    /**
     * No range check is needed here, because an index without its own case simply reaches the
     * default branch.
     */
    public FeatureDefinitions(int i) {
        this.index = i;
    }

    /**
     * The arguments arrive untyped and are cast per branch, so anything other than a Scope and a
     * ParametersHolder fails with ClassCastException. A null in a checked branch fails in
     * checkNotNullParameter, whose label string only names the parameter in the exception message.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The FileStorage lookup carries the "attachments_storage" qualifier, so it
                // receives that named binding rather than an unqualified FileStorage. Koin throws
                // if no definition matches both type and qualifier; the two source lookups before
                // it are unqualified.
                return new MapLayerRepository((MapLayerSource) scope.get(Reflection.getOrCreateKotlinClass(MapLayerSource.class), null, null), (MapLayerRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(MapLayerRemoteSource.class), null, null), (FileStorage) scope.get(Reflection.getOrCreateKotlinClass(FileStorage.class), new StringQualifier("attachments_storage"), null));
            case 1:
                // Cases 1 to 3 delegate straight to ModulesKt without local null checks, so that
                // provider alone decides the result and how bad input fails.
                return ModulesKt.provideSubmissionDataAdapter((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return ModulesKt.provideDaaAuthenticationRemoteSource((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return ModulesKt.provideDaaCustomAppRemoteSource((Scope) obj, (ParametersHolder) obj2);
            case 4:
                Scope scope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // Returns the value held by the Services lazy instead of constructing one, so
                // repeated resolutions hand out whatever object that lazy holds. The following
                // check turns a null value into an exception that names getValue.
                Object value = Services.sharedLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                return (SharedService) value;
            case 5:
                Scope scope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // The Application comes from the Koin Android setup, and the FileStorage is picked
                // by the "downloads_storage" qualifier, keeping it apart from the attachments and
                // dump storages resolved under other qualifiers.
                Application application = ModuleExtKt.androidApplication(scope3);
                return new DownloadHelper(application, (FileStorage) scope3.get(Reflection.getOrCreateKotlinClass(FileStorage.class), new StringQualifier("downloads_storage"), null));
            case 6:
                Scope scope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope4, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                Application application2 = ModuleExtKt.androidApplication(scope4);
                // WorkManager.getInstance returns the process-wide WorkManager for this
                // application context, so this branch shares that instance instead of creating a
                // new one.
                return WorkManager.getInstance(application2);
            case 7:
                Scope scope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope5, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                // The resolver depends only on the unqualified FieldViewFactory binding, the same
                // type ServiceDefinitions passes to FieldFactory.
                return new PrefillValueResolver((FieldViewFactory) scope5.get(Reflection.getOrCreateKotlinClass(FieldViewFactory.class), null, null));
            case 8:
                Scope scope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                // From here through case 11 the check labels read "$this$viewModel", but the
                // branches follow the same check, resolve, construct sequence as the others.
                Intrinsics.checkNotNullParameter(scope6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                // Java evaluates these four lookups left to right, so a missing binding for an
                // earlier type throws before any later type is looked up.
                return new SubmissionSearchEditorViewModel((StructureRepository) scope6.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null), (CachingSubmissionRepository) scope6.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null), (CompleteSubmissionSearchLoader) scope6.get(Reflection.getOrCreateKotlinClass(CompleteSubmissionSearchLoader.class), null, null), (SubmissionSearchMatcher) scope6.get(Reflection.getOrCreateKotlinClass(SubmissionSearchMatcher.class), null, null));
            case 9:
                Scope scope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope7, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                // Resolves the same two repository types as case 8; whether both view models get
                // the same instances depends on how those types are bound.
                return new FieldDedicatedScreenViewModel((StructureRepository) scope7.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null), (CachingSubmissionRepository) scope7.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null));
            case 10:
                Scope scope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope8, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                return new SubmissionRelationViewModel((SubmissionCopier) scope8.get(Reflection.getOrCreateKotlinClass(SubmissionCopier.class), null, null), (CachingSubmissionRepository) scope8.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null));
            case 11:
                Scope scope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope9, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                // The only input is the RegionProvider binding, resolved without a qualifier.
                return new ApiRepository((RegionProvider) scope9.get(Reflection.getOrCreateKotlinClass(RegionProvider.class), null, null));
            case 12:
                Scope scope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope10, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                // Cases 12 and 13 both take the unqualified StructuresDatabase binding, so the
                // local source and the automatism repository read from whichever database that
                // binding yields when they are resolved.
                return new RoomStructureLocalSource((StructuresDatabase) scope10.get(Reflection.getOrCreateKotlinClass(StructuresDatabase.class), null, null));
            case 13:
                Scope scope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope11, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                return new AutomatismRepository((StructuresDatabase) scope11.get(Reflection.getOrCreateKotlinClass(StructuresDatabase.class), null, null));
            case 14:
                Scope scope12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope12, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                Context context = ModuleExtKt.androidContext(scope12);
                // "region_storage" names the preferences store built here; the default branch asks
                // for a PreferenceStore under a qualifier with the same text.
                return new PreferenceStore(context, "region_storage");
            // Reached for index 15 and for any other value not listed above.
            default:
                Scope scope13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope13, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder13, "it");
                // The PreferenceStore is looked up under the "region_storage" qualifier and the
                // IdGenerator without one; both lookups run each time this branch runs, and Koin
                // throws if either binding is absent.
                return new RegionStore((PreferenceStore) scope13.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), new StringQualifier("region_storage"), null), (IdGenerator) scope13.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null));
        }
    }
}
